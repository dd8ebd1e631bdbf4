/*
 * Lets Dagger obtain a RemoteBondsRepo through the Factory interface by delegating to the module's
 * provideRemoteBondsRepo method. get resolves a RemoteBondsRepoImpl, and the static helper passes
 * it to the module and checks the result for null.
 */
package id.co.brasaren.core.bonds.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.bonds.remote.RemoteBondsRepo;
import id.co.brasaren.core.bonds.remote.RemoteBondsRepoImpl;

import javax.inject.Provider;

/**
 * A factory class that generates {@link RemoteBondsRepo} instances for {@link CoreBondsModule}.
 *
 * <p>This factory is responsible for creating {@link RemoteBondsRepo} instances
 * using a {@link RemoteBondsRepoImpl} instance.
 */
public final class CoreBondsModule_ProvideRemoteBondsRepoFactory implements Factory<RemoteBondsRepo> {
  /**
   * Shared across every get call, so each provided repository comes from the same module object.
   */
  private final CoreBondsModule module;

  private final Provider<RemoteBondsRepoImpl> remoteBondsRepoImplProvider;

  public CoreBondsModule_ProvideRemoteBondsRepoFactory(CoreBondsModule module,
      Provider<RemoteBondsRepoImpl> remoteBondsRepoImplProvider) {
    this.module = module;
    this.remoteBondsRepoImplProvider = remoteBondsRepoImplProvider;
  }

  @Override
  public RemoteBondsRepo get() {
    // Builds nothing directly: it only resolves the implementation and leaves the choice of return
    // value to the module.
    return provideRemoteBondsRepo(module, remoteBondsRepoImplProvider.get());
  }

  public static CoreBondsModule_ProvideRemoteBondsRepoFactory create(CoreBondsModule module,
      Provider<RemoteBondsRepoImpl> remoteBondsRepoImplProvider) {
    return new CoreBondsModule_ProvideRemoteBondsRepoFactory(module, remoteBondsRepoImplProvider);
  }

  public static RemoteBondsRepo provideRemoteBondsRepo(CoreBondsModule module,
      RemoteBondsRepoImpl impl) {
    // A null return from the module raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteBondsRepo(impl));
  }
}
