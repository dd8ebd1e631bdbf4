/*
 * Supplies BankAccountService by passing a Retrofit to
 * CorePaymentModule.provideBankAccountService. get() fetches the Retrofit from the stored provider
 * and goes through the static helper, which callers that already hold a Retrofit can use directly.
 */
package id.co.brasaren.core.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.payment.services.BankAccountService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CorePaymentModule_ProvideBankAccountServiceFactory implements Factory<BankAccountService> {
  private final CorePaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CorePaymentModule_ProvideBankAccountServiceFactory(CorePaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankAccountService get() {
    // Retrofit is requested again on each call; this class keeps no instance of it.
    return provideBankAccountService(module, retrofitProvider.get());
  }

  public static CorePaymentModule_ProvideBankAccountServiceFactory create(CorePaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CorePaymentModule_ProvideBankAccountServiceFactory(module, retrofitProvider);
  }

  public static BankAccountService provideBankAccountService(CorePaymentModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null service fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideBankAccountService(retrofit));
  }
}
