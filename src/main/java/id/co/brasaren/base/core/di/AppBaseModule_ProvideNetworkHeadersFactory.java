/*
 * Builds the NetworkHeaders object for injection by handing a unique-id helper, the app settings
 * and the app version to AppBaseModule.provideNetworkHeaders. The graph calls get(), which pulls
 * one value from each of the three providers and passes them, with the stored module, to the
 * static provideNetworkHeaders. That static method can also be called directly when the caller
 * already holds the three values.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;
import id.co.brasaren.base.network.objects.NetworkHeaders;

import javax.inject.Provider;

public final class AppBaseModule_ProvideNetworkHeadersFactory implements Factory<NetworkHeaders> {
  private final AppBaseModule module;

  private final Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<AppVersion> appVersionProvider;

  public AppBaseModule_ProvideNetworkHeadersFactory(AppBaseModule module,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppSettings> appSettingsProvider, Provider<AppVersion> appVersionProvider) {
    this.module = module;
    this.generateUniqueIdUtilsProvider = generateUniqueIdUtilsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public NetworkHeaders get() {
    // Each call asks every provider again, in the order id helper, settings, version, so this
    // factory keeps no header object between calls.
    return provideNetworkHeaders(module, generateUniqueIdUtilsProvider.get(), appSettingsProvider.get(), appVersionProvider.get());
  }

  public static AppBaseModule_ProvideNetworkHeadersFactory create(AppBaseModule module,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppSettings> appSettingsProvider, Provider<AppVersion> appVersionProvider) {
    return new AppBaseModule_ProvideNetworkHeadersFactory(module, generateUniqueIdUtilsProvider, appSettingsProvider, appVersionProvider);
  }

  public static NetworkHeaders provideNetworkHeaders(AppBaseModule instance,
      GenerateUniqueIdUtils generateUniqueIdUtils, AppSettings appSettings,
      AppVersion appVersion) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null NetworkHeaders.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHeaders(generateUniqueIdUtils, appSettings, appVersion));
  }
}
