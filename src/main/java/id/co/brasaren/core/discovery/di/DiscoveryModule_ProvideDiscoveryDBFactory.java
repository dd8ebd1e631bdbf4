/*
 * Produces the DiscoveryDB binding, which needs nothing but the module. get() calls the static
 * provideDiscoveryDB, which asks the held DiscoveryModule for the database and turns a null result
 * into a NullPointerException.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.discovery.data.DiscoveryDB;

/**
 * Supplies the binding of DiscoveryModule.provideDiscoveryDB.
 */
public final class DiscoveryModule_ProvideDiscoveryDBFactory implements Factory<DiscoveryDB> {
  private final DiscoveryModule module;

  public DiscoveryModule_ProvideDiscoveryDBFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryDB get() {
    // Each call reaches the module again, because this factory keeps no instance of its own.
    return provideDiscoveryDB(module);
  }

  public static DiscoveryModule_ProvideDiscoveryDBFactory create(DiscoveryModule module) {
    return new DiscoveryModule_ProvideDiscoveryDBFactory(module);
  }

  public static DiscoveryDB provideDiscoveryDB(DiscoveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryDB());
  }
}
