/*
 * Supplies a CryptographyManager to Dagger with no input other than the AuthModule instance. get()
 * calls the static provideCryptoManager, which calls the module's provideCryptoManager and throws
 * if that returns null. Every get() makes a fresh module call, so whether the manager is shared
 * depends on the module or the binding scope.
 */
package id.co.brasaren.core.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.auth.manager.CryptographyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideCryptoManagerFactory implements Factory<CryptographyManager> {
  private final AuthModule module;

  public AuthModule_ProvideCryptoManagerFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public CryptographyManager get() {
    return provideCryptoManager(module);
  }

  public static AuthModule_ProvideCryptoManagerFactory create(AuthModule module) {
    return new AuthModule_ProvideCryptoManagerFactory(module);
  }

  public static CryptographyManager provideCryptoManager(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoManager());
  }
}
