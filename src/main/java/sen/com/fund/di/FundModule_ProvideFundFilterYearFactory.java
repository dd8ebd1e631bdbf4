/*
 * Turns a BrasarenConfig into a FundFilterYear through FundModule.provideFundFilterYear, and
 * resolves the config from its provider whenever get() is called. The static method lets callers
 * that already hold a module and a config get the same checked result without a provider.
 */
package sen.com.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.layout.platform.enums.FundFilterYear;
import id.co.brasaren.core.config.model.BrasarenConfig;

import javax.inject.Provider;

/**
 * Derives FundFilterYear from BrasarenConfig; the adapter factories in this package take that type as
 * input.
 */
public final class FundModule_ProvideFundFilterYearFactory implements Factory<FundFilterYear> {
  private final FundModule module;

  private final Provider<BrasarenConfig> configProvider;

  public FundModule_ProvideFundFilterYearFactory(FundModule module,
      Provider<BrasarenConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FundFilterYear get() {
    return provideFundFilterYear(module, configProvider.get());
  }

  public static FundModule_ProvideFundFilterYearFactory create(FundModule module,
      Provider<BrasarenConfig> configProvider) {
    return new FundModule_ProvideFundFilterYearFactory(module, configProvider);
  }

  public static FundFilterYear provideFundFilterYear(FundModule instance, BrasarenConfig config) {
    // If provideFundFilterYear returns null, this throws NullPointerException, so nothing that
    // depends on the year receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFundFilterYear(config));
  }
}
