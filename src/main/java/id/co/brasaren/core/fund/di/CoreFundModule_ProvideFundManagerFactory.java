/*
 * Binds FundManager2 through CoreFundModule.provideFundManager, feeding it a FundManagerImpl taken
 * from the provider on each get call. The shared module instance makes the final choice of object.
 * The static provideFundManager helper lets callers that already hold both values skip the
 * provider step.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.manager.FundManager2;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class CoreFundModule_ProvideFundManagerFactory implements Factory<FundManager2> {
  private final CoreFundModule module;

  private final Provider<FundManagerImpl> fundManagerProvider;

  public CoreFundModule_ProvideFundManagerFactory(CoreFundModule module,
      Provider<FundManagerImpl> fundManagerProvider) {
    this.module = module;
    this.fundManagerProvider = fundManagerProvider;
  }

  @Override
  public FundManager2 get() {
    return provideFundManager(module, fundManagerProvider.get());
  }

  public static CoreFundModule_ProvideFundManagerFactory create(CoreFundModule module,
      Provider<FundManagerImpl> fundManagerProvider) {
    return new CoreFundModule_ProvideFundManagerFactory(module, fundManagerProvider);
  }

  public static FundManager2 provideFundManager(CoreFundModule instance,
      FundManagerImpl fundManager) {
    // A null return from the module raises NullPointerException here instead of reaching the code
    // that asked for a FundManager2.
    return Preconditions.checkNotNullFromProvides(instance.provideFundManager(fundManager));
  }
}
