/*
 * Supplies a FAQService by handing a Retrofit instance from its provider to
 * EducationModule.provideFAQService. The factory keeps only the module and the provider; get
 * resolves Retrofit and calls the module each time, and the result must be non-null.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.service.FAQService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducationModule_ProvideFAQServiceFactory implements Factory<FAQService> {
  private final EducationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EducationModule_ProvideFAQServiceFactory(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQService get() {
    return provideFAQService(module, retrofitProvider.get());
  }

  public static EducationModule_ProvideFAQServiceFactory create(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EducationModule_ProvideFAQServiceFactory(module, retrofitProvider);
  }

  public static FAQService provideFAQService(EducationModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQService(retrofit));
  }
}
