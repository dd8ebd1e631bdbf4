/*
 * Builds RemoteGuruRepoImpl from a GuruService and a BrasarenToken. get() resolves the service
 * first and the token second, then newInstance calls the constructor with them in that order.
 */
package id.co.brasaren.core.fund.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.fund.services.GuruService;

import javax.inject.Provider;

public final class RemoteGuruRepoImpl_Factory implements Factory<RemoteGuruRepoImpl> {
  private final Provider<GuruService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteGuruRepoImpl_Factory(Provider<GuruService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteGuruRepoImpl get() {
    // The token is taken fresh per get(), so each new repo gets the token the provider holds when
    // the repo is built, not when the factory was created.
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteGuruRepoImpl_Factory create(Provider<GuruService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemoteGuruRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteGuruRepoImpl newInstance(GuruService service, BrasarenToken token) {
    return new RemoteGuruRepoImpl(service, token);
  }
}
