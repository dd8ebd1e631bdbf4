/*
 * Sets the communityManager field of an existing CommunityFollowerViewModel. injectMembers takes
 * one CommunityManager from the stored provider and assigns it through injectCommunityManager.
 */
package sen.com.learn.fragments.communityFollower;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;

import javax.inject.Provider;

public final class CommunityFollowerViewModel_MembersInjector
    implements MembersInjector<CommunityFollowerViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  public CommunityFollowerViewModel_MembersInjector(
      Provider<CommunityManager> communityManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
  }

  public static MembersInjector<CommunityFollowerViewModel> create(
      Provider<CommunityManager> communityManagerProvider) {
    return new CommunityFollowerViewModel_MembersInjector(communityManagerProvider);
  }

  /**
   * Must run before the view model uses communityManager, which has no injected value until then.
   * Calling it again replaces the field with the provider's next value.
   */
  @Override
  public void injectMembers(CommunityFollowerViewModel instance) {
    injectCommunityManager(instance, communityManagerProvider.get());
  }

  public static void injectCommunityManager(
      CommunityFollowerViewModel instance, CommunityManager communityManager) {
    // Plain field assignment with no null check.
    instance.communityManager = communityManager;
  }
}
