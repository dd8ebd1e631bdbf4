/*
 * Creates NewsListPresenter instances for Dagger from six providers: news, stock, config,
 * analytics, education analytics and the GetCoinFirstTransactionUseCase. get() reads every
 * provider once and passes the results by position to newInstance, which forwards them to the
 * presenter constructor. create and the public constructor only keep the providers for later get()
 * calls, so nothing is built until get() runs.
 */
package sen.com.learn.fragments.newsList;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;
import id.co.brasaren.core.education.manager.NewsManager;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsManager> managerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  private final Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider fails
   * only when get() reaches it, with a NullPointerException.
   */
  public NewsListPresenter_Factory(Provider<NewsManager> managerProvider,
      Provider<StockManager> stockManagerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.educationAnalyticsManagerProvider = educationAnalyticsManagerProvider;
    this.getCoinFirstTransactionUseCaseProvider = getCoinFirstTransactionUseCaseProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Java evaluates the arguments left to right, so managerProvider is queried first and
    // getCoinFirstTransactionUseCaseProvider last. Each call yields a new presenter.
    return newInstance(managerProvider.get(), stockManagerProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get(), educationAnalyticsManagerProvider.get(), getCoinFirstTransactionUseCaseProvider.get());
  }

  public static NewsListPresenter_Factory create(Provider<NewsManager> managerProvider,
      Provider<StockManager> stockManagerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider) {
    return new NewsListPresenter_Factory(managerProvider, stockManagerProvider, configManagerProvider, analyticsManagerProvider, educationAnalyticsManagerProvider, getCoinFirstTransactionUseCaseProvider);
  }

  public static NewsListPresenter newInstance(NewsManager manager, StockManager stockManager,
      ConfigManager configManager, AnalyticsManager analyticsManager,
      EducationAnalyticsManager educationAnalyticsManager,
      GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase) {
    // Passes the six dependencies in the same order as the parameters of NewsListPresenter's
    // constructor. Adding a dependency means updating this call, the fields, the constructor,
    // create and get() together.
    return new NewsListPresenter(manager, stockManager, configManager, analyticsManager, educationAnalyticsManager, getCoinFirstTransactionUseCase);
  }
}
