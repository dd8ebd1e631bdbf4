/*
 * Builds BondsManagerImpl objects for Dagger from a remote and a local bonds repository. get
 * resolves both providers and passes them to newInstance, remote first, to match the
 * BondsManagerImpl constructor.
 */
package id.co.brasaren.core.bonds.managers;

import dagger.internal.Factory;

import id.co.brasaren.core.bonds.local.LocalBondsRepo;
import id.co.brasaren.core.bonds.remote.RemoteBondsRepo;

import javax.inject.Provider;

public final class BondsManagerImpl_Factory implements Factory<BondsManagerImpl> {
  private final Provider<RemoteBondsRepo> remoteProvider;

  private final Provider<LocalBondsRepo> localProvider;

  public BondsManagerImpl_Factory(Provider<RemoteBondsRepo> remoteProvider,
      Provider<LocalBondsRepo> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public BondsManagerImpl get() {
    // Each call creates a new BondsManagerImpl, because no instance is kept between calls.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static BondsManagerImpl_Factory create(Provider<RemoteBondsRepo> remoteProvider,
      Provider<LocalBondsRepo> localProvider) {
    return new BondsManagerImpl_Factory(remoteProvider, localProvider);
  }

  public static BondsManagerImpl newInstance(RemoteBondsRepo remote, LocalBondsRepo local) {
    return new BondsManagerImpl(remote, local);
  }
}
