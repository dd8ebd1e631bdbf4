/*
 * Supplies AuthManager objects to Dagger from four dependencies: a local auth repository, a remote
 * auth repository, a local token repository and an array of Room databases. The providers are set
 * once at construction. get resolves each one and passes the results to newInstance in the same
 * order as the AuthManager constructor's parameters.
 */
package id.co.brasaren.core.auth.manager;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import id.co.brasaren.base.core.local.LocalTokenRepo;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<LocalAuthRepo> localAuthRepoProvider;

  private final Provider<RemoteAuthRepo> authRepoProvider;

  private final Provider<LocalTokenRepo> tokenRepoProvider;

  /**
   * The whole RoomDatabase array arrives as one provided value and is handed to AuthManager as a
   * single argument.
   */
  private final Provider<RoomDatabase[]> databasesProvider;

  public AuthManager_Factory(Provider<LocalAuthRepo> localAuthRepoProvider,
      Provider<RemoteAuthRepo> authRepoProvider, Provider<LocalTokenRepo> tokenRepoProvider,
      Provider<RoomDatabase[]> databasesProvider) {
    this.localAuthRepoProvider = localAuthRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.databasesProvider = databasesProvider;
  }

  @Override
  public AuthManager get() {
    // Java evaluates the arguments left to right, so the local auth repository is requested first
    // and the database array last. Each call creates a new AuthManager.
    return newInstance(localAuthRepoProvider.get(), authRepoProvider.get(), tokenRepoProvider.get(), databasesProvider.get());
  }

  public static AuthManager_Factory create(Provider<LocalAuthRepo> localAuthRepoProvider,
      Provider<RemoteAuthRepo> authRepoProvider, Provider<LocalTokenRepo> tokenRepoProvider,
      Provider<RoomDatabase[]> databasesProvider) {
    return new AuthManager_Factory(localAuthRepoProvider, authRepoProvider, tokenRepoProvider, databasesProvider);
  }

  public static AuthManager newInstance(LocalAuthRepo localAuthRepo, RemoteAuthRepo authRepo,
      LocalTokenRepo tokenRepo, RoomDatabase[] databases) {
    return new AuthManager(localAuthRepo, authRepo, tokenRepo, databases);
  }
}
