/*
 * Dagger factory that builds a CoinCataloguePortfolioContentPresenter by constructor injection. It
 * holds eight providers. Each get call asks every provider for a value, in a fixed order, and
 * passes the results to newInstance, which calls the presenter's constructor with them. The same
 * fixed order runs through the fields, the constructor, create, get and newInstance, and must
 * match the presenter constructor's parameter list.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioContent;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinCataloguePortfolioContentPresenter_Factory implements Factory<CoinCataloguePortfolioContentPresenter> {
  // Providers are stored rather than values, so each get may receive different dependency objects
  // depending on binding scope.
  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  // Argument order here must stay aligned with create. Two providers of assignable types in
  // swapped positions would compile and wire the wrong dependency.
  public CoinCataloguePortfolioContentPresenter_Factory(Provider<KYCManager> kycManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    this.kycManagerProvider = kycManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
    this.configManagerProvider = configManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
  }

  @Override
  public CoinCataloguePortfolioContentPresenter get() {
    // Builds a new presenter on every call; this factory does no caching of its own. Providers are
    // queried left to right, so one that throws stops the build before the later providers are
    // asked and before any presenter exists.
    return newInstance(kycManagerProvider.get(), coinExperienceManagerProvider.get(), coinCustodyManagerProvider.get(), analyticsManagerProvider.get(), brasarenPreferenceProvider.get(), configManagerProvider.get(), utilsManagerProvider.get(), analyticsCoinManagerProvider.get());
  }

  // Static entry point Dagger uses to obtain the factory; it only forwards to the constructor.
  public static CoinCataloguePortfolioContentPresenter_Factory create(
      Provider<KYCManager> kycManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    return new CoinCataloguePortfolioContentPresenter_Factory(kycManagerProvider, coinExperienceManagerProvider, coinCustodyManagerProvider, analyticsManagerProvider, brasarenPreferenceProvider, configManagerProvider, utilsManagerProvider, analyticsCoinManagerProvider);
  }

  // Lets a presenter be built directly from ready values, for example in a test, without any
  // providers.
  public static CoinCataloguePortfolioContentPresenter newInstance(KYCManager kycManager,
      CoinExperienceManager coinExperienceManager, CoinCustodyManager coinCustodyManager,
      AnalyticsManager analyticsManager, BrasarenPreference brasarenPreference,
      ConfigManager configManager, UtilsManager utilsManager,
      AnalyticsCoinManager analyticsCoinManager) {
    // Argument order must follow the presenter constructor's parameters exactly, because that
    // constructor receives them by position.
    return new CoinCataloguePortfolioContentPresenter(kycManager, coinExperienceManager, coinCustodyManager, analyticsManager, brasarenPreference, configManager, utilsManager, analyticsCoinManager);
  }
}
