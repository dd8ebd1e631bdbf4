/*
 * Fills the manager field of a community-circle view model after the object exists, following
 * Dagger's MembersInjector contract. A provider is kept at construction. Each injectMembers call
 * pulls one value from it and writes that value through the static setter.
 */
package sen.com.learn.pages.communityCircle;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;

import javax.inject.Provider;

public final class CommunityCircleViewModel_MembersInjector implements MembersInjector<CommunityCircleViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  public CommunityCircleViewModel_MembersInjector(Provider<CommunityManager> communityManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
  }

  public static MembersInjector<CommunityCircleViewModel> create(
      Provider<CommunityManager> communityManagerProvider) {
    return new CommunityCircleViewModel_MembersInjector(communityManagerProvider);
  }

  @Override
  public void injectMembers(CommunityCircleViewModel instance) {
    // Asks the provider again on every call, and writes whatever it returns, null included,
    // without a check.
    injectCommunityManager(instance, communityManagerProvider.get());
  }

  public static void injectCommunityManager(CommunityCircleViewModel instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }
}
