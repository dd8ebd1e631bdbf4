/*
 * Assembles LearnSearchNewsPresenter instances from four dependencies, each stored as its own
 * provider: a NewsManager, an AnalyticsManager, an EducationAnalyticsManager and a
 * GetCoinFirstTransactionUseCase. The constructor and create capture the providers without
 * resolving them. Each get call then resolves all four and passes them to newInstance, which runs
 * the presenter constructor.
 */
package sen.com.learn.fragments.learnSearchNews;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;
import id.co.brasaren.core.education.manager.NewsManager;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;

import javax.inject.Provider;

public final class LearnSearchNewsPresenter_Factory implements Factory<LearnSearchNewsPresenter> {
  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  private final Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider;

  /**
   * The four providers are only stored here. None is resolved until get runs, so each presenter
   * receives values fetched at that moment.
   */
  public LearnSearchNewsPresenter_Factory(Provider<NewsManager> newsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider) {
    this.newsManagerProvider = newsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.educationAnalyticsManagerProvider = educationAnalyticsManagerProvider;
    this.getCoinFirstTransactionUseCaseProvider = getCoinFirstTransactionUseCaseProvider;
  }

  @Override
  public LearnSearchNewsPresenter get() {
    // The arguments follow the presenter constructor's order: news manager, analytics manager,
    // education analytics manager, then the use case.
    return newInstance(newsManagerProvider.get(), analyticsManagerProvider.get(), educationAnalyticsManagerProvider.get(), getCoinFirstTransactionUseCaseProvider.get());
  }

  public static LearnSearchNewsPresenter_Factory create(
      Provider<NewsManager> newsManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider) {
    return new LearnSearchNewsPresenter_Factory(newsManagerProvider, analyticsManagerProvider, educationAnalyticsManagerProvider, getCoinFirstTransactionUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values without going through providers. get uses it after
   * resolving all four providers, and callers that already hold the dependencies can use it
   * directly.
   */
  public static LearnSearchNewsPresenter newInstance(NewsManager newsManager,
      AnalyticsManager analyticsManager, EducationAnalyticsManager educationAnalyticsManager,
      GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase) {
    return new LearnSearchNewsPresenter(newsManager, analyticsManager, educationAnalyticsManager, getCoinFirstTransactionUseCase);
  }
}
