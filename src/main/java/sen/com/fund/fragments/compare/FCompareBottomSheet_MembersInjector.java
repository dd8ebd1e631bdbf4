/*
 * Fills the presenter field of an FCompareBottomSheet with a PCompareBottomSheet taken from its
 * provider. Call injectMembers before the sheet reads presenter; injectPresenter writes the field
 * directly, so that field must be visible within this package.
 */
package sen.com.fund.fragments.compare;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCompareBottomSheet_MembersInjector implements MembersInjector<FCompareBottomSheet> {
  private final Provider<PCompareBottomSheet> presenterProvider;

  public FCompareBottomSheet_MembersInjector(Provider<PCompareBottomSheet> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FCompareBottomSheet> create(
      Provider<PCompareBottomSheet> presenterProvider) {
    return new FCompareBottomSheet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FCompareBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FCompareBottomSheet instance, PCompareBottomSheet presenter) {
    instance.presenter = presenter;
  }
}
