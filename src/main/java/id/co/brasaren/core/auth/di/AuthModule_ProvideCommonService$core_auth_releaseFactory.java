/*
 * Supplies a WelcomeService to Dagger through the module method
 * provideCommonService$core_auth_release, using a Retrofit instance. get() fetches Retrofit from
 * its provider and passes it with the stored AuthModule to the static provide method, which
 * forwards to the module and throws if the result is null. The constructor and create only store
 * their arguments.
 */
package id.co.brasaren.core.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.auth.services.WelcomeService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthModule_ProvideCommonService$core_auth_releaseFactory implements Factory<WelcomeService> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideCommonService$core_auth_releaseFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WelcomeService get() {
    // Each get() performs a new Retrofit lookup and a new module call. Any reuse of the service is
    // decided by the module or the binding scope, not here.
    return provideCommonService$core_auth_release(module, retrofitProvider.get());
  }

  public static AuthModule_ProvideCommonService$core_auth_releaseFactory create(
      AuthModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideCommonService$core_auth_releaseFactory(module, retrofitProvider);
  }

  public static WelcomeService provideCommonService$core_auth_release(AuthModule instance,
      Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // whatever depends on WelcomeService.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService$core_auth_release(retrofit));
  }
}
