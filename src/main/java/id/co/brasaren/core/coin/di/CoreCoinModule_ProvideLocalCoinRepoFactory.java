/*
 * Supplies the LocalCoinRepo type to Dagger from a LocalCoinRepoImpl instance. get takes the
 * concrete repository from its provider and hands it to CoreCoinModule.provideLocalCoinRepo. The
 * module method's result is what consumers of LocalCoinRepo receive, and it is produced again on
 * every get.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.local.LocalCoinRepoImpl;

import javax.inject.Provider;

public final class CoreCoinModule_ProvideLocalCoinRepoFactory implements Factory<LocalCoinRepo> {
  private final CoreCoinModule module;

  private final Provider<LocalCoinRepoImpl> localCoinRepoImplProvider;

  public CoreCoinModule_ProvideLocalCoinRepoFactory(CoreCoinModule module,
      Provider<LocalCoinRepoImpl> localCoinRepoImplProvider) {
    this.module = module;
    this.localCoinRepoImplProvider = localCoinRepoImplProvider;
  }

  @Override
  public LocalCoinRepo get() {
    return provideLocalCoinRepo(module, localCoinRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideLocalCoinRepoFactory create(CoreCoinModule module,
      Provider<LocalCoinRepoImpl> localCoinRepoImplProvider) {
    return new CoreCoinModule_ProvideLocalCoinRepoFactory(module, localCoinRepoImplProvider);
  }

  public static LocalCoinRepo provideLocalCoinRepo(CoreCoinModule instance,
      LocalCoinRepoImpl localCoinRepoImpl) {
    // The module method's result is null-checked, so a null repository throws here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCoinRepo(localCoinRepoImpl));
  }
}
