/*
 * Gives Dagger an AdaThemeFundList built by FundModule from a FundFilterYear, and resolves that
 * year from its provider each time get() runs. The module and the provider are fixed at
 * construction, and create() does the same as calling the constructor.
 */
package sen.com.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList;
import id.co.brasaren.base.layout.platform.enums.FundFilterYear;

import javax.inject.Provider;

public final class FundModule_ProvideAdaThemeFundListFactory implements Factory<AdaThemeFundList> {
  private final FundModule module;

  private final Provider<FundFilterYear> fundFilterYearProvider;

  public FundModule_ProvideAdaThemeFundListFactory(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    this.module = module;
    this.fundFilterYearProvider = fundFilterYearProvider;
  }

  @Override
  public AdaThemeFundList get() {
    return provideAdaThemeFundList(module, fundFilterYearProvider.get());
  }

  public static FundModule_ProvideAdaThemeFundListFactory create(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    return new FundModule_ProvideAdaThemeFundListFactory(module, fundFilterYearProvider);
  }

  public static AdaThemeFundList provideAdaThemeFundList(FundModule instance,
      FundFilterYear fundFilterYear) {
    // A null from provideAdaThemeFundList fails here with NullPointerException rather than
    // reaching the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdaThemeFundList(fundFilterYear));
  }
}
