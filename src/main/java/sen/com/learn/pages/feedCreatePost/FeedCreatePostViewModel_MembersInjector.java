/*
 * Sets the community and stock managers on a post-creation view model after it is built, in the
 * Dagger MembersInjector style. The constructor keeps one provider per dependency. injectMembers
 * reads both providers and passes each result to a static setter that assigns the field.
 */
package sen.com.learn.pages.feedCreatePost;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class FeedCreatePostViewModel_MembersInjector implements MembersInjector<FeedCreatePostViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  public FeedCreatePostViewModel_MembersInjector(
      Provider<CommunityManager> communityManagerProvider,
      Provider<StockManager> stockManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  public static MembersInjector<FeedCreatePostViewModel> create(
      Provider<CommunityManager> communityManagerProvider,
      Provider<StockManager> stockManagerProvider) {
    return new FeedCreatePostViewModel_MembersInjector(communityManagerProvider, stockManagerProvider);
  }

  @Override
  public void injectMembers(FeedCreatePostViewModel instance) {
    // Each call queries both providers again, so injecting the same view model twice replaces both
    // fields with whatever the providers return at that moment.
    injectCommunityManager(instance, communityManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
  }

  public static void injectCommunityManager(FeedCreatePostViewModel instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }

  /**
   * Writes the argument as given, so a null leaves the field null.
   */
  public static void injectStockManager(FeedCreatePostViewModel instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }
}
