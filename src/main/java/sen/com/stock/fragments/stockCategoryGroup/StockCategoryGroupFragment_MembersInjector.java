/*
 * Injects StockCategoryGroupFragment's presenter. create stores a Provider, injectMembers resolves
 * it, and injectPresenter performs the single field write.
 */
package sen.com.stock.fragments.stockCategoryGroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockCategoryGroupFragment_MembersInjector implements MembersInjector<StockCategoryGroupFragment> {
  private final Provider<StockCategoryGroupPresenter> presenterProvider;

  public StockCategoryGroupFragment_MembersInjector(Provider<StockCategoryGroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockCategoryGroupFragment> create(Provider<StockCategoryGroupPresenter> presenterProvider) {
    return new StockCategoryGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockCategoryGroupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * It is static and needs no injector instance, so a caller with a ready presenter can set the
   * field without a Provider.
   */
  public static void injectPresenter(StockCategoryGroupFragment instance, StockCategoryGroupPresenter presenter) {
    instance.presenter = presenter;
  }
}
