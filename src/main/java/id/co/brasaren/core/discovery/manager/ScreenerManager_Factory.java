/*
 * Builds a ScreenerManager for Dagger from a RemoteScreenerRepo: get asks the repo provider on
 * each call and hands the result to newInstance, which calls the constructor, while create is the
 * static entry that wraps the provider.
 */
package id.co.brasaren.core.discovery.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.discovery.remote.RemoteScreenerRepo;

import javax.inject.Provider;

public final class ScreenerManager_Factory implements Factory<ScreenerManager> {
  private final Provider<RemoteScreenerRepo> remoteScreenerRepoProvider;

  public ScreenerManager_Factory(Provider<RemoteScreenerRepo> remoteScreenerRepoProvider) {
    this.remoteScreenerRepoProvider = remoteScreenerRepoProvider;
  }

  @Override
  public ScreenerManager get() {
    // No instance is kept here, so each call constructs a fresh manager.
    return newInstance(remoteScreenerRepoProvider.get());
  }

  public static ScreenerManager_Factory create(
      Provider<RemoteScreenerRepo> remoteScreenerRepoProvider) {
    return new ScreenerManager_Factory(remoteScreenerRepoProvider);
  }

  public static ScreenerManager newInstance(RemoteScreenerRepo remoteScreenerRepo) {
    return new ScreenerManager(remoteScreenerRepo);
  }
}
