/*
 * Sets the communityManager and educationAnalyticsManager fields on a CommunityFeedListViewModel
 * that has already been constructed. Both providers are stored when the injector is built but are
 * read only inside injectMembers. That method passes each result to a public static setter, and
 * those setters can also be called directly to assign values without providers.
 */
package sen.com.learn.fragments.feed;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;

import javax.inject.Provider;

public final class CommunityFeedListViewModel_MembersInjector implements MembersInjector<CommunityFeedListViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  public CommunityFeedListViewModel_MembersInjector(
      Provider<CommunityManager> communityManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
    this.educationAnalyticsManagerProvider = educationAnalyticsManagerProvider;
  }

  public static MembersInjector<CommunityFeedListViewModel> create(
      Provider<CommunityManager> communityManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider) {
    return new CommunityFeedListViewModel_MembersInjector(communityManagerProvider, educationAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(CommunityFeedListViewModel instance) {
    // The community manager is assigned before the analytics manager. If the first provider's get
    // throws, the second field is left unset.
    injectCommunityManager(instance, communityManagerProvider.get());
    injectEducationAnalyticsManager(instance, educationAnalyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible from this package. Any
   * value already in the field is overwritten.
   */
  public static void injectCommunityManager(CommunityFeedListViewModel instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }

  /**
   * Can be called by itself, for example to supply a substitute analytics manager without going
   * through injectMembers.
   */
  public static void injectEducationAnalyticsManager(CommunityFeedListViewModel instance,
      EducationAnalyticsManager educationAnalyticsManager) {
    instance.educationAnalyticsManager = educationAnalyticsManager;
  }
}
