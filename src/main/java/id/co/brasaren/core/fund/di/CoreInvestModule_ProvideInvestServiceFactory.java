/*
 * Produces InvestService by giving CoreInvestModule.provideInvestService a Retrofit from its
 * provider; each get call repeats both the lookup and the module call.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.services.InvestService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreInvestModule_ProvideInvestServiceFactory implements Factory<InvestService> {
  private final CoreInvestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreInvestModule_ProvideInvestServiceFactory(CoreInvestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvestService get() {
    // No caching happens here, so any sharing of the Retrofit instance comes from the provider
    // passed to create.
    return provideInvestService(module, retrofitProvider.get());
  }

  public static CoreInvestModule_ProvideInvestServiceFactory create(CoreInvestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreInvestModule_ProvideInvestServiceFactory(module, retrofitProvider);
  }

  public static InvestService provideInvestService(CoreInvestModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestService(retrofit));
  }
}
