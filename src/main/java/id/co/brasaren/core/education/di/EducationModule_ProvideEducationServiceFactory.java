/*
 * Supplies an EducationService by passing a Retrofit instance, taken from its provider, to
 * EducationModule.provideEducationService. Each get reads Retrofit anew and calls the module
 * again; the static method holds the null check so any direct caller gets it too.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.service.EducationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducationModule_ProvideEducationServiceFactory implements Factory<EducationService> {
  private final EducationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EducationModule_ProvideEducationServiceFactory(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EducationService get() {
    return provideEducationService(module, retrofitProvider.get());
  }

  public static EducationModule_ProvideEducationServiceFactory create(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EducationModule_ProvideEducationServiceFactory(module, retrofitProvider);
  }

  public static EducationService provideEducationService(EducationModule instance,
      Retrofit retrofit) {
    // A null from the module ends in a NullPointerException here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideEducationService(retrofit));
  }
}
