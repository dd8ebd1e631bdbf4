/*
 * Sets the communityManager field of an existing CommunityFollowingViewModel. Each time
 * injectMembers runs, it pulls one CommunityManager from the stored provider and writes it through
 * the static injectCommunityManager.
 */
package sen.com.learn.fragments.communityFollowing;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;

import javax.inject.Provider;

public final class CommunityFollowingViewModel_MembersInjector implements MembersInjector<CommunityFollowingViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  public CommunityFollowingViewModel_MembersInjector(
      Provider<CommunityManager> communityManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
  }

  /**
   * Only stores the provider. No manager is resolved until injectMembers is called.
   */
  public static MembersInjector<CommunityFollowingViewModel> create(
      Provider<CommunityManager> communityManagerProvider) {
    return new CommunityFollowingViewModel_MembersInjector(communityManagerProvider);
  }

  @Override
  public void injectMembers(CommunityFollowingViewModel instance) {
    injectCommunityManager(instance, communityManagerProvider.get());
  }

  public static void injectCommunityManager(
      CommunityFollowingViewModel instance, CommunityManager communityManager) {
    // Writes the package-visible field directly, so it overwrites any earlier value and accepts
    // null.
    instance.communityManager = communityManager;
  }
}
