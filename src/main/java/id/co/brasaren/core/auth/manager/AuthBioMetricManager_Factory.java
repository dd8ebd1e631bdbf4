/*
 * Supplies AuthBioMetricManager objects to Dagger by combining an Android Context with a
 * CryptographyManager. The two providers are stored once at construction. Each get call resolves
 * both and delegates to the static newInstance, which callers may also use with ready-made
 * arguments.
 */
package id.co.brasaren.core.auth.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBioMetricManager_Factory implements Factory<AuthBioMetricManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CryptographyManager> cryptoManagerProvider;

  public AuthBioMetricManager_Factory(Provider<Context> contextProvider,
      Provider<CryptographyManager> cryptoManagerProvider) {
    this.contextProvider = contextProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public AuthBioMetricManager get() {
    // Each call builds a new AuthBioMetricManager, since nothing is cached here.
    return newInstance(contextProvider.get(), cryptoManagerProvider.get());
  }

  public static AuthBioMetricManager_Factory create(Provider<Context> contextProvider,
      Provider<CryptographyManager> cryptoManagerProvider) {
    return new AuthBioMetricManager_Factory(contextProvider, cryptoManagerProvider);
  }

  public static AuthBioMetricManager newInstance(Context context,
      CryptographyManager cryptoManager) {
    return new AuthBioMetricManager(context, cryptoManager);
  }
}
