/*
 * Supplies CommunityManager by handing a RemoteCommunityRepo, fetched from its provider, to the
 * module's provideCommunityManager method. get() routes through the static
 * provideCommunityManager, so the repo is requested again on every call and the module's result is
 * null-checked before it is returned.
 */
package id.co.brasaren.core.community.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.community.manager.CommunityManager;
import id.co.brasaren.core.community.repository.remote.RemoteCommunityRepo;

import javax.inject.Provider;

public final class CommunityModule_ProvideCommunityManagerFactory implements Factory<CommunityManager> {
  private final CommunityModule module;

  private final Provider<RemoteCommunityRepo> repoProvider;

  public CommunityModule_ProvideCommunityManagerFactory(CommunityModule module,
      Provider<RemoteCommunityRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CommunityManager get() {
    return provideCommunityManager(module, repoProvider.get());
  }

  public static CommunityModule_ProvideCommunityManagerFactory create(CommunityModule module,
      Provider<RemoteCommunityRepo> repoProvider) {
    return new CommunityModule_ProvideCommunityManagerFactory(module, repoProvider);
  }

  public static CommunityManager provideCommunityManager(CommunityModule instance,
      RemoteCommunityRepo repo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityManager(repo));
  }
}
