/*
 * Each get resolves an EngagementService and then a BrasarenToken from their providers and passes
 * both to the module's provideRemoteEngagementRepo. The result is returned only if it is non-null;
 * otherwise checkNotNullFromProvides throws NullPointerException. The module and both providers
 * are fixed at construction. Because the token is requested on every get, each new repo receives
 * whatever token its provider returns at that moment.
 */
package id.co.brasaren.core.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.engagement.repository.remote.RemoteEngagementRepo;
import id.co.brasaren.core.engagement.services.EngagementService;

import javax.inject.Provider;

/**
 * Builds RemoteEngagementRepo from EngagementService and BrasarenToken via EngagementModule.
 */
public final class EngagementModule_ProvideRemoteEngagementRepoFactory implements Factory<RemoteEngagementRepo> {
  private final EngagementModule module;

  private final Provider<EngagementService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public EngagementModule_ProvideRemoteEngagementRepoFactory(EngagementModule module,
      Provider<EngagementService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteEngagementRepo get() {
    // The service is resolved before the token, following left-to-right argument evaluation.
    return provideRemoteEngagementRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static EngagementModule_ProvideRemoteEngagementRepoFactory create(EngagementModule module,
      Provider<EngagementService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new EngagementModule_ProvideRemoteEngagementRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  /**
   * Callable directly when a service and a token are already resolved, bypassing the providers
   * while keeping the null check.
   */
  public static RemoteEngagementRepo provideRemoteEngagementRepo(EngagementModule instance,
      EngagementService service, BrasarenToken brasarenToken) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteEngagementRepo(service, brasarenToken));
  }
}
