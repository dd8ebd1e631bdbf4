/*
 * Sets StockEIPODetailsOfferFragment's presenter. injectMembers draws one value from the stored
 * Provider and passes it to injectPresenter, which assigns the fragment's presenter field.
 */
package sen.com.stock.fragments.stockEIPODetails.offerInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockEIPODetailsOfferFragment_MembersInjector implements MembersInjector<StockEIPODetailsOfferFragment> {
  private final Provider<StockEIPODetailsOfferPresenter> presenterProvider;

  public StockEIPODetailsOfferFragment_MembersInjector(Provider<StockEIPODetailsOfferPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockEIPODetailsOfferFragment> create(Provider<StockEIPODetailsOfferPresenter> presenterProvider) {
    return new StockEIPODetailsOfferFragment_MembersInjector(presenterProvider);
  }

  /**
   * The provider is only consulted here, not when the injector is built.
   */
  @Override
  public void injectMembers(StockEIPODetailsOfferFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockEIPODetailsOfferFragment instance, StockEIPODetailsOfferPresenter presenter) {
    instance.presenter = presenter;
  }
}
