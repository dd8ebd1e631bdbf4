/*
 * Provides GenerateUniqueIdUtils by passing the device preferences and the debug configuration to
 * AppBaseModule.provideUniqueId. get() resolves both providers and delegates to the static
 * provideUniqueId, which throws NullPointerException on a null result. The network headers factory
 * takes this type as its first input.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.android.config.DebugConfiguration;
import id.co.brasaren.base.core.model.DevicePreference;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;

import javax.inject.Provider;

public final class AppBaseModule_ProvideUniqueIdFactory implements Factory<GenerateUniqueIdUtils> {
  private final AppBaseModule module;

  /**
   * Named appPreferencesProvider but typed DevicePreference; the static method calls the same
   * value devicePreference.
   */
  private final Provider<DevicePreference> appPreferencesProvider;

  private final Provider<DebugConfiguration> debugConfigurationProvider;

  public AppBaseModule_ProvideUniqueIdFactory(AppBaseModule module,
      Provider<DevicePreference> appPreferencesProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.debugConfigurationProvider = debugConfigurationProvider;
  }

  @Override
  public GenerateUniqueIdUtils get() {
    return provideUniqueId(module, appPreferencesProvider.get(), debugConfigurationProvider.get());
  }

  public static AppBaseModule_ProvideUniqueIdFactory create(AppBaseModule module,
      Provider<DevicePreference> appPreferencesProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    return new AppBaseModule_ProvideUniqueIdFactory(module, appPreferencesProvider, debugConfigurationProvider);
  }

  public static GenerateUniqueIdUtils provideUniqueId(AppBaseModule instance,
      DevicePreference devicePreference, DebugConfiguration debugConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueId(devicePreference, debugConfiguration));
  }
}
