/*
 * Supplies LocalInvestRepo by passing an Android Context and a preference object to
 * CoreInvestModule.provideLocalInvestRepo. The factory stores the module and the two providers at
 * construction. get resolves both providers, then the static helper calls the module and
 * null-checks its result. create builds the factory without resolving any dependency, so neither
 * Context nor preference is requested until get runs.
 */
package id.co.brasaren.core.fund.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.fund.local.financialPlan.LocalInvestRepo;

import javax.inject.Provider;

/**
 * Builds LocalInvestRepo from an Android Context and an BrasarenPreference. The context is resolved
 * before the preference on every get call.
 */
public final class CoreInvestModule_ProvideLocalInvestRepoFactory implements Factory<LocalInvestRepo> {
  private final CoreInvestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  public CoreInvestModule_ProvideLocalInvestRepoFactory(CoreInvestModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalInvestRepo get() {
    // Both providers are queried on every call and the module is called again each time get runs,
    // since nothing is cached here.
    return provideLocalInvestRepo(module, contextProvider.get(), preferenceProvider.get());
  }

  public static CoreInvestModule_ProvideLocalInvestRepoFactory create(CoreInvestModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider) {
    return new CoreInvestModule_ProvideLocalInvestRepoFactory(module, contextProvider, preferenceProvider);
  }

  public static LocalInvestRepo provideLocalInvestRepo(CoreInvestModule instance, Context context,
      BrasarenPreference preference) {
    // A null return from provideLocalInvestRepo throws NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalInvestRepo(context, preference));
  }
}
