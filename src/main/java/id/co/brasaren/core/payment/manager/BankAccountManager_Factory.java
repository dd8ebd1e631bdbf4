/*
 * Constructs BankAccountManager. get() takes a RemoteBankRepo from the stored provider and passes
 * it to newInstance, which calls the constructor, and create() builds the factory.
 */
package id.co.brasaren.core.payment.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;

import javax.inject.Provider;

public final class BankAccountManager_Factory implements Factory<BankAccountManager> {
  private final Provider<RemoteBankRepo> remoteBankRepoProvider;

  public BankAccountManager_Factory(Provider<RemoteBankRepo> remoteBankRepoProvider) {
    this.remoteBankRepoProvider = remoteBankRepoProvider;
  }

  @Override
  public BankAccountManager get() {
    // A new manager is constructed on every call; any sharing of the repo comes from its provider.
    return newInstance(remoteBankRepoProvider.get());
  }

  public static BankAccountManager_Factory create(Provider<RemoteBankRepo> remoteBankRepoProvider) {
    return new BankAccountManager_Factory(remoteBankRepoProvider);
  }

  public static BankAccountManager newInstance(RemoteBankRepo remoteBankRepo) {
    return new BankAccountManager(remoteBankRepo);
  }
}
