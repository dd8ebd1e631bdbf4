/*
 * Supplies RemotePortfolioRepo through CorePortfolioModule.provideRemotePortfolioRepo. get()
 * resolves a PortfolioService and a BrasarenToken and forwards them, with the module, to the
 * static helper. create() assembles the factory from the module and both providers, and the helper
 * also serves callers that already hold a service and a token.
 */
package id.co.brasaren.core.portfolio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.portfolio.remote.RemotePortfolioRepo;
import id.co.brasaren.core.portfolio.services.PortfolioService;

import javax.inject.Provider;

/**
 * Builds RemotePortfolioRepo from a PortfolioService and an BrasarenToken. The token is fetched on
 * every get(), so each new repo gets the token current at that time.
 */
public final class CorePortfolioModule_ProvideRemotePortfolioRepoFactory implements Factory<RemotePortfolioRepo> {
  private final CorePortfolioModule module;

  private final Provider<PortfolioService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CorePortfolioModule_ProvideRemotePortfolioRepoFactory(CorePortfolioModule module,
      Provider<PortfolioService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemotePortfolioRepo get() {
    // The service is resolved before the token because Java evaluates arguments left to right.
    return provideRemotePortfolioRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static CorePortfolioModule_ProvideRemotePortfolioRepoFactory create(
      CorePortfolioModule module, Provider<PortfolioService> serviceProvider,
      Provider<BrasarenToken> brasarenTokenProvider) {
    return new CorePortfolioModule_ProvideRemotePortfolioRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemotePortfolioRepo provideRemotePortfolioRepo(CorePortfolioModule instance,
      PortfolioService service, BrasarenToken token) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePortfolioRepo(service, token));
  }
}
