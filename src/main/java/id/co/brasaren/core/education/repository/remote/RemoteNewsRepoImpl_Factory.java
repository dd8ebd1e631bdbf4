/*
 * On each get, resolves a NewsService and then a BrasarenToken, in that left-to-right argument
 * order, and hands both to the RemoteNewsRepoImpl constructor. Both providers are fixed at
 * construction and nothing else is stored. Every call therefore builds a new repo with the token
 * the provider supplies at that moment.
 */
package id.co.brasaren.core.education.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.education.service.NewsService;

import javax.inject.Provider;

/**
 * Supplies RemoteNewsRepoImpl from NewsService and BrasarenToken.
 */
public final class RemoteNewsRepoImpl_Factory implements Factory<RemoteNewsRepoImpl> {
  private final Provider<NewsService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteNewsRepoImpl_Factory(Provider<NewsService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteNewsRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteNewsRepoImpl_Factory create(Provider<NewsService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemoteNewsRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  /**
   * The second parameter receives a resolved BrasarenToken value despite its name.
   */
  public static RemoteNewsRepoImpl newInstance(NewsService service, BrasarenToken tokenProvider) {
    return new RemoteNewsRepoImpl(service, tokenProvider);
  }
}
