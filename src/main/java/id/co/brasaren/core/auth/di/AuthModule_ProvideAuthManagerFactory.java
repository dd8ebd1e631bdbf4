/*
 * Supplies an AuthManager to Dagger by delegating to AuthModule.provideAuthManager. get() resolves
 * the local auth repo, the remote auth repo and the local token repo from their providers, in that
 * order. It passes them with the stored module to the static provideAuthManager, which forwards to
 * the module and rejects a null result. Only the module and the providers are kept, so each get()
 * builds from freshly fetched dependencies.
 */
package id.co.brasaren.core.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.local.LocalTokenRepo;
import id.co.brasaren.core.auth.local.LocalAuthRepo;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  // The same module object receives every provideAuthManager call made through this factory.
  private final AuthModule module;

  private final Provider<LocalAuthRepo> localRepoProvider;

  private final Provider<RemoteAuthRepo> authRepoProvider;

  private final Provider<LocalTokenRepo> tokenRepoProvider;

  public AuthModule_ProvideAuthManagerFactory(AuthModule module,
      Provider<LocalAuthRepo> localRepoProvider, Provider<RemoteAuthRepo> authRepoProvider,
      Provider<LocalTokenRepo> tokenRepoProvider) {
    this.module = module;
    this.localRepoProvider = localRepoProvider;
    this.authRepoProvider = authRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public AuthManager get() {
    // Arguments are evaluated left to right. If one provider throws, the later ones are not asked
    // and no manager is built.
    return provideAuthManager(module, localRepoProvider.get(), authRepoProvider.get(), tokenRepoProvider.get());
  }

  public static AuthModule_ProvideAuthManagerFactory create(AuthModule module,
      Provider<LocalAuthRepo> localRepoProvider, Provider<RemoteAuthRepo> authRepoProvider,
      Provider<LocalTokenRepo> tokenRepoProvider) {
    return new AuthModule_ProvideAuthManagerFactory(module, localRepoProvider, authRepoProvider, tokenRepoProvider);
  }

  public static AuthManager provideAuthManager(AuthModule instance, LocalAuthRepo localRepo,
      RemoteAuthRepo authRepo, LocalTokenRepo tokenRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(localRepo, authRepo, tokenRepo));
  }
}
