/*
 * Builds CommunityOnBoardContactPresenter objects for Dagger from a ChatManager and an
 * AnalyticsManager. get takes one value from each stored provider and forwards them to
 * newInstance. newInstance is the only place in this class that calls the presenter's constructor,
 * so a new constructor parameter needs a matching provider, field and argument here.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.contact;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class CommunityOnBoardContactPresenter_Factory implements Factory<CommunityOnBoardContactPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CommunityOnBoardContactPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CommunityOnBoardContactPresenter get() {
    // The argument order must match newInstance: the chat manager first, then the analytics
    // manager.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static CommunityOnBoardContactPresenter_Factory create(
      Provider<ChatManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CommunityOnBoardContactPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static CommunityOnBoardContactPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    return new CommunityOnBoardContactPresenter(manager, analyticsManager);
  }
}
