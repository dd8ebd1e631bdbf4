/*
 * Fills three fields of a ThemeFundListV2Activity: the list presenter, the compare presenter from
 * the themeFundCompare package, and the list adapter. The three providers are fixed at
 * construction. When injectMembers runs it asks each provider for an object and hands it to a
 * static inject method, which can also be called directly with objects the caller already has.
 */
package sen.com.fund.pages.themeFundListV2;

import dagger.MembersInjector;

import javax.inject.Provider;

import sen.com.fund.pv.themeFundCompare.ThemeFundComparePresenter;

public final class ThemeFundListV2Activity_MembersInjector implements MembersInjector<ThemeFundListV2Activity> {
  private final Provider<ThemeFundListV2Presenter> presenterProvider;

  private final Provider<ThemeFundComparePresenter> comparePresenterProvider;

  private final Provider<ThemeFundListV2Adapter> adapterListProvider;

  public ThemeFundListV2Activity_MembersInjector(Provider<ThemeFundListV2Presenter> presenterProvider,
      Provider<ThemeFundComparePresenter> comparePresenterProvider,
      Provider<ThemeFundListV2Adapter> adapterListProvider) {
    this.presenterProvider = presenterProvider;
    this.comparePresenterProvider = comparePresenterProvider;
    this.adapterListProvider = adapterListProvider;
  }

  public static MembersInjector<ThemeFundListV2Activity> create(
      Provider<ThemeFundListV2Presenter> presenterProvider,
      Provider<ThemeFundComparePresenter> comparePresenterProvider,
      Provider<ThemeFundListV2Adapter> adapterListProvider) {
    return new ThemeFundListV2Activity_MembersInjector(presenterProvider, comparePresenterProvider, adapterListProvider);
  }

  @Override
  public void injectMembers(ThemeFundListV2Activity instance) {
    // Asks each provider once per call and assigns in the order presenter, compare presenter,
    // adapter. Calling this again on the same activity overwrites all three fields with what the
    // providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectComparePresenter(instance, comparePresenterProvider.get());
    injectAdapterList(instance, adapterListProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must stay visible to this package
   * or this class stops compiling.
   */
  public static void injectPresenter(ThemeFundListV2Activity instance,
      ThemeFundListV2Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectComparePresenter(ThemeFundListV2Activity instance,
      ThemeFundComparePresenter comparePresenter) {
    instance.comparePresenter = comparePresenter;
  }

  public static void injectAdapterList(ThemeFundListV2Activity instance,
      ThemeFundListV2Adapter adapterList) {
    instance.adapterList = adapterList;
  }
}
