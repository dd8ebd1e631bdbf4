/*
 * Completes a feed-detail view model by assigning three managers after construction, following
 * Dagger's MembersInjector contract. create and the constructor store one provider per dependency.
 * injectMembers queries them in the order community, stock, analytics and routes each value
 * through its static setter. The setters assign the target's fields directly, so those fields must
 * stay non-private and in this package for this class to compile.
 */
package sen.com.learn.pages.feedDetail;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class FeedDetailsViewModel_MembersInjector implements MembersInjector<FeedDetailsViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  public FeedDetailsViewModel_MembersInjector(Provider<CommunityManager> communityManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.educationAnalyticsManagerProvider = educationAnalyticsManagerProvider;
  }

  public static MembersInjector<FeedDetailsViewModel> create(
      Provider<CommunityManager> communityManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider) {
    return new FeedDetailsViewModel_MembersInjector(communityManagerProvider, stockManagerProvider, educationAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(FeedDetailsViewModel instance) {
    // Order matters only when something fails. If the stock provider throws, the community field
    // is already set while the stock and analytics fields keep their earlier values.
    injectCommunityManager(instance, communityManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectEducationAnalyticsManager(instance, educationAnalyticsManagerProvider.get());
  }

  public static void injectCommunityManager(FeedDetailsViewModel instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }

  /**
   * Overwrites any stock manager already on the instance and accepts null as it is.
   */
  public static void injectStockManager(FeedDetailsViewModel instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectEducationAnalyticsManager(FeedDetailsViewModel instance,
      EducationAnalyticsManager educationAnalyticsManager) {
    instance.educationAnalyticsManager = educationAnalyticsManager;
  }
}
