/*
 * Builds InvestManager from a RemoteInvestRepo and a LocalInvestRepo. get() resolves the remote
 * provider and then the local provider, and forwards both to newInstance. create() only wraps the
 * providers, so no repo is requested until get() is called.
 */
package id.co.brasaren.core.fund.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepo;
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo;

import javax.inject.Provider;

public final class InvestManager_Factory implements Factory<InvestManager> {
  private final Provider<RemoteInvestRepo> repoProvider;

  private final Provider<LocalInvestRepo> localProvider;

  public InvestManager_Factory(Provider<RemoteInvestRepo> repoProvider,
      Provider<LocalInvestRepo> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public InvestManager get() {
    // The remote provider is asked first, so an exception there means the local repo is never
    // resolved for this call.
    return newInstance(repoProvider.get(), localProvider.get());
  }

  public static InvestManager_Factory create(Provider<RemoteInvestRepo> repoProvider,
      Provider<LocalInvestRepo> localProvider) {
    return new InvestManager_Factory(repoProvider, localProvider);
  }

  /**
   * This is static so that code already holding both repos can build a manager without going
   * through providers.
   */
  public static InvestManager newInstance(RemoteInvestRepo repo, LocalInvestRepo local) {
    return new InvestManager(repo, local);
  }
}
