/*
 * Injects ConfirmationsTransactionActivity with a ConfirmationsTransactionViewModel.FactoryImpl
 * rather than a ready view model, so the view model is built only when that FactoryImpl's create()
 * is called.
 */
package sen.com.user.pages.confirmationTransaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationsTransactionActivity_MembersInjector implements MembersInjector<ConfirmationsTransactionActivity> {
  private final Provider<ConfirmationsTransactionViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public ConfirmationsTransactionActivity_MembersInjector(Provider<ConfirmationsTransactionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ConfirmationsTransactionActivity> create(
      Provider<ConfirmationsTransactionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new ConfirmationsTransactionActivity_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationsTransactionActivity instance) {
    // When the provider comes from ConfirmationsTransactionViewModel_FactoryImpl_Impl.create, it
    // is an InstanceFactory holding one adapter. Every injection therefore gets that same
    // FactoryImpl, while each create() on it still builds a new view model.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(ConfirmationsTransactionActivity instance,
      ConfirmationsTransactionViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
