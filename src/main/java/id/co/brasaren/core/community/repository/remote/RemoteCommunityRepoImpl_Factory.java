/*
 * Constructs RemoteCommunityRepoImpl directly, without a module, from a CommunityService and a
 * BrasarenToken supplied by providers. get() resolves both providers and delegates to newInstance,
 * so each call yields a new repository. Unlike the module-based factories, this one applies no
 * null check to its result, because a constructor cannot return null.
 */
package id.co.brasaren.core.community.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.community.service.CommunityService;

import javax.inject.Provider;

public final class RemoteCommunityRepoImpl_Factory implements Factory<RemoteCommunityRepoImpl> {
  private final Provider<CommunityService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteCommunityRepoImpl_Factory(Provider<CommunityService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteCommunityRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteCommunityRepoImpl_Factory create(Provider<CommunityService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemoteCommunityRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteCommunityRepoImpl newInstance(CommunityService service, BrasarenToken token) {
    return new RemoteCommunityRepoImpl(service, token);
  }
}
