/*
 * Supplies LocalPortfolioRepo by delegating to CorePortfolioModule.provideLocalPortfolioRepo.
 * get() resolves the Android Context and the preference object from their providers and passes
 * them with the module to the static helper. create() assembles the factory from the module and
 * the two providers, and the static helper also serves code that already holds those values.
 */
package id.co.brasaren.core.portfolio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.portfolio.local.LocalPortfolioRepo;

import javax.inject.Provider;

/**
 * Builds LocalPortfolioRepo from a Context and an BrasarenPreference. Both are looked up again on
 * every get(), so nothing is cached in this class.
 */
public final class CorePortfolioModule_ProvideLocalPortfolioRepoFactory implements Factory<LocalPortfolioRepo> {
  /**
   * Module whose provideLocalPortfolioRepo does the construction; it is held for the factory's
   * life and called on every get().
   */
  private final CorePortfolioModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  public CorePortfolioModule_ProvideLocalPortfolioRepoFactory(CorePortfolioModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalPortfolioRepo get() {
    // The Context is resolved before the preference, following Java's left-to-right argument
    // evaluation.
    return provideLocalPortfolioRepo(module, contextProvider.get(), preferenceProvider.get());
  }

  public static CorePortfolioModule_ProvideLocalPortfolioRepoFactory create(
      CorePortfolioModule module, Provider<Context> contextProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    return new CorePortfolioModule_ProvideLocalPortfolioRepoFactory(module, contextProvider, preferenceProvider);
  }

  public static LocalPortfolioRepo provideLocalPortfolioRepo(CorePortfolioModule instance,
      Context context, BrasarenPreference brasarenPreference) {
    // A null LocalPortfolioRepo from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPortfolioRepo(context, brasarenPreference));
  }
}
