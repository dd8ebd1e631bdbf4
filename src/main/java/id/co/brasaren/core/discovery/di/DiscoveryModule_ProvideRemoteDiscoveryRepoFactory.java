/*
 * Builds the RemoteDiscoveryRepo from three inputs: the DiscoveryService and CalendarService
 * bindings, which the module creates from a Retrofit, and a BrasarenToken. The factory stores one
 * provider for each input. get() resolves all three and passes them to the static
 * provideRemoteDiscoveryRepo, which delegates to DiscoveryModule.provideRemoteDiscoveryRepo.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.discovery.remote.RemoteDiscoveryRepo;
import id.co.brasaren.core.discovery.services.CalendarService;
import id.co.brasaren.core.discovery.services.DiscoveryService;

import javax.inject.Provider;

/**
 * Supplies the binding of DiscoveryModule.provideRemoteDiscoveryRepo.
 */
public final class DiscoveryModule_ProvideRemoteDiscoveryRepoFactory implements Factory<RemoteDiscoveryRepo> {
  private final DiscoveryModule module;

  private final Provider<DiscoveryService> serviceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public DiscoveryModule_ProvideRemoteDiscoveryRepoFactory(DiscoveryModule module, Provider<DiscoveryService> serviceProvider, Provider<CalendarService> calendarServiceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteDiscoveryRepo get() {
    // The providers are read in argument order: DiscoveryService, then CalendarService, then
    // BrasarenToken. The token provider is consulted on every get(), so a repo built later
    // receives whatever token that provider yields at that moment.
    return provideRemoteDiscoveryRepo(module, serviceProvider.get(), calendarServiceProvider.get(), brasarenTokenProvider.get());
  }

  public static DiscoveryModule_ProvideRemoteDiscoveryRepoFactory create(DiscoveryModule module, Provider<DiscoveryService> serviceProvider, Provider<CalendarService> calendarServiceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new DiscoveryModule_ProvideRemoteDiscoveryRepoFactory(module, serviceProvider, calendarServiceProvider, brasarenTokenProvider);
  }

  public static RemoteDiscoveryRepo provideRemoteDiscoveryRepo(DiscoveryModule instance, DiscoveryService service, CalendarService calendarService, BrasarenToken brasarenToken) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // built repo is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDiscoveryRepo(service, calendarService, brasarenToken));
  }
}
