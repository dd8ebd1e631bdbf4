/*
 * Fills the dependency fields of a UserPortfolioInvestActivity that already exists. injectMembers
 * pulls one value from each of four providers and assigns them in a fixed order: chart, deposit
 * sheet, withdraw sheet, then presenter. Each static inject method does a single assignment, so
 * one field can be set without running the whole injector.
 */
package sen.com.investment.pages.userPortfolioInvest;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.fragments.DepositBottomSheet;
import id.co.brasaren.base.layout.platform.fragments.FundChart;
import id.co.brasaren.base.layout.platform.fragments.WithdrawBottomSheet;

import javax.inject.Provider;

public final class UserPortfolioInvestActivity_MembersInjector
    implements MembersInjector<UserPortfolioInvestActivity> {
  private final Provider<FundChart> fundChartProvider;

  private final Provider<DepositBottomSheet> depositBottomSheetProvider;

  private final Provider<WithdrawBottomSheet> withdrawBottomSheetProvider;

  private final Provider<UserPortfolioInvestPresenter> presenterProvider;

  public UserPortfolioInvestActivity_MembersInjector(
      Provider<FundChart> fundChartProvider,
      Provider<DepositBottomSheet> depositBottomSheetProvider,
      Provider<WithdrawBottomSheet> withdrawBottomSheetProvider,
      Provider<UserPortfolioInvestPresenter> presenterProvider) {
    this.fundChartProvider = fundChartProvider;
    this.depositBottomSheetProvider = depositBottomSheetProvider;
    this.withdrawBottomSheetProvider = withdrawBottomSheetProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The providers are only stored
   * here, and nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<UserPortfolioInvestActivity> create(
      Provider<FundChart> fundChartProvider,
      Provider<DepositBottomSheet> depositBottomSheetProvider,
      Provider<WithdrawBottomSheet> withdrawBottomSheetProvider,
      Provider<UserPortfolioInvestPresenter> presenterProvider) {
    return new UserPortfolioInvestActivity_MembersInjector(
        fundChartProvider, depositBottomSheetProvider, withdrawBottomSheetProvider, presenterProvider);
  }

  /**
   * Must run before the activity reads any of the four fields, or they lack their injected values.
   * Each call fetches new values from the providers and overwrites earlier ones.
   */
  @Override
  public void injectMembers(UserPortfolioInvestActivity instance) {
    injectFundChart(instance, fundChartProvider.get());
    injectDepositBottomSheet(instance, depositBottomSheetProvider.get());
    injectWithdrawBottomSheet(instance, withdrawBottomSheetProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFundChart(UserPortfolioInvestActivity instance, FundChart fundChart) {
    // Writes straight to the field, so the field must be visible to this class (same package, not
    // private). A null argument is stored as it is, with no check.
    instance.fundChart = fundChart;
  }

  public static void injectDepositBottomSheet(UserPortfolioInvestActivity instance, DepositBottomSheet depositBottomSheet) {
    instance.depositBottomSheet = depositBottomSheet;
  }

  public static void injectWithdrawBottomSheet(UserPortfolioInvestActivity instance, WithdrawBottomSheet withdrawBottomSheet) {
    instance.withdrawBottomSheet = withdrawBottomSheet;
  }

  public static void injectPresenter(UserPortfolioInvestActivity instance, UserPortfolioInvestPresenter presenter) {
    instance.presenter = presenter;
  }
}
