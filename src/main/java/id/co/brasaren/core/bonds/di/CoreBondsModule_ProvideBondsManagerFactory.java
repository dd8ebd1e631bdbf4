/*
 * Adapts the module's provideBondsManager method to Dagger's Factory interface, so a BondsManager
 * can be requested like any other provided value.
 */
package id.co.brasaren.core.bonds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.bonds.managers.BondsManager;
import id.co.brasaren.core.bonds.managers.BondsManagerImpl;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link BondsManager} instances.
 *
 * <p>The {@link BondsManager} is obtained from {@link CoreBondsModule},
 * injecting a {@link BondsManagerImpl} dependency.
 */
public final class CoreBondsModule_ProvideBondsManagerFactory implements Factory<BondsManager> {
  /**
   * This one module instance is reused for every get call, so any state it holds is shared by all
   * the BondsManager values it returns.
   */
  private final CoreBondsModule module;

  private final Provider<BondsManagerImpl> bondsManagerImplProvider;

  public CoreBondsModule_ProvideBondsManagerFactory(CoreBondsModule module,
      Provider<BondsManagerImpl> bondsManagerImplProvider) {
    this.module = module;
    this.bondsManagerImplProvider = bondsManagerImplProvider;
  }

  @Override
  public BondsManager get() {
    // A fresh BondsManagerImpl is resolved on each call and routed through the static helper, so
    // the null check there applies here too.
    return provideBondsManager(module, bondsManagerImplProvider.get());
  }

  public static CoreBondsModule_ProvideBondsManagerFactory create(CoreBondsModule module,
      Provider<BondsManagerImpl> bondsManagerImplProvider) {
    return new CoreBondsModule_ProvideBondsManagerFactory(module, bondsManagerImplProvider);
  }

  public static BondsManager provideBondsManager(CoreBondsModule module, BondsManagerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // which keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(module.provideBondsManager(impl));
  }
}
