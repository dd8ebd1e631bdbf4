/*
 * Obtains an AlertService by delegating to AlertModule.provideAlertService with a Retrofit
 * resolved from the provider on each get. The module instance is fixed at construction. Every
 * result passes through Preconditions.checkNotNullFromProvides, which throws NullPointerException
 * if the module method returns null.
 */
package id.co.brasaren.core.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.engagement.services.AlertService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlertModule_ProvideAlertServiceFactory implements Factory<AlertService> {
  /**
   * Module object whose provider method does the actual construction; it is held as-is, not
   * through a provider.
   */
  private final AlertModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AlertModule_ProvideAlertServiceFactory(AlertModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertService get() {
    // Retrofit is resolved at call time, so building this factory does not itself need a Retrofit.
    return provideAlertService(module, retrofitProvider.get());
  }

  public static AlertModule_ProvideAlertServiceFactory create(AlertModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AlertModule_ProvideAlertServiceFactory(module, retrofitProvider);
  }

  public static AlertService provideAlertService(AlertModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertService(retrofit));
  }
}
