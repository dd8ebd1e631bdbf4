/*
 * Sets the presenter field of a TransactionProgressActivity during Dagger injection. The provider
 * given to create is kept, and each injectMembers call takes one presenter from it and assigns it
 * through the static injectPresenter.
 */
package sen.com.transaction.pages.transactionProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionProgressActivity_MembersInjector implements MembersInjector<TransactionProgressActivity> {
  private final Provider<TransactionProgressPresenter> presenterProvider;

  public TransactionProgressActivity_MembersInjector(
      Provider<TransactionProgressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionProgressActivity> create(
      Provider<TransactionProgressPresenter> presenterProvider) {
    return new TransactionProgressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionProgressActivity instance) {
    // The provider is consulted at injection time, not at construction, so a provider whose
    // dependencies are not ready yet can still be stored safely.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionProgressActivity instance,
      TransactionProgressPresenter presenter) {
    // A direct field write, which requires presenter in TransactionProgressActivity to be visible
    // within this package.
    instance.presenter = presenter;
  }
}
