/*
 * Supplies a ConfigFacade by delegating to RemoteConfigModule.bindConfigFacade. Both get() and the
 * static create path route through the static bindConfigFacade, so the null check lives in one
 * place.
 */
package id.co.brasaren.base.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.config.ConfigFacade;

public final class RemoteConfigModule_BindConfigFacadeFactory implements Factory<ConfigFacade> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_BindConfigFacadeFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigFacade get() {
    return bindConfigFacade(module);
  }

  public static RemoteConfigModule_BindConfigFacadeFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_BindConfigFacadeFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, because the module's provider method
   * is not marked nullable.
   */
  public static ConfigFacade bindConfigFacade(RemoteConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindConfigFacade());
  }
}
