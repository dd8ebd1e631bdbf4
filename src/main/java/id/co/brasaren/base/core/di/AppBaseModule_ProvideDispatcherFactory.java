/*
 * Turns a NetworkConfig into an OkHttp Dispatcher through AppBaseModule.provideDispatcher. The
 * config is resolved through configProvider only when get() runs, so the Dispatcher reflects
 * whatever NetworkConfig that provider returns at that moment.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.network.objects.NetworkConfig;

import javax.inject.Provider;

import okhttp3.Dispatcher;

public final class AppBaseModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final AppBaseModule module;

  private final Provider<NetworkConfig> configProvider;

  public AppBaseModule_ProvideDispatcherFactory(AppBaseModule module,
      Provider<NetworkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Dispatcher get() {
    return provideDispatcher(module, configProvider.get());
  }

  public static AppBaseModule_ProvideDispatcherFactory create(AppBaseModule module,
      Provider<NetworkConfig> configProvider) {
    return new AppBaseModule_ProvideDispatcherFactory(module, configProvider);
  }

  /**
   * Throws NullPointerException if the module yields no Dispatcher; callers that hold a
   * NetworkConfig can use this static entry directly.
   */
  public static Dispatcher provideDispatcher(AppBaseModule instance, NetworkConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher(config));
  }
}
