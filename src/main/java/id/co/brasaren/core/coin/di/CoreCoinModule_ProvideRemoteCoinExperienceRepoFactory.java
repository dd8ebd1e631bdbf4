/*
 * Wires the RemoteCoinExperienceRepo binding for Dagger. A factory instance holds CoreCoinModule
 * and the RemoteCoinExperienceRepoImpl provider, and get() fetches an implementation and passes it
 * to the module's provides method. The static methods build the factory or apply the binding
 * directly with a supplied module and implementation.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo;
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinExperienceRepoImpl under the RemoteCoinExperienceRepo interface through CoreCoinModule.provideRemoteCoinExperienceRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory implements Factory<RemoteCoinExperienceRepo> {
  /**
   * The module instance whose provideRemoteCoinExperienceRepo decides what object is returned for
   * the interface.
   */
  private final CoreCoinModule module;

  private final Provider<RemoteCoinExperienceRepoImpl> remoteCoinExperienceRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory(CoreCoinModule module, Provider<RemoteCoinExperienceRepoImpl> remoteCoinExperienceRepoImplProvider) {
    this.module = module;
    this.remoteCoinExperienceRepoImplProvider = remoteCoinExperienceRepoImplProvider;
  }

  @Override
  public RemoteCoinExperienceRepo get() {
    return provideRemoteCoinExperienceRepo(module, remoteCoinExperienceRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory create(CoreCoinModule module, Provider<RemoteCoinExperienceRepoImpl> remoteCoinExperienceRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinExperienceRepoFactory(module, remoteCoinExperienceRepoImplProvider);
  }

  public static RemoteCoinExperienceRepo provideRemoteCoinExperienceRepo(CoreCoinModule instance, RemoteCoinExperienceRepoImpl remoteCoinExperienceRepoImpl) {
    // Preconditions.checkNotNullFromProvides fails with a NullPointerException when the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinExperienceRepo(remoteCoinExperienceRepoImpl));
  }
}
