/*
 * Each get call resolves one GlossaryService from the stored provider and wraps it in a new
 * RemoteGlossaryRepoImpl via newInstance. The static create method and the constructor build the
 * same factory. newInstance can be called directly when a service object is already available.
 */
package id.co.brasaren.core.education.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.core.education.service.GlossaryService;

import javax.inject.Provider;

/**
 * Supplies RemoteGlossaryRepoImpl; unlike the FAQ and news repos, it takes no BrasarenToken.
 */
public final class RemoteGlossaryRepoImpl_Factory implements Factory<RemoteGlossaryRepoImpl> {
  private final Provider<GlossaryService> glossaryServiceProvider;

  public RemoteGlossaryRepoImpl_Factory(Provider<GlossaryService> glossaryServiceProvider) {
    this.glossaryServiceProvider = glossaryServiceProvider;
  }

  @Override
  public RemoteGlossaryRepoImpl get() {
    // No caching takes place, so repeated calls produce separate repo objects.
    return newInstance(glossaryServiceProvider.get());
  }

  public static RemoteGlossaryRepoImpl_Factory create(
      Provider<GlossaryService> glossaryServiceProvider) {
    return new RemoteGlossaryRepoImpl_Factory(glossaryServiceProvider);
  }

  public static RemoteGlossaryRepoImpl newInstance(GlossaryService glossaryService) {
    return new RemoteGlossaryRepoImpl(glossaryService);
  }
}
