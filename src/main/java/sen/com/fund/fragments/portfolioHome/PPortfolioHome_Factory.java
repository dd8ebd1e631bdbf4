/*
 * Builds PPortfolioHome objects from three providers, for a FundManagerImpl, a KYCManager and a
 * UserManager. The constructor and create only store the providers. get resolves each provider
 * once per call, in that order, and passes the three values to newInstance, which calls the
 * constructor.
 */
package sen.com.fund.fragments.portfolioHome;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PPortfolioHome_Factory implements Factory<PPortfolioHome> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PPortfolioHome_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<UserManager> userManagerProvider) {
    this.managerProvider = managerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PPortfolioHome get() {
    // Whether each call yields a fresh dependency or a shared one depends on how each provider was
    // bound, not on this factory.
    return newInstance(managerProvider.get(), kycManagerProvider.get(), userManagerProvider.get());
  }

  public static PPortfolioHome_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<UserManager> userManagerProvider) {
    return new PPortfolioHome_Factory(managerProvider, kycManagerProvider, userManagerProvider);
  }

  /**
   * Parameter order matches the PPortfolioHome constructor; adding a dependency there needs a new
   * provider field, constructor parameter and get argument here too.
   */
  public static PPortfolioHome newInstance(FundManagerImpl manager, KYCManager kycManager,
      UserManager userManager) {
    return new PPortfolioHome(manager, kycManager, userManager);
  }
}
