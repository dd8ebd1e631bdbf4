/*
 * Creates NewsQuickListPresenter instances for Dagger from five providers: news, stock, analytics,
 * education analytics and the GetCoinFirstTransactionUseCase. Unlike the news list factory, it
 * takes no ConfigManager. get() pulls one value from every provider and forwards them by position
 * through newInstance to the presenter constructor. create and the constructor only keep the
 * providers.
 */
package sen.com.learn.fragments.newsQuickList;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;
import id.co.brasaren.core.education.manager.NewsManager;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class NewsQuickListPresenter_Factory implements Factory<NewsQuickListPresenter> {
  private final Provider<NewsManager> managerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  private final Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider;

  /**
   * Keeps the providers without querying or null-checking them. A null provider shows up as a
   * NullPointerException on the first get().
   */
  public NewsQuickListPresenter_Factory(Provider<NewsManager> managerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.educationAnalyticsManagerProvider = educationAnalyticsManagerProvider;
    this.getCoinFirstTransactionUseCaseProvider = getCoinFirstTransactionUseCaseProvider;
  }

  @Override
  public NewsQuickListPresenter get() {
    // Providers are queried left to right on every call, so each call builds a separate presenter
    // from whatever each provider returns at that moment.
    return newInstance(managerProvider.get(), stockManagerProvider.get(), analyticsManagerProvider.get(), educationAnalyticsManagerProvider.get(), getCoinFirstTransactionUseCaseProvider.get());
  }

  public static NewsQuickListPresenter_Factory create(Provider<NewsManager> managerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider) {
    return new NewsQuickListPresenter_Factory(managerProvider, stockManagerProvider, analyticsManagerProvider, educationAnalyticsManagerProvider, getCoinFirstTransactionUseCaseProvider);
  }

  public static NewsQuickListPresenter newInstance(NewsManager manager, StockManager stockManager,
      AnalyticsManager analyticsManager, EducationAnalyticsManager educationAnalyticsManager,
      GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase) {
    // The five arguments follow the constructor's parameter order. A new dependency has to be
    // threaded through the fields, the constructor, create, get() and this method.
    return new NewsQuickListPresenter(manager, stockManager, analyticsManager, educationAnalyticsManager, getCoinFirstTransactionUseCase);
  }
}
