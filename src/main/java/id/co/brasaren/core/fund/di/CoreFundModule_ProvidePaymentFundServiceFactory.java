/*
 * Creates PaymentFundService through CoreFundModule.providePaymentFundService, handing it a
 * Retrofit taken from the provider each time get runs.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.services.PaymentFundService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreFundModule_ProvidePaymentFundServiceFactory implements Factory<PaymentFundService> {
  private final CoreFundModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreFundModule_ProvidePaymentFundServiceFactory(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentFundService get() {
    // Nothing here caches, so repeated get calls ask the Retrofit provider and the module again
    // each time.
    return providePaymentFundService(module, retrofitProvider.get());
  }

  public static CoreFundModule_ProvidePaymentFundServiceFactory create(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreFundModule_ProvidePaymentFundServiceFactory(module, retrofitProvider);
  }

  public static PaymentFundService providePaymentFundService(CoreFundModule instance,
      Retrofit retrofit) {
    // Null from the module throws NullPointerException instead of being returned to the caller of
    // get.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFundService(retrofit));
  }
}
