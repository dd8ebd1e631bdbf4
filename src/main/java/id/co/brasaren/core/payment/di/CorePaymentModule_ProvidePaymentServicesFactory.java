/*
 * Supplies PaymentService by handing a Retrofit from the stored provider to
 * CorePaymentModule.providePaymentServices. get() resolves the Retrofit and calls the static
 * helper, and create() pairs a module with that provider.
 */
package id.co.brasaren.core.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.payment.services.PaymentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CorePaymentModule_ProvidePaymentServicesFactory implements Factory<PaymentService> {
  private final CorePaymentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CorePaymentModule_ProvidePaymentServicesFactory(CorePaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Nothing is cached here: each get() makes a new Retrofit lookup and a new module call.
    return providePaymentServices(module, retrofitProvider.get());
  }

  public static CorePaymentModule_ProvidePaymentServicesFactory create(CorePaymentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CorePaymentModule_ProvidePaymentServicesFactory(module, retrofitProvider);
  }

  public static PaymentService providePaymentServices(CorePaymentModule instance,
      Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentServices(retrofit));
  }
}
