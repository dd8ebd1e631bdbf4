/*
 * Supplies TransactionManager, whose only dependency is a RemoteTransactionRepo. get() resolves it
 * from the stored provider and newInstance performs the construction.
 */
package id.co.brasaren.core.fund.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.remote.RemoteTransactionRepo;

import javax.inject.Provider;

public final class TransactionManager_Factory implements Factory<TransactionManager> {
  private final Provider<RemoteTransactionRepo> remoteProvider;

  public TransactionManager_Factory(Provider<RemoteTransactionRepo> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TransactionManager get() {
    // Each call constructs a new TransactionManager, and the repo it receives is whatever the
    // provider returns at that time.
    return newInstance(remoteProvider.get());
  }

  public static TransactionManager_Factory create(
      Provider<RemoteTransactionRepo> remoteProvider) {
    return new TransactionManager_Factory(remoteProvider);
  }

  public static TransactionManager newInstance(RemoteTransactionRepo remote) {
    return new TransactionManager(remote);
  }
}
