/*
 * Builds a NewsListPresenter from three dependencies, a NewsManager, a ConfigManager and an
 * AnalyticsManager, each read from its own provider. The providers are stored at construction. get
 * resolves all three and passes them to newInstance, which callers can also use directly with
 * ready objects.
 */
package id.co.brasaren.coin.feature.learn.news;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.NewsManager;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsManager> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NewsListPresenter_Factory(
      Provider<NewsManager> managerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Java evaluates arguments left to right, so the news manager is resolved first, then the
    // config manager, then the analytics manager. A null provider only throws here, because the
    // constructor stores providers without checking them.
    return newInstance(
        managerProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static NewsListPresenter_Factory create(
      Provider<NewsManager> managerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NewsListPresenter_Factory(
        managerProvider, configManagerProvider, analyticsManagerProvider);
  }

  public static NewsListPresenter newInstance(
      NewsManager manager,
      ConfigManager configManager,
      AnalyticsManager analyticsManager) {
    return new NewsListPresenter(manager, configManager, analyticsManager);
  }
}
