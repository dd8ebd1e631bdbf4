/*
 * Creates LearnSearchPresenter objects from a UserManager and an AnalyticsManager, each reached
 * through a provider stored at construction. A get call resolves both providers at that moment and
 * passes the values to newInstance, which invokes the presenter constructor. create builds the
 * factory from the two providers.
 */
package sen.com.learn.fragments.learnSearch;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class LearnSearchPresenter_Factory implements Factory<LearnSearchPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LearnSearchPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LearnSearchPresenter get() {
    // The user manager goes first and the analytics manager second, matching the presenter
    // constructor. Both providers are queried again on each call.
    return newInstance(userManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static LearnSearchPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LearnSearchPresenter_Factory(userManagerProvider, analyticsManagerProvider);
  }

  public static LearnSearchPresenter newInstance(UserManager userManager,
      AnalyticsManager analyticsManager) {
    return new LearnSearchPresenter(userManager, analyticsManager);
  }
}
