/*
 * Supplies PortfolioService by passing a Retrofit from the stored provider to
 * CorePortfolioModule.providePortfolioService. get() resolves the Retrofit on each call and
 * forwards it to the static helper, which callers holding a Retrofit can use directly, while
 * create() builds the factory.
 */
package id.co.brasaren.core.portfolio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.portfolio.services.PortfolioService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CorePortfolioModule_ProvidePortfolioServiceFactory implements Factory<PortfolioService> {
  private final CorePortfolioModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CorePortfolioModule_ProvidePortfolioServiceFactory(CorePortfolioModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PortfolioService get() {
    return providePortfolioService(module, retrofitProvider.get());
  }

  public static CorePortfolioModule_ProvidePortfolioServiceFactory create(
      CorePortfolioModule module, Provider<Retrofit> retrofitProvider) {
    return new CorePortfolioModule_ProvidePortfolioServiceFactory(module, retrofitProvider);
  }

  public static PortfolioService providePortfolioService(CorePortfolioModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException,
    // so the failure shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioService(retrofit));
  }
}
