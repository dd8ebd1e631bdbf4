/*
 * Supplies PortfolioManager by combining a remote and a local portfolio repo. get() resolves
 * RemotePortfolioRepo and LocalPortfolioRepo from their providers and passes both to
 * CorePortfolioModule.providePortfolioManager through the static helper. create() stores the
 * module and both providers, and the helper also lets callers holding both repos build a manager
 * directly.
 */
package id.co.brasaren.core.portfolio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.portfolio.local.LocalPortfolioRepo;
import id.co.brasaren.core.portfolio.manager.PortfolioManager;
import id.co.brasaren.core.portfolio.remote.RemotePortfolioRepo;

import javax.inject.Provider;

public final class CorePortfolioModule_ProvidePortfolioManagerFactory implements Factory<PortfolioManager> {
  private final CorePortfolioModule module;

  private final Provider<RemotePortfolioRepo> repoProvider;

  private final Provider<LocalPortfolioRepo> localProvider;

  public CorePortfolioModule_ProvidePortfolioManagerFactory(CorePortfolioModule module,
      Provider<RemotePortfolioRepo> repoProvider, Provider<LocalPortfolioRepo> localProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public PortfolioManager get() {
    // The remote repo is resolved before the local one, since Java evaluates arguments left to
    // right.
    return providePortfolioManager(module, repoProvider.get(), localProvider.get());
  }

  public static CorePortfolioModule_ProvidePortfolioManagerFactory create(
      CorePortfolioModule module, Provider<RemotePortfolioRepo> repoProvider,
      Provider<LocalPortfolioRepo> localProvider) {
    return new CorePortfolioModule_ProvidePortfolioManagerFactory(module, repoProvider, localProvider);
  }

  public static PortfolioManager providePortfolioManager(CorePortfolioModule instance,
      RemotePortfolioRepo repo, LocalPortfolioRepo localRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioManager(repo, localRepo));
  }
}
