/*
 * Sets the presenter field of CoinTransactionOrderActivity through Dagger's MembersInjector
 * interface. injectMembers resolves the provider given at construction and passes the result to
 * the static injectPresenter.
 */
package id.co.brasaren.coin.feature.transaction.pages.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionOrderActivity_MembersInjector implements MembersInjector<CoinTransactionOrderActivity> {
  private final Provider<CoinTransactionOrderPresenter> presenterProvider;

  public CoinTransactionOrderActivity_MembersInjector(
      Provider<CoinTransactionOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionOrderActivity> create(
      Provider<CoinTransactionOrderPresenter> presenterProvider) {
    return new CoinTransactionOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionOrderActivity instance) {
    // The provider is consulted on each call, so repeated injection may swap the activity's
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionOrderActivity instance,
      CoinTransactionOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
