/*
 * Produces FundService by passing a Retrofit instance to CoreFundModule.provideFundService. get
 * resolves Retrofit afresh each time, so whether callers share one Retrofit depends on the
 * provider supplied to create.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.services.FundService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreFundModule_ProvideFundServiceFactory implements Factory<FundService> {
  private final CoreFundModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreFundModule_ProvideFundServiceFactory(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundService get() {
    return provideFundService(module, retrofitProvider.get());
  }

  public static CoreFundModule_ProvideFundServiceFactory create(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreFundModule_ProvideFundServiceFactory(module, retrofitProvider);
  }

  public static FundService provideFundService(CoreFundModule instance, Retrofit retrofit) {
    // The module's result is checked for null; a null return throws NullPointerException, so get
    // either returns a service or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideFundService(retrofit));
  }
}
