/*
 * Supplies GuruService by resolving Retrofit and calling CoreFundModule.provideGuruService with it
 * on each get call, holding the module and the Retrofit provider from construction onward.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.services.GuruService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreFundModule_ProvideGuruServiceFactory implements Factory<GuruService> {
  private final CoreFundModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreFundModule_ProvideGuruServiceFactory(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuruService get() {
    return provideGuruService(module, retrofitProvider.get());
  }

  public static CoreFundModule_ProvideGuruServiceFactory create(CoreFundModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreFundModule_ProvideGuruServiceFactory(module, retrofitProvider);
  }

  public static GuruService provideGuruService(CoreFundModule instance, Retrofit retrofit) {
    // Wraps the module call in a null check that throws NullPointerException, so a module
    // returning null fails at this point rather than later in whatever code uses the service.
    return Preconditions.checkNotNullFromProvides(instance.provideGuruService(retrofit));
  }
}
