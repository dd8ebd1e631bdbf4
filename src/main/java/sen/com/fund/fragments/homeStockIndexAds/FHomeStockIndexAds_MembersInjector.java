/*
 * Supplies the presenter of an existing FHomeStockIndexAds by fetching a PHomeStockIndexAds from a
 * Provider and storing it in the fragment's field.
 */
package sen.com.fund.fragments.homeStockIndexAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeStockIndexAds_MembersInjector
    implements MembersInjector<FHomeStockIndexAds> {
  private final Provider<PHomeStockIndexAds> presenterProvider;

  public FHomeStockIndexAds_MembersInjector(Provider<PHomeStockIndexAds> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomeStockIndexAds> create(
      Provider<PHomeStockIndexAds> presenterProvider) {
    return new FHomeStockIndexAds_MembersInjector(presenterProvider);
  }

  /**
   * Each invocation pulls again from the provider, so repeated injection overwrites the field.
   */
  @Override
  public void injectMembers(FHomeStockIndexAds instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Exposed statically so a presenter can be set without going through the provider.
   */
  public static void injectPresenter(
      FHomeStockIndexAds instance, PHomeStockIndexAds presenter) {
    instance.presenter = presenter;
  }
}
