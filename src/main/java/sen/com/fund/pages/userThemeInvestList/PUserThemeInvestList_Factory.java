/*
 * Builds PUserThemeInvestList objects whose only dependency is a FundManagerImpl. The manager is
 * taken from its provider only when get() runs. newInstance() accepts a manager from the caller
 * instead.
 */
package sen.com.fund.pages.userThemeInvestList;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PUserThemeInvestList_Factory implements Factory<PUserThemeInvestList> {
  private final Provider<FundManagerImpl> managerProvider;

  public PUserThemeInvestList_Factory(Provider<FundManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PUserThemeInvestList get() {
    // Each call constructs a new PUserThemeInvestList around whatever manager the provider returns
    // at that moment.
    return newInstance(managerProvider.get());
  }

  public static PUserThemeInvestList_Factory create(Provider<FundManagerImpl> managerProvider) {
    return new PUserThemeInvestList_Factory(managerProvider);
  }

  public static PUserThemeInvestList newInstance(FundManagerImpl manager) {
    return new PUserThemeInvestList(manager);
  }
}
