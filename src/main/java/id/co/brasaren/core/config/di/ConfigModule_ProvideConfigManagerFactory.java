/*
 * Exposes a ConfigManager by passing a DefaultConfigManager, obtained from its provider, to
 * ConfigModule.provideConfigManager. The module decides which ConfigManager to return for the
 * DefaultConfigManager it receives. This factory only resolves that dependency on each get() call
 * and forwards it through the static helper.
 */
package id.co.brasaren.core.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.config.manager.DefaultConfigManager;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final ConfigModule module;

  private final Provider<DefaultConfigManager> defaultConfigManagerProvider;

  public ConfigModule_ProvideConfigManagerFactory(ConfigModule module,
      Provider<DefaultConfigManager> defaultConfigManagerProvider) {
    this.module = module;
    this.defaultConfigManagerProvider = defaultConfigManagerProvider;
  }

  @Override
  public ConfigManager get() {
    return provideConfigManager(module, defaultConfigManagerProvider.get());
  }

  public static ConfigModule_ProvideConfigManagerFactory create(ConfigModule module,
      Provider<DefaultConfigManager> defaultConfigManagerProvider) {
    return new ConfigModule_ProvideConfigManagerFactory(module, defaultConfigManagerProvider);
  }

  public static ConfigManager provideConfigManager(ConfigModule instance,
      DefaultConfigManager defaultConfigManager) {
    // checkNotNullFromProvides rejects a null from the module method with NullPointerException, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigManager(defaultConfigManager));
  }
}
