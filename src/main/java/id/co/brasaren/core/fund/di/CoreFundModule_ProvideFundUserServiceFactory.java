/*
 * Yields FundUserService from CoreFundModule.provideFundUserService using a Retrofit obtained from
 * its provider. The module and provider are fixed at construction, and each get call repeats the
 * Retrofit lookup and the module call.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.services.FundUserService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreFundModule_ProvideFundUserServiceFactory implements Factory<FundUserService> {
  private final CoreFundModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreFundModule_ProvideFundUserServiceFactory(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundUserService get() {
    return provideFundUserService(module, retrofitProvider.get());
  }

  public static CoreFundModule_ProvideFundUserServiceFactory create(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreFundModule_ProvideFundUserServiceFactory(module, retrofitProvider);
  }

  public static FundUserService provideFundUserService(CoreFundModule instance, Retrofit retrofit) {
    // Throws NullPointerException if provideFundUserService returns null, so get never hands back
    // null; the static form serves callers that already hold a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideFundUserService(retrofit));
  }
}
