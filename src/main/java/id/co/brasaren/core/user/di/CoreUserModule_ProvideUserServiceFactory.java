/*
 * Builds a UserService for Dagger. get takes a Retrofit from its provider and passes it, with the
 * module, to the static provideUserService. That method calls the module's own provideUserService
 * and rejects a null result.
 */
package id.co.brasaren.core.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.user.services.UserService;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates the UserService through CoreUserModule.provideUserService.
 */
public final class CoreUserModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final CoreUserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreUserModule_ProvideUserServiceFactory(CoreUserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Each get call asks the provider for a Retrofit again and calls the module again, so this
    // factory keeps no instance of its own.
    return provideUserService(module, retrofitProvider.get());
  }

  public static CoreUserModule_ProvideUserServiceFactory create(CoreUserModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreUserModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(CoreUserModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so get never hands out a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
