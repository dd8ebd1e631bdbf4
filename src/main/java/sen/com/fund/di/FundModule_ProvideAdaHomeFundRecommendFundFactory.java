/*
 * Builds an AdaHomeFundRecommendFund for Dagger injection by passing a FundFilterYear to
 * FundModule.provideAdaHomeFundRecommendFund. get() resolves the year from its provider on each
 * call and delegates to the static method, which other code can also call directly with values it
 * already holds.
 */
package sen.com.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.layout.platform.enums.FundFilterYear;

import javax.inject.Provider;

import sen.com.fund.fragments.homeFundRecommendation.AdaHomeFundRecommendFund;

public final class FundModule_ProvideAdaHomeFundRecommendFundFactory implements Factory<AdaHomeFundRecommendFund> {
  private final FundModule module;

  private final Provider<FundFilterYear> fundFilterYearProvider;

  public FundModule_ProvideAdaHomeFundRecommendFundFactory(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    this.module = module;
    this.fundFilterYearProvider = fundFilterYearProvider;
  }

  @Override
  public AdaHomeFundRecommendFund get() {
    return provideAdaHomeFundRecommendFund(module, fundFilterYearProvider.get());
  }

  public static FundModule_ProvideAdaHomeFundRecommendFundFactory create(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    return new FundModule_ProvideAdaHomeFundRecommendFundFactory(module, fundFilterYearProvider);
  }

  public static AdaHomeFundRecommendFund provideAdaHomeFundRecommendFund(FundModule instance,
      FundFilterYear fundFilterYear) {
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdaHomeFundRecommendFund(fundFilterYear));
  }
}
