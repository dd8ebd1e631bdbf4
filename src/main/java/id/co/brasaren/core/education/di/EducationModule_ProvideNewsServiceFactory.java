/*
 * Supplies a NewsService by passing Retrofit from its provider to
 * EducationModule.provideNewsService. get calls the module on every request for the service, and
 * the static provideNewsService applies the non-null check so it also holds for callers that
 * bypass the factory.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.service.NewsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EducationModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final EducationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EducationModule_ProvideNewsServiceFactory(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    return provideNewsService(module, retrofitProvider.get());
  }

  public static EducationModule_ProvideNewsServiceFactory create(EducationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EducationModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }

  public static NewsService provideNewsService(EducationModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsService(retrofit));
  }
}
