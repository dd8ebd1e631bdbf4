/*
 * Exposes LocalFundRepo by routing a LocalFundRepoImpl through
 * CoreFundModule.provideLocalFundRepo. get obtains the implementation from its provider, then lets
 * the module choose the LocalFundRepo to return.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.local.LocalFundRepo;
import id.co.brasaren.core.fund.local.LocalFundRepoImpl;

import javax.inject.Provider;

public final class CoreFundModule_ProvideLocalFundRepoFactory implements Factory<LocalFundRepo> {
  private final CoreFundModule module;

  private final Provider<LocalFundRepoImpl> localFundRepoImplProvider;

  public CoreFundModule_ProvideLocalFundRepoFactory(CoreFundModule module,
      Provider<LocalFundRepoImpl> localFundRepoImplProvider) {
    this.module = module;
    this.localFundRepoImplProvider = localFundRepoImplProvider;
  }

  @Override
  public LocalFundRepo get() {
    return provideLocalFundRepo(module, localFundRepoImplProvider.get());
  }

  /**
   * Stores the module and provider without resolving anything; no repository is requested until
   * get runs.
   */
  public static CoreFundModule_ProvideLocalFundRepoFactory create(CoreFundModule module,
      Provider<LocalFundRepoImpl> localFundRepoImplProvider) {
    return new CoreFundModule_ProvideLocalFundRepoFactory(module, localFundRepoImplProvider);
  }

  public static LocalFundRepo provideLocalFundRepo(CoreFundModule instance,
      LocalFundRepoImpl localFundRepoImpl) {
    // Throws NullPointerException when provideLocalFundRepo returns null, so get never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFundRepo(localFundRepoImpl));
  }
}
