/*
 * Supplies a DeeplinkPayloadHolder by calling ConfigModule.provideDeeplinkPayloadHolder, which
 * takes no dependencies, so the factory holds only the module instance. Each get() calls the
 * module method again, and its result is null-checked, with a null raising NullPointerException.
 */
package id.co.brasaren.core.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.config.local.DeeplinkPayloadHolder;

public final class ConfigModule_ProvideDeeplinkPayloadHolderFactory implements Factory<DeeplinkPayloadHolder> {
  private final ConfigModule module;

  public ConfigModule_ProvideDeeplinkPayloadHolderFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkPayloadHolder get() {
    return provideDeeplinkPayloadHolder(module);
  }

  public static ConfigModule_ProvideDeeplinkPayloadHolderFactory create(ConfigModule module) {
    return new ConfigModule_ProvideDeeplinkPayloadHolderFactory(module);
  }

  public static DeeplinkPayloadHolder provideDeeplinkPayloadHolder(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkPayloadHolder());
  }
}
