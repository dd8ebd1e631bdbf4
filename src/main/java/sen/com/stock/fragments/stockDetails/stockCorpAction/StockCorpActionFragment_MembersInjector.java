/*
 * Injects StockCorpActionFragment's presenter. injectMembers reads one value from the stored
 * Provider, and the static injectPresenter writes it into the fragment's presenter field.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockCorpActionFragment_MembersInjector implements MembersInjector<StockCorpActionFragment> {
  private final Provider<StockCorpActionPresenter> presenterProvider;

  public StockCorpActionFragment_MembersInjector(Provider<StockCorpActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockCorpActionFragment> create(Provider<StockCorpActionPresenter> presenterProvider) {
    return new StockCorpActionFragment_MembersInjector(presenterProvider);
  }

  /**
   * A repeated call asks the provider again and overwrites the earlier presenter.
   */
  @Override
  public void injectMembers(StockCorpActionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockCorpActionFragment instance, StockCorpActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
