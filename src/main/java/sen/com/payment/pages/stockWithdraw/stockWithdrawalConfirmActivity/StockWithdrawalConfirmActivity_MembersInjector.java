/*
 * Sets StockWithdrawalConfirmActivity's presenter from a stored provider. injectMembers fetches
 * one presenter and passes it to the static injectPresenter, which writes the field directly; the
 * field therefore has to be reachable from this class in the same package.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWithdrawalConfirmActivity_MembersInjector implements MembersInjector<StockWithdrawalConfirmActivity> {
  private final Provider<StockWithdrawalConfirmPresenter> presenterProvider;

  public StockWithdrawalConfirmActivity_MembersInjector(
      Provider<StockWithdrawalConfirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockWithdrawalConfirmActivity> create(
      Provider<StockWithdrawalConfirmPresenter> presenterProvider) {
    return new StockWithdrawalConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockWithdrawalConfirmActivity instance) {
    // The presenter is fetched on each call, not held, so repeated injection asks the provider
    // again.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockWithdrawalConfirmActivity instance,
      StockWithdrawalConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
