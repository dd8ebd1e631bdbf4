/*
 * Assembles FundManagerImpl from a remote fund repo, a local fund repo and an Android Context.
 * get() resolves the three providers in argument order (remote, then local, then context) and
 * passes them to newInstance, which calls the constructor in the same order. create() and the
 * constructor only store the providers, so nothing is built until get() runs.
 */
package id.co.brasaren.core.fund.manager;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.local.LocalFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepo;

import javax.inject.Provider;

public final class FundManagerImpl_Factory implements Factory<FundManagerImpl> {
  private final Provider<RemoteFundRepo> repoProvider;

  private final Provider<LocalFundRepo> localProvider;

  private final Provider<Context> contextProvider;

  public FundManagerImpl_Factory(Provider<RemoteFundRepo> repoProvider,
      Provider<LocalFundRepo> localProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FundManagerImpl get() {
    // Java evaluates arguments left to right, so if the remote provider throws, the local and
    // context providers are never asked.
    return newInstance(repoProvider.get(), localProvider.get(), contextProvider.get());
  }

  public static FundManagerImpl_Factory create(Provider<RemoteFundRepo> repoProvider,
      Provider<LocalFundRepo> localProvider, Provider<Context> contextProvider) {
    return new FundManagerImpl_Factory(repoProvider, localProvider, contextProvider);
  }

  public static FundManagerImpl newInstance(RemoteFundRepo repo, LocalFundRepo local,
      Context context) {
    return new FundManagerImpl(repo, local, context);
  }
}
