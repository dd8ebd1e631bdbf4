/*
 * Wraps the module's provideLocalBondsRepo method so Dagger can request a LocalBondsRepo through
 * the Factory interface. The concrete LocalBondsRepoImpl comes from its own provider, and the
 * module decides what is returned for it.
 */
package id.co.brasaren.core.bonds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.bonds.local.LocalBondsRepo;
import id.co.brasaren.core.bonds.local.LocalBondsRepoImpl;

import javax.inject.Provider;

/**
 * This factory class is responsible for creating instances of {@link LocalBondsRepo}.
 *
 * <p>The instance is obtained from {@link CoreBondsModule} using a {@link LocalBondsRepoImpl}.
 */
public final class CoreBondsModule_ProvideLocalBondsRepoFactory implements Factory<LocalBondsRepo> {
  /**
   * Held for the factory's lifetime and passed to every provideLocalBondsRepo call.
   */
  private final CoreBondsModule module;

  private final Provider<LocalBondsRepoImpl> localBondsRepoImplProvider;

  public CoreBondsModule_ProvideLocalBondsRepoFactory(CoreBondsModule module,
      Provider<LocalBondsRepoImpl> localBondsRepoImplProvider) {
    this.module = module;
    this.localBondsRepoImplProvider = localBondsRepoImplProvider;
  }

  @Override
  public LocalBondsRepo get() {
    // The implementation provider is queried on every call, and the result goes through the module
    // via the static helper below.
    return provideLocalBondsRepo(module, localBondsRepoImplProvider.get());
  }

  public static CoreBondsModule_ProvideLocalBondsRepoFactory create(CoreBondsModule module,
      Provider<LocalBondsRepoImpl> localBondsRepoImplProvider) {
    return new CoreBondsModule_ProvideLocalBondsRepoFactory(module, localBondsRepoImplProvider);
  }

  public static LocalBondsRepo provideLocalBondsRepo(CoreBondsModule module,
      LocalBondsRepoImpl impl) {
    // Fails fast with a NullPointerException when the module returns null, rather than returning a
    // null repository.
    return Preconditions.checkNotNullFromProvides(module.provideLocalBondsRepo(impl));
  }
}
