/*
 * Creates TransactionService by giving a Retrofit from its provider to
 * CoreFundModule.provideTransactionService on each get call, with the module fixed at
 * construction.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.services.TransactionService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreFundModule_ProvideTransactionServiceFactory implements Factory<TransactionService> {
  private final CoreFundModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreFundModule_ProvideTransactionServiceFactory(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionService get() {
    // Retrofit is resolved before the module runs, so a failure in the Retrofit provider stops get
    // before the module is ever called.
    return provideTransactionService(module, retrofitProvider.get());
  }

  public static CoreFundModule_ProvideTransactionServiceFactory create(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreFundModule_ProvideTransactionServiceFactory(module, retrofitProvider);
  }

  public static TransactionService provideTransactionService(CoreFundModule instance,
      Retrofit retrofit) {
    // Null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionService(retrofit));
  }
}
