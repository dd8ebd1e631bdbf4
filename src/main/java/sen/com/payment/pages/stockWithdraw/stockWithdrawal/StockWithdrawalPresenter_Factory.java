/*
 * Supplies StockWithdrawalPresenter objects built from a stock manager, a bank account manager, an
 * Android Context and a config manager. The providers are stored when the factory is made and are
 * read only inside get. get passes their values to newInstance, which calls the presenter
 * constructor.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawal;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.payment.manager.BankAccountManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockWithdrawalPresenter_Factory implements Factory<StockWithdrawalPresenter> {
  private final Provider<StockManager> managerProvider;

  private final Provider<BankAccountManager> bankAccountManagerProvider;

  /**
   * The Context arrives like any other dependency, and which Context it is gets decided by the
   * binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public StockWithdrawalPresenter_Factory(Provider<StockManager> managerProvider,
      Provider<BankAccountManager> bankAccountManagerProvider, Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.bankAccountManagerProvider = bankAccountManagerProvider;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public StockWithdrawalPresenter get() {
    // Each call asks all four providers again and builds a new presenter, so this factory keeps no
    // instance of its own.
    return newInstance(managerProvider.get(), bankAccountManagerProvider.get(), contextProvider.get(), configManagerProvider.get());
  }

  public static StockWithdrawalPresenter_Factory create(Provider<StockManager> managerProvider,
      Provider<BankAccountManager> bankAccountManagerProvider, Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new StockWithdrawalPresenter_Factory(managerProvider, bankAccountManagerProvider, contextProvider, configManagerProvider);
  }

  public static StockWithdrawalPresenter newInstance(StockManager manager,
      BankAccountManager bankAccountManager, Context context, ConfigManager configManager) {
    // The argument order must follow the presenter constructor: manager, bank account manager,
    // context, config manager.
    return new StockWithdrawalPresenter(manager, bankAccountManager, context, configManager);
  }
}
