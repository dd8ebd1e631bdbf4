/*
 * Supplies a RemoteInvestRepo to Dagger by delegating to CoreInvestModule's
 * provideRemoteInvestRepo with an InvestService and a BrasarenToken. The instance get() resolves
 * both providers and passes their values, with the module, to the static helper. Callers that
 * already hold the dependencies can use that helper directly. The helper rejects a null result
 * before it is returned.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo;
import id.co.brasaren.core.fund.services.InvestService;

import javax.inject.Provider;

public final class CoreInvestModule_ProvideRemoteInvestRepoFactory implements Factory<RemoteInvestRepo> {
  private final CoreInvestModule module;

  private final Provider<InvestService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CoreInvestModule_ProvideRemoteInvestRepoFactory(CoreInvestModule module,
      Provider<InvestService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteInvestRepo get() {
    // Both providers are asked again on every call, so whether the service or the token is shared
    // between repos depends on how those providers are bound.
    return provideRemoteInvestRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static CoreInvestModule_ProvideRemoteInvestRepoFactory create(CoreInvestModule module,
      Provider<InvestService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new CoreInvestModule_ProvideRemoteInvestRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteInvestRepo provideRemoteInvestRepo(CoreInvestModule module,
      InvestService service, BrasarenToken brasarenToken) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repo never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteInvestRepo(service, brasarenToken));
  }
}
