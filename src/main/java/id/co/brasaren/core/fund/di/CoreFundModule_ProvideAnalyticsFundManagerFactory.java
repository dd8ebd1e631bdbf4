/*
 * Adapts CoreFundModule's provideAnalyticsFundManager method into a Factory for the
 * AnalyticsFundManager type. get resolves an AnalyticsFundManagerImpl and lets the module instance
 * decide what to return for it, and the static helper rejects a null result. The module is held
 * directly rather than through a provider, so every get call reuses the same module object.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.manager.AnalyticsFundManager;
import id.co.brasaren.core.fund.manager.AnalyticsFundManagerImpl;

import javax.inject.Provider;

public final class CoreFundModule_ProvideAnalyticsFundManagerFactory implements Factory<AnalyticsFundManager> {
  private final CoreFundModule module;

  private final Provider<AnalyticsFundManagerImpl> analyticsFundManagerImplProvider;

  public CoreFundModule_ProvideAnalyticsFundManagerFactory(CoreFundModule module,
      Provider<AnalyticsFundManagerImpl> analyticsFundManagerImplProvider) {
    this.module = module;
    this.analyticsFundManagerImplProvider = analyticsFundManagerImplProvider;
  }

  @Override
  public AnalyticsFundManager get() {
    return provideAnalyticsFundManager(module, analyticsFundManagerImplProvider.get());
  }

  public static CoreFundModule_ProvideAnalyticsFundManagerFactory create(CoreFundModule module,
      Provider<AnalyticsFundManagerImpl> analyticsFundManagerImplProvider) {
    return new CoreFundModule_ProvideAnalyticsFundManagerFactory(module, analyticsFundManagerImplProvider);
  }

  public static AnalyticsFundManager provideAnalyticsFundManager(CoreFundModule instance,
      AnalyticsFundManagerImpl analyticsFundManagerImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsFundManager(analyticsFundManagerImpl));
  }
}
