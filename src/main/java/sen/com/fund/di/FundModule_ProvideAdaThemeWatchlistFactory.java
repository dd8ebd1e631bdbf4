/*
 * Produces an AdaThemeWatchlist for injection by feeding the FundFilterYear from its provider into
 * FundModule.provideAdaThemeWatchlist. The year is read on each get(), and the static helper wraps
 * the module call in a null check.
 */
package sen.com.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.layout.platform.enums.FundFilterYear;

import javax.inject.Provider;

import sen.com.fund.fragments.themeWatchlist.AdaThemeWatchlist;

public final class FundModule_ProvideAdaThemeWatchlistFactory implements Factory<AdaThemeWatchlist> {
  private final FundModule module;

  private final Provider<FundFilterYear> fundFilterYearProvider;

  public FundModule_ProvideAdaThemeWatchlistFactory(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    this.module = module;
    this.fundFilterYearProvider = fundFilterYearProvider;
  }

  @Override
  public AdaThemeWatchlist get() {
    return provideAdaThemeWatchlist(module, fundFilterYearProvider.get());
  }

  public static FundModule_ProvideAdaThemeWatchlistFactory create(FundModule module,
      Provider<FundFilterYear> fundFilterYearProvider) {
    return new FundModule_ProvideAdaThemeWatchlistFactory(module, fundFilterYearProvider);
  }

  public static AdaThemeWatchlist provideAdaThemeWatchlist(FundModule instance,
      FundFilterYear fundFilterYear) {
    // A null return from the module throws NullPointerException here, so injected watchlists are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdaThemeWatchlist(fundFilterYear));
  }
}
