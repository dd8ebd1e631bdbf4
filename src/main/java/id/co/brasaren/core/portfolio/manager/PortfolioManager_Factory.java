/*
 * Builds PortfolioManager objects from a RemotePortfolioRepo and a LocalPortfolioRepo. The
 * constructor or create() stores the two providers. get() resolves both and hands them to
 * newInstance, which calls the PortfolioManager constructor, so each get() returns a new manager.
 */
package id.co.brasaren.core.portfolio.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.portfolio.local.LocalPortfolioRepo;
import id.co.brasaren.core.portfolio.remote.RemotePortfolioRepo;

import javax.inject.Provider;

public final class PortfolioManager_Factory implements Factory<PortfolioManager> {
  private final Provider<RemotePortfolioRepo> repoProvider;

  private final Provider<LocalPortfolioRepo> localProvider;

  public PortfolioManager_Factory(Provider<RemotePortfolioRepo> repoProvider,
      Provider<LocalPortfolioRepo> localProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PortfolioManager get() {
    // Java evaluates arguments left to right, so the remote repo is fetched before the local one.
    return newInstance(repoProvider.get(), localProvider.get());
  }

  public static PortfolioManager_Factory create(Provider<RemotePortfolioRepo> repoProvider,
      Provider<LocalPortfolioRepo> localProvider) {
    return new PortfolioManager_Factory(repoProvider, localProvider);
  }

  public static PortfolioManager newInstance(RemotePortfolioRepo repo,
      LocalPortfolioRepo local) {
    return new PortfolioManager(repo, local);
  }
}
