/*
 * Fills three fields of a FundManagerListActivity through Dagger's MembersInjector contract: the
 * list presenter, a ThemeFundComparePresenter and an AdaThemeFundList adapter. The three Providers
 * are fixed at construction. injectMembers draws one value from each and passes it to the matching
 * static setter, and each setter can also be called alone to set just one field.
 */
package sen.com.fund.pages.fundManagerList;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList;

import javax.inject.Provider;

import sen.com.fund.pv.themeFundCompare.ThemeFundComparePresenter;

public final class FundManagerListActivity_MembersInjector implements MembersInjector<FundManagerListActivity> {
  private final Provider<FundManagerListPresenter> presenterProvider;

  private final Provider<ThemeFundComparePresenter> comparePresenterProvider;

  private final Provider<AdaThemeFundList> adapterListProvider;

  public FundManagerListActivity_MembersInjector(
      Provider<FundManagerListPresenter> presenterProvider,
      Provider<ThemeFundComparePresenter> comparePresenterProvider,
      Provider<AdaThemeFundList> adapterListProvider) {
    this.presenterProvider = presenterProvider;
    this.comparePresenterProvider = comparePresenterProvider;
    this.adapterListProvider = adapterListProvider;
  }

  public static MembersInjector<FundManagerListActivity> create(
      Provider<FundManagerListPresenter> presenterProvider,
      Provider<ThemeFundComparePresenter> comparePresenterProvider,
      Provider<AdaThemeFundList> adapterListProvider) {
    return new FundManagerListActivity_MembersInjector(presenterProvider, comparePresenterProvider, adapterListProvider);
  }

  @Override
  public void injectMembers(FundManagerListActivity instance) {
    // Fields are set in the order presenter, compare presenter, adapter; if a Provider's get
    // throws, the fields after it stay unset while the earlier ones are already written.
    injectPresenter(instance, presenterProvider.get());
    injectComparePresenter(instance, comparePresenterProvider.get());
    injectAdapterList(instance, adapterListProvider.get());
  }

  public static void injectPresenter(FundManagerListActivity instance,
      FundManagerListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectComparePresenter(FundManagerListActivity instance,
      ThemeFundComparePresenter comparePresenter) {
    instance.comparePresenter = comparePresenter;
  }

  public static void injectAdapterList(FundManagerListActivity instance,
      AdaThemeFundList adapterList) {
    // Like the other two setters, this writes the field directly, so presenter, comparePresenter
    // and adapterList must remain reachable from this package.
    instance.adapterList = adapterList;
  }
}
