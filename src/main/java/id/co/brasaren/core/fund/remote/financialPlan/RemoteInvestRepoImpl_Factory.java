/*
 * Builds RemoteInvestRepoImpl objects for dependency injection by pairing an InvestService with a
 * BrasarenToken, each taken from its own provider. The injector keeps the factory made by create
 * and calls get whenever it needs a repository, while newInstance is the direct path for callers
 * that already hold both values.
 */
package id.co.brasaren.core.fund.remote.financialPlan;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.fund.services.InvestService;

import javax.inject.Provider;

public final class RemoteInvestRepoImpl_Factory implements Factory<RemoteInvestRepoImpl> {
  private final Provider<InvestService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteInvestRepoImpl_Factory(Provider<InvestService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteInvestRepoImpl get() {
    // Both providers are asked again on every call, so each get builds a new repository around
    // whatever those providers return.
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteInvestRepoImpl_Factory create(Provider<InvestService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemoteInvestRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteInvestRepoImpl newInstance(InvestService service, BrasarenToken token) {
    return new RemoteInvestRepoImpl(service, token);
  }
}
