/*
 * Builds RemoteBondsRepoImpl objects for Dagger from a BrasarenToken provider and a BondService
 * provider. create only stores the two providers. get reads the token first and the service
 * second, then passes both to newInstance, which calls the constructor in that same order.
 */
package id.co.brasaren.core.bonds.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.bonds.services.BondService;

import javax.inject.Provider;

public final class RemoteBondsRepoImpl_Factory implements Factory<RemoteBondsRepoImpl> {
  private final Provider<BrasarenToken> brasarenTokenProvider;

  private final Provider<BondService> bondServiceProvider;

  public RemoteBondsRepoImpl_Factory(Provider<BrasarenToken> brasarenTokenProvider,
      Provider<BondService> bondServiceProvider) {
    this.brasarenTokenProvider = brasarenTokenProvider;
    this.bondServiceProvider = bondServiceProvider;
  }

  @Override
  public RemoteBondsRepoImpl get() {
    // No instance is kept, so every call builds a new repository. Any sharing of the token or
    // service comes from the providers themselves.
    return newInstance(brasarenTokenProvider.get(), bondServiceProvider.get());
  }

  public static RemoteBondsRepoImpl_Factory create(Provider<BrasarenToken> brasarenTokenProvider,
      Provider<BondService> bondServiceProvider) {
    return new RemoteBondsRepoImpl_Factory(brasarenTokenProvider, bondServiceProvider);
  }

  public static RemoteBondsRepoImpl newInstance(BrasarenToken brasarenToken, BondService bondService) {
    return new RemoteBondsRepoImpl(brasarenToken, bondService);
  }
}
