/*
 * Puts a TransferMethodPresenter into TransferMethodActivity's presenter field. The provider is
 * stored at construction, and injectMembers reads it once and delegates the write to the static
 * injectPresenter.
 */
package sen.com.payment.pages.stockWithdraw.transferMethod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMethodActivity_MembersInjector implements MembersInjector<TransferMethodActivity> {
  private final Provider<TransferMethodPresenter> presenterProvider;

  public TransferMethodActivity_MembersInjector(
      Provider<TransferMethodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferMethodActivity> create(
      Provider<TransferMethodPresenter> presenterProvider) {
    return new TransferMethodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferMethodActivity instance) {
    // A new provider call happens on each injection; earlier presenters are not reused by this
    // class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransferMethodActivity instance,
      TransferMethodPresenter presenter) {
    // Direct field assignment, so the activity's presenter field must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
