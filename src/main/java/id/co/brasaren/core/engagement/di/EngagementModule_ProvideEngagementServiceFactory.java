/*
 * Creates an EngagementService through EngagementModule.provideEngagementService, using a Retrofit
 * taken from the provider at each get call. The factory holds only the module and that provider.
 * The null check on the result raises NullPointerException if the module returns null.
 */
package id.co.brasaren.core.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.engagement.services.EngagementService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EngagementModule_ProvideEngagementServiceFactory implements Factory<EngagementService> {
  private final EngagementModule module;

  /**
   * The constructor only stores this provider, so no Retrofit is needed until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EngagementModule_ProvideEngagementServiceFactory(EngagementModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EngagementService get() {
    return provideEngagementService(module, retrofitProvider.get());
  }

  public static EngagementModule_ProvideEngagementServiceFactory create(EngagementModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EngagementModule_ProvideEngagementServiceFactory(module, retrofitProvider);
  }

  public static EngagementService provideEngagementService(EngagementModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementService(retrofit));
  }
}
