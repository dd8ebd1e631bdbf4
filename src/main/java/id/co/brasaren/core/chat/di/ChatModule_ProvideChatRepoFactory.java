/*
 * Supplies a RemoteChatRepo to Dagger through ChatModule.provideChatRepo, fed by a ChatService
 * provider and a BrasarenToken provider. get resolves the service before the token and passes both
 * to the static provideChatRepo along with the stored module instance. Each get runs the module
 * method again, because this class keeps no repository of its own.
 */
package id.co.brasaren.core.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepo;
import id.co.brasaren.core.chat.service.ChatService;

import javax.inject.Provider;

public final class ChatModule_ProvideChatRepoFactory implements Factory<RemoteChatRepo> {
  private final ChatModule module;

  private final Provider<ChatService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public ChatModule_ProvideChatRepoFactory(ChatModule module,
      Provider<ChatService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteChatRepo get() {
    return provideChatRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static ChatModule_ProvideChatRepoFactory create(ChatModule module,
      Provider<ChatService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new ChatModule_ProvideChatRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteChatRepo provideChatRepo(ChatModule instance, ChatService service,
      BrasarenToken brasarenToken) {
    // A null from the module method raises an exception here, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepo(service, brasarenToken));
  }
}
