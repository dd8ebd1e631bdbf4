/*
 * Builds InvestManager from a remote and a local investment repository via
 * CoreInvestModule.provideInvestManager. get resolves the RemoteInvestRepo provider, then the
 * LocalInvestRepo provider, and passes both with the stored module to the static helper. That
 * helper null-checks the module's result, and it also lets a caller that already holds both
 * repositories build a manager without providers.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepo;
import id.co.brasaren.core.fund.manager.InvestManager;
import id.co.brasaren.core.fund.remote.financialPlan.RemoteInvestRepo;

import javax.inject.Provider;

public final class CoreInvestModule_ProvideInvestManagerFactory implements Factory<InvestManager> {
  private final CoreInvestModule module;

  private final Provider<RemoteInvestRepo> repoProvider;

  private final Provider<LocalInvestRepo> localProvider;

  public CoreInvestModule_ProvideInvestManagerFactory(CoreInvestModule module,
      Provider<RemoteInvestRepo> repoProvider, Provider<LocalInvestRepo> localProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public InvestManager get() {
    // Arguments evaluate left to right, so the remote repository is always obtained before the
    // local one, and a failing remote provider stops the call before the local provider is
    // touched.
    return provideInvestManager(module, repoProvider.get(), localProvider.get());
  }

  public static CoreInvestModule_ProvideInvestManagerFactory create(CoreInvestModule module,
      Provider<RemoteInvestRepo> repoProvider, Provider<LocalInvestRepo> localProvider) {
    return new CoreInvestModule_ProvideInvestManagerFactory(module, repoProvider, localProvider);
  }

  public static InvestManager provideInvestManager(CoreInvestModule instance, RemoteInvestRepo repo,
      LocalInvestRepo local) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestManager(repo, local));
  }
}
