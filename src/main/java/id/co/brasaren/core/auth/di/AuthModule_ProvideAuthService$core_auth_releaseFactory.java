/*
 * Supplies an AuthService to Dagger from a Retrofit instance. get() fetches Retrofit from its
 * provider and passes it with the stored AuthModule to the static provide method. That method
 * forwards to the module's provideAuthService$core_auth_release and throws on a null result.
 * Nothing is fetched until get() is called.
 */
package id.co.brasaren.core.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.auth.services.AuthService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthService$core_auth_releaseFactory implements Factory<AuthService> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideAuthService$core_auth_releaseFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService$core_auth_release(module, retrofitProvider.get());
  }

  public static AuthModule_ProvideAuthService$core_auth_releaseFactory create(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideAuthService$core_auth_releaseFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService$core_auth_release(AuthModule instance,
      Retrofit retrofit) {
    // Only the module's return value is checked. A null Retrofit reaches the module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService$core_auth_release(retrofit));
  }
}
