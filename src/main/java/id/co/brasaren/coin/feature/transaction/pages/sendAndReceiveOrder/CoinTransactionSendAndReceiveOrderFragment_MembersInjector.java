/*
 * Fills the presenter field of a CoinTransactionSendAndReceiveOrderFragment through Dagger's
 * MembersInjector contract. The injector keeps a Provider and asks it for a presenter only when
 * injectMembers runs. It then hands that value to the static injectPresenter, which callers can
 * also use directly to set the field themselves.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionSendAndReceiveOrderFragment_MembersInjector implements MembersInjector<CoinTransactionSendAndReceiveOrderFragment> {
  private final Provider<CoinTransactionSendAndReceiveOrderPresenter> presenterProvider;

  public CoinTransactionSendAndReceiveOrderFragment_MembersInjector(
      Provider<CoinTransactionSendAndReceiveOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionSendAndReceiveOrderFragment> create(
      Provider<CoinTransactionSendAndReceiveOrderPresenter> presenterProvider) {
    return new CoinTransactionSendAndReceiveOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionSendAndReceiveOrderFragment instance) {
    // A new get() call is made on every injection, so whether two fragments share one presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionSendAndReceiveOrderFragment instance,
      CoinTransactionSendAndReceiveOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
