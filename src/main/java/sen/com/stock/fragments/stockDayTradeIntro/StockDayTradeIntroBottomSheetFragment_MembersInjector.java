/*
 * Gives StockDayTradeIntroBottomSheetFragment its presenter. injectMembers resolves the stored
 * Provider once, and injectPresenter assigns the result straight to the fragment's presenter
 * field.
 */
package sen.com.stock.fragments.stockDayTradeIntro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDayTradeIntroBottomSheetFragment_MembersInjector implements MembersInjector<StockDayTradeIntroBottomSheetFragment> {
  private final Provider<StockDayTradeIntroBottomSheetPresenter> presenterProvider;

  public StockDayTradeIntroBottomSheetFragment_MembersInjector(Provider<StockDayTradeIntroBottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockDayTradeIntroBottomSheetFragment> create(Provider<StockDayTradeIntroBottomSheetPresenter> presenterProvider) {
    return new StockDayTradeIntroBottomSheetFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call fetches from the provider again. Injecting the same sheet twice may therefore swap
   * in a different presenter, depending on how the provider is bound.
   */
  @Override
  public void injectMembers(StockDayTradeIntroBottomSheetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockDayTradeIntroBottomSheetFragment instance, StockDayTradeIntroBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
