/*
 * Supplies GlossaryManager instances by resolving a RemoteGlossaryRepo from the stored provider on
 * each get. That repo is handed to the constructor through newInstance, so every call builds a new
 * manager.
 */
package id.co.brasaren.core.education.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepo;

import javax.inject.Provider;

public final class GlossaryManager_Factory implements Factory<GlossaryManager> {
  private final Provider<RemoteGlossaryRepo> remoteGlossaryRepoProvider;

  public GlossaryManager_Factory(Provider<RemoteGlossaryRepo> remoteGlossaryRepoProvider) {
    this.remoteGlossaryRepoProvider = remoteGlossaryRepoProvider;
  }

  @Override
  public GlossaryManager get() {
    return newInstance(remoteGlossaryRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can build the factory from a provider
   * alone.
   */
  public static GlossaryManager_Factory create(
      Provider<RemoteGlossaryRepo> remoteGlossaryRepoProvider) {
    return new GlossaryManager_Factory(remoteGlossaryRepoProvider);
  }

  /**
   * Usable without any provider when a repo object is already at hand.
   */
  public static GlossaryManager newInstance(RemoteGlossaryRepo remoteGlossaryRepo) {
    return new GlossaryManager(remoteGlossaryRepo);
  }
}
