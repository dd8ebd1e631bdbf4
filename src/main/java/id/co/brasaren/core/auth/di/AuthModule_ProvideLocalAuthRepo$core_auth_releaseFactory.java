/*
 * Supplies a LocalAuthRepo to Dagger, built from a CryptographyManager and a SecretPreference.
 * get() resolves the crypto manager first and the secret preference second, then passes both with
 * the stored AuthModule to the static provide method. That method forwards to
 * provideLocalAuthRepo$core_auth_release and rejects a null result. The CryptographyManager type
 * consumed here is the one AuthModule_ProvideCryptoManagerFactory produces, and the LocalAuthRepo
 * returned is the first input AuthModule_ProvideAuthManagerFactory takes.
 */
package id.co.brasaren.core.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.manager.CryptographyManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory implements Factory<LocalAuthRepo> {
  private final AuthModule module;

  private final Provider<CryptographyManager> cryptoManagerProvider;

  private final Provider<SecretPreference> secretPreferenceProvider;

  public AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory(AuthModule module,
      Provider<CryptographyManager> cryptoManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider) {
    this.module = module;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.secretPreferenceProvider = secretPreferenceProvider;
  }

  @Override
  public LocalAuthRepo get() {
    // The crypto manager provider is called before the secret preference provider. If the first
    // one throws, the preference is never fetched.
    return provideLocalAuthRepo$core_auth_release(module, cryptoManagerProvider.get(), secretPreferenceProvider.get());
  }

  public static AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory create(
      AuthModule module, Provider<CryptographyManager> cryptoManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider) {
    return new AuthModule_ProvideLocalAuthRepo$core_auth_releaseFactory(module, cryptoManagerProvider, secretPreferenceProvider);
  }

  public static LocalAuthRepo provideLocalAuthRepo$core_auth_release(AuthModule instance,
      CryptographyManager cryptoManager, SecretPreference secretPreference) {
    // Callers holding both resolved inputs can build the repo here directly, with the same null
    // check on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalAuthRepo$core_auth_release(cryptoManager, secretPreference));
  }
}
