/*
 * Fills the userManager and analyticsManager fields of a ProfileBannerViewModel from two
 * providers. injectMembers fetches a value from each and writes the user manager first, then the
 * analytics manager, through static inject methods that each set one field and can be used on
 * their own.
 */
package sen.com.user.fragments.profileBanner;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class ProfileBannerViewModel_MembersInjector implements MembersInjector<ProfileBannerViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileBannerViewModel_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProfileBannerViewModel> create(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileBannerViewModel_MembersInjector(userManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProfileBannerViewModel instance) {
    // The view model is passed in already built, so any of its code that runs before this call
    // cannot rely on either field being set.
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUserManager(ProfileBannerViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(ProfileBannerViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
