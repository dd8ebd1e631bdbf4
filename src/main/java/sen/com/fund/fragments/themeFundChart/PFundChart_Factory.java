/*
 * Builds PFundChart objects from a FundManagerImpl provider: get resolves the provider on each
 * call and newInstance passes the manager to the constructor, so every get returns a new
 * PFundChart.
 */
package sen.com.fund.fragments.themeFundChart;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PFundChart_Factory implements Factory<PFundChart> {
  private final Provider<FundManagerImpl> managerProvider;

  public PFundChart_Factory(Provider<FundManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PFundChart get() {
    return newInstance(managerProvider.get());
  }

  public static PFundChart_Factory create(Provider<FundManagerImpl> managerProvider) {
    return new PFundChart_Factory(managerProvider);
  }

  /**
   * Can be called directly with an existing manager, bypassing the provider.
   */
  public static PFundChart newInstance(FundManagerImpl manager) {
    return new PFundChart(manager);
  }
}
