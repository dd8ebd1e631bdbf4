/*
 * Gives a community-profile view model two managers after construction, following Dagger's
 * MembersInjector contract. Two providers are fixed at construction. injectMembers pulls one value
 * from each and hands it to the matching static setter. The setters write the fields directly, so
 * those fields must be visible to this package.
 */
package sen.com.learn.pages.communityProfile;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;
import id.co.brasaren.core.education.manager.EducationAnalyticsManager;

import javax.inject.Provider;

public final class CommunityProfileViewModel_MembersInjector implements MembersInjector<CommunityProfileViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  private final Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider;

  public CommunityProfileViewModel_MembersInjector(
      Provider<CommunityManager> communityManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
    this.educationAnalyticsManagerProvider = educationAnalyticsManagerProvider;
  }

  public static MembersInjector<CommunityProfileViewModel> create(
      Provider<CommunityManager> communityManagerProvider,
      Provider<EducationAnalyticsManager> educationAnalyticsManagerProvider) {
    return new CommunityProfileViewModel_MembersInjector(communityManagerProvider, educationAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(CommunityProfileViewModel instance) {
    // The community manager is fetched and set first. If the analytics provider's get then throws,
    // the instance keeps the new community manager but its analytics field is not updated.
    injectCommunityManager(instance, communityManagerProvider.get());
    injectEducationAnalyticsManager(instance, educationAnalyticsManagerProvider.get());
  }

  public static void injectCommunityManager(CommunityProfileViewModel instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }

  /**
   * Public and static so that callers already holding a manager can set the field without any
   * provider.
   */
  public static void injectEducationAnalyticsManager(CommunityProfileViewModel instance,
      EducationAnalyticsManager educationAnalyticsManager) {
    instance.educationAnalyticsManager = educationAnalyticsManager;
  }
}
