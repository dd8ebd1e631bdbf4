package id.co.brasaren.core.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.config.model.BrasarenConfig;

import javax.inject.Provider;

/**
 * Derives BrasarenConfig from a ConfigManager through the module method, fetching the manager from
 * its provider on every get().
 */
public final class CoreConfigModule_ProvideBrasarenConfigFactory implements Factory<BrasarenConfig> {
  private final CoreConfigModule module;

  private final Provider<ConfigManager> managerProvider;

  public CoreConfigModule_ProvideBrasarenConfigFactory(CoreConfigModule module,
      Provider<ConfigManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BrasarenConfig get() {
    return provideBrasarenConfig(module, managerProvider.get());
  }

  public static CoreConfigModule_ProvideBrasarenConfigFactory create(CoreConfigModule module,
      Provider<ConfigManager> managerProvider) {
    return new CoreConfigModule_ProvideBrasarenConfigFactory(module, managerProvider);
  }

  public static BrasarenConfig provideBrasarenConfig(CoreConfigModule instance,
      ConfigManager manager) {
    // A null from provideBrasarenConfig throws NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBrasarenConfig(manager));
  }
}
