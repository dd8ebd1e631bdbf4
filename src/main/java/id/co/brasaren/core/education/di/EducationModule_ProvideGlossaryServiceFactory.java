/*
 * Supplies a GlossaryService by handing Retrofit from its provider to
 * EducationModule.provideGlossaryService. get runs the module method on every call with no stored
 * result, and create is the static way to wrap the module and provider.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.service.GlossaryService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducationModule_ProvideGlossaryServiceFactory implements Factory<GlossaryService> {
  private final EducationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EducationModule_ProvideGlossaryServiceFactory(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlossaryService get() {
    return provideGlossaryService(module, retrofitProvider.get());
  }

  public static EducationModule_ProvideGlossaryServiceFactory create(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EducationModule_ProvideGlossaryServiceFactory(module, retrofitProvider);
  }

  public static GlossaryService provideGlossaryService(EducationModule instance, Retrofit retrofit) {
    // The null check sits in the static method, so both get and direct callers fail with
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGlossaryService(retrofit));
  }
}
