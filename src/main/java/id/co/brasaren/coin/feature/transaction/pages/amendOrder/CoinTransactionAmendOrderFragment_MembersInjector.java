/*
 * Gives CoinTransactionAmendOrderFragment its presenter through Dagger's MembersInjector
 * interface. The provider stored at construction is queried in injectMembers, and injectPresenter
 * writes the result to the fragment's presenter field.
 */
package id.co.brasaren.coin.feature.transaction.pages.amendOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionAmendOrderFragment_MembersInjector implements MembersInjector<CoinTransactionAmendOrderFragment> {
  private final Provider<CoinTransactionAmendOrderPresenter> presenterProvider;

  public CoinTransactionAmendOrderFragment_MembersInjector(
      Provider<CoinTransactionAmendOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionAmendOrderFragment> create(
      Provider<CoinTransactionAmendOrderPresenter> presenterProvider) {
    return new CoinTransactionAmendOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionAmendOrderFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice may replace its
    // presenter unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionAmendOrderFragment instance,
      CoinTransactionAmendOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
