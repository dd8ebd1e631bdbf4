/*
 * Builds RemoteChatRepoImpl objects for Dagger by calling its constructor with a ChatService and a
 * BrasarenToken. get reads the service provider and then the token provider, and forwards both to
 * newInstance.
 */
package id.co.brasaren.core.chat.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.chat.service.ChatService;

import javax.inject.Provider;

public final class RemoteChatRepoImpl_Factory implements Factory<RemoteChatRepoImpl> {
  private final Provider<ChatService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteChatRepoImpl_Factory(Provider<ChatService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteChatRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteChatRepoImpl_Factory create(Provider<ChatService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemoteChatRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  /**
   * The parameters go service first and token second, the reverse of
   * RemoteBondsRepoImpl_Factory.newInstance, so a caller must not copy the order from there.
   */
  public static RemoteChatRepoImpl newInstance(ChatService service, BrasarenToken token) {
    return new RemoteChatRepoImpl(service, token);
  }
}
