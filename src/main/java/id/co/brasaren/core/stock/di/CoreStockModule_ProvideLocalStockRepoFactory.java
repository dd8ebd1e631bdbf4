/*
 * Turns CoreStockModule.provideLocalStockRepo into a Factory. get() resolves a Context, a
 * BrasarenPreference, a StockDB and a UtilsPreference, in that order, and passes them with the
 * module to the static provideLocalStockRepo, which rejects a null result. The StockDB input
 * matches what CoreStockModule_ProvideStockDBFactory yields. The resulting LocalStockRepo is the
 * local input that the stock-manager and ODT-multiplier factories in this package take.
 */
package id.co.brasaren.core.stock.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.stock.data.StockDB;
import id.co.brasaren.core.stock.local.LocalStockRepo;

import javax.inject.Provider;

/**
 * Supplies LocalStockRepo from CoreStockModule using a Context, BrasarenPreference, StockDB and
 * UtilsPreference. The four providers are held but not called until get().
 */
public final class CoreStockModule_ProvideLocalStockRepoFactory implements Factory<LocalStockRepo> {
  private final CoreStockModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<StockDB> stockDBProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  public CoreStockModule_ProvideLocalStockRepoFactory(CoreStockModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider,
      Provider<StockDB> stockDBProvider, Provider<UtilsPreference> utilsPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.stockDBProvider = stockDBProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
  }

  @Override
  public LocalStockRepo get() {
    // Each get() calls all four providers again, so the repo is built from whatever they return at
    // that moment. If any provider throws, the module method is never reached.
    return provideLocalStockRepo(module, contextProvider.get(), preferenceProvider.get(), stockDBProvider.get(), utilsPreferenceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static CoreStockModule_ProvideLocalStockRepoFactory create(CoreStockModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider,
      Provider<StockDB> stockDBProvider, Provider<UtilsPreference> utilsPreferenceProvider) {
    return new CoreStockModule_ProvideLocalStockRepoFactory(module, contextProvider, preferenceProvider, stockDBProvider, utilsPreferenceProvider);
  }

  public static LocalStockRepo provideLocalStockRepo(CoreStockModule instance, Context context,
      BrasarenPreference preference, StockDB stockDB, UtilsPreference utilsPreference) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStockRepo(context, preference, stockDB, utilsPreference));
  }
}
