/*
 * Supplies StockDB from CoreStockModule.provideStockDB, which takes no arguments. The factory
 * therefore holds only the module and has no providers to resolve.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.data.StockDB;

public final class CoreStockModule_ProvideStockDBFactory implements Factory<StockDB> {
  private final CoreStockModule module;

  public CoreStockModule_ProvideStockDBFactory(CoreStockModule module) {
    this.module = module;
  }

  @Override
  public StockDB get() {
    return provideStockDB(module);
  }

  public static CoreStockModule_ProvideStockDBFactory create(CoreStockModule module) {
    return new CoreStockModule_ProvideStockDBFactory(module);
  }

  public static StockDB provideStockDB(CoreStockModule instance) {
    // Throws NullPointerException if the module method returns null, so no null database is handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideStockDB());
  }
}
