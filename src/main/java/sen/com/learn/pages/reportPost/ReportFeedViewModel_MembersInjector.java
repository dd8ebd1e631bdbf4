/*
 * Fills the communityManager field of a ReportFeedViewModel. injectMembers pulls one
 * CommunityManager from the Provider kept since construction and gives it to
 * injectCommunityManager, which writes the field. Nothing is passed through the view model's
 * constructor, so the field is unset until this runs.
 */
package sen.com.learn.pages.reportPost;

import dagger.MembersInjector;

import id.co.brasaren.core.community.manager.CommunityManager;

import javax.inject.Provider;

public final class ReportFeedViewModel_MembersInjector implements MembersInjector<ReportFeedViewModel> {
  private final Provider<CommunityManager> communityManagerProvider;

  public ReportFeedViewModel_MembersInjector(
      Provider<CommunityManager> communityManagerProvider) {
    this.communityManagerProvider = communityManagerProvider;
  }

  public static MembersInjector<ReportFeedViewModel> create(
      Provider<CommunityManager> communityManagerProvider) {
    return new ReportFeedViewModel_MembersInjector(communityManagerProvider);
  }

  @Override
  public void injectMembers(ReportFeedViewModel instance) {
    injectCommunityManager(instance, communityManagerProvider.get());
  }

  public static void injectCommunityManager(
      ReportFeedViewModel instance, CommunityManager communityManager) {
    // The field is written from this package, so communityManager in ReportFeedViewModel must stay
    // non-private.
    instance.communityManager = communityManager;
  }
}
