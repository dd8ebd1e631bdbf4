/*
 * Turns a Retrofit instance into a CommunityService through
 * CommunityModule.provideCommunityService. get() takes a Retrofit from its provider on each call
 * and passes it with the stored module to the static helper, which null-checks the module's
 * result.
 */
package id.co.brasaren.core.community.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.community.service.CommunityService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunityModule_ProvideCommunityServiceFactory implements Factory<CommunityService> {
  private final CommunityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunityModule_ProvideCommunityServiceFactory(CommunityModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityService get() {
    // Nothing is cached here, so a second get() asks for Retrofit again and goes through the
    // module again.
    return provideCommunityService(module, retrofitProvider.get());
  }

  public static CommunityModule_ProvideCommunityServiceFactory create(CommunityModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommunityModule_ProvideCommunityServiceFactory(module, retrofitProvider);
  }

  public static CommunityService provideCommunityService(CommunityModule instance,
      Retrofit retrofit) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityService(retrofit));
  }
}
