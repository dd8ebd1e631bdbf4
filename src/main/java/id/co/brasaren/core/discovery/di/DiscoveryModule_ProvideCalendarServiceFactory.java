/*
 * Builds the CalendarService binding by taking a Retrofit from its provider and passing it to
 * DiscoveryModule.provideCalendarService. The constructor and create() only store the module and
 * the provider, so no Retrofit is requested until get() runs. The static provideCalendarService
 * does the real work, so code that already holds a module and a Retrofit can call it without
 * providers.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.discovery.services.CalendarService;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies the binding of DiscoveryModule.provideCalendarService.
 */
public final class DiscoveryModule_ProvideCalendarServiceFactory implements Factory<CalendarService> {
  private final DiscoveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvideCalendarServiceFactory(DiscoveryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarService get() {
    return provideCalendarService(module, retrofitProvider.get());
  }

  public static DiscoveryModule_ProvideCalendarServiceFactory create(DiscoveryModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvideCalendarServiceFactory(module, retrofitProvider);
  }

  public static CalendarService provideCalendarService(DiscoveryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no injected class ever receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarService(retrofit));
  }
}
