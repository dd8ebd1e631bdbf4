/*
 * Supplies the ThemeFundListV2Adapter binding: get() fetches a FundFilterYear, then the static
 * provideAdaThemeFundListV2 asks FundModule for the adapter and checks the result for null. Like
 * the other adapter factories beside it, this one needs a FundFilterYear provider before it can
 * build anything.
 */
package sen.com.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.layout.platform.enums.FundFilterYear;

import javax.inject.Provider;

import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Adapter;

public final class FundModule_ProvideAdaThemeFundListV2Factory implements Factory<ThemeFundListV2Adapter> {
  private final FundModule module;

  private final Provider<FundFilterYear> fundFilterYearProvider;

  public FundModule_ProvideAdaThemeFundListV2Factory(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    this.module = module;
    this.fundFilterYearProvider = fundFilterYearProvider;
  }

  @Override
  public ThemeFundListV2Adapter get() {
    // Nothing is cached, so each call runs the module method again with a freshly resolved year.
    return provideAdaThemeFundListV2(module, fundFilterYearProvider.get());
  }

  public static FundModule_ProvideAdaThemeFundListV2Factory create(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    return new FundModule_ProvideAdaThemeFundListV2Factory(module, fundFilterYearProvider);
  }

  public static ThemeFundListV2Adapter provideAdaThemeFundListV2(FundModule instance,
      FundFilterYear fundFilterYear) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdaThemeFundListV2(fundFilterYear));
  }
}
