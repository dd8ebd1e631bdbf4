/*
 * Supplies the NetworkConfig from AppBaseModule.provideNetworkConfig with no dependencies; this is
 * the type the Dispatcher factory here consumes. Each get() calls the module again, and a null
 * config becomes a NullPointerException.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.network.objects.NetworkConfig;

public final class AppBaseModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideNetworkConfigFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public NetworkConfig get() {
    return provideNetworkConfig(module);
  }

  public static AppBaseModule_ProvideNetworkConfigFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideNetworkConfigFactory(module);
  }

  public static NetworkConfig provideNetworkConfig(AppBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConfig());
  }
}
