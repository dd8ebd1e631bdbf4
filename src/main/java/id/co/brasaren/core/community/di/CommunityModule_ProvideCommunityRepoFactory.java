/*
 * Produces RemoteCommunityRepo from three inputs: the CommunityModule instance, a CommunityService
 * and a BrasarenToken. The constructor stores only the module and two providers, and nothing is
 * resolved until get(). get() forwards to the static provideCommunityRepo, which generated
 * component code can also call directly with values it has already resolved.
 */
package id.co.brasaren.core.community.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.community.repository.remote.RemoteCommunityRepo;
import id.co.brasaren.core.community.service.CommunityService;

import javax.inject.Provider;

/**
 * Binds RemoteCommunityRepo through the module method, passing a CommunityService and BrasarenToken
 * taken from their providers at each get() call, not at construction.
 */
public final class CommunityModule_ProvideCommunityRepoFactory implements Factory<RemoteCommunityRepo> {
  private final CommunityModule module;

  private final Provider<CommunityService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CommunityModule_ProvideCommunityRepoFactory(CommunityModule module,
      Provider<CommunityService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteCommunityRepo get() {
    // The service is resolved before the token, so if the service provider throws, the token
    // provider is never consulted.
    return provideCommunityRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static CommunityModule_ProvideCommunityRepoFactory create(CommunityModule module,
      Provider<CommunityService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new CommunityModule_ProvideCommunityRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteCommunityRepo provideCommunityRepo(CommunityModule instance,
      CommunityService service, BrasarenToken brasarenToken) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityRepo(service, brasarenToken));
  }
}
