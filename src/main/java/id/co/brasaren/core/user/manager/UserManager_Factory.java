/*
 * Wires a UserManager from a remote and a local user repository. get fetches the RemoteUserRepo
 * first and the LocalUserRepo second. newInstance passes them in that order to the UserManager
 * constructor, returning a new manager per call.
 */
package id.co.brasaren.core.user.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.remote.RemoteUserRepo;

import javax.inject.Provider;

public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<RemoteUserRepo> repoProvider;

  private final Provider<LocalUserRepo> localProvider;

  public UserManager_Factory(Provider<RemoteUserRepo> repoProvider,
      Provider<LocalUserRepo> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UserManager get() {
    return newInstance(repoProvider.get(), localProvider.get());
  }

  public static UserManager_Factory create(Provider<RemoteUserRepo> repoProvider,
      Provider<LocalUserRepo> localProvider) {
    return new UserManager_Factory(repoProvider, localProvider);
  }

  /**
   * The two parameters have different types, so swapping them is a compile error rather than a
   * silent miswiring.
   */
  public static UserManager newInstance(RemoteUserRepo repo, LocalUserRepo local) {
    return new UserManager(repo, local);
  }
}
