/*
 * Produces a GuruManager from a single RemoteGuruRepo: get() resolves the repo provider and
 * newInstance invokes the constructor.
 */
package id.co.brasaren.core.fund.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.remote.RemoteGuruRepo;

import javax.inject.Provider;

public final class GuruManager_Factory implements Factory<GuruManager> {
  private final Provider<RemoteGuruRepo> repoProvider;

  public GuruManager_Factory(Provider<RemoteGuruRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GuruManager get() {
    // Each call yields a fresh GuruManager, while the repo's lifetime follows its provider's
    // binding.
    return newInstance(repoProvider.get());
  }

  public static GuruManager_Factory create(Provider<RemoteGuruRepo> repoProvider) {
    return new GuruManager_Factory(repoProvider);
  }

  public static GuruManager newInstance(RemoteGuruRepo repo) {
    return new GuruManager(repo);
  }
}
