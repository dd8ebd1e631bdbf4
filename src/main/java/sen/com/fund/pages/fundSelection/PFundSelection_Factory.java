/*
 * Builds PFundSelection objects for Dagger from one FundManagerImpl Provider. get fetches the
 * manager and routes it through newInstance, the single place where the constructor is called.
 */
package sen.com.fund.pages.fundSelection;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PFundSelection_Factory implements Factory<PFundSelection> {
  private final Provider<FundManagerImpl> fundManagerProvider;

  public PFundSelection_Factory(Provider<FundManagerImpl> fundManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
  }

  @Override
  public PFundSelection get() {
    // Nothing is cached here, so every get call yields a fresh PFundSelection.
    return newInstance(fundManagerProvider.get());
  }

  public static PFundSelection_Factory create(Provider<FundManagerImpl> fundManagerProvider) {
    return new PFundSelection_Factory(fundManagerProvider);
  }

  public static PFundSelection newInstance(FundManagerImpl fundManager) {
    return new PFundSelection(fundManager);
  }
}
