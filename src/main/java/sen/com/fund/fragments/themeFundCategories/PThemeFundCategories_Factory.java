/*
 * Builds PThemeFundCategories objects from a single FundManagerImpl provider: get resolves the
 * provider once per call and newInstance passes the result to the constructor.
 */
package sen.com.fund.fragments.themeFundCategories;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PThemeFundCategories_Factory implements Factory<PThemeFundCategories> {
  private final Provider<FundManagerImpl> managerProvider;

  public PThemeFundCategories_Factory(Provider<FundManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PThemeFundCategories get() {
    return newInstance(managerProvider.get());
  }

  public static PThemeFundCategories_Factory create(
      Provider<FundManagerImpl> managerProvider) {
    return new PThemeFundCategories_Factory(managerProvider);
  }

  /**
   * Usable without a provider when a FundManagerImpl is already at hand; each call creates a new
   * presenter.
   */
  public static PThemeFundCategories newInstance(FundManagerImpl manager) {
    return new PThemeFundCategories(manager);
  }
}
