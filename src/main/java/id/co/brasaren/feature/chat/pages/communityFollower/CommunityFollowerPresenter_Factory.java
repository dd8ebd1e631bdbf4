/*
 * Produces CommunityFollowerPresenter instances from a ChatManager and an AnalyticsManager: get()
 * takes one of each from the stored providers and passes them to newInstance, which calls the
 * two-argument constructor. The create and constructor parameter lists share that order.
 */
package id.co.brasaren.feature.chat.pages.communityFollower;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class CommunityFollowerPresenter_Factory implements Factory<CommunityFollowerPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CommunityFollowerPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CommunityFollowerPresenter get() {
    // Both dependencies are fetched anew on each call, chat manager before analytics manager, and
    // a new presenter is built every time.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static CommunityFollowerPresenter_Factory create(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CommunityFollowerPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static CommunityFollowerPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    // Forwards the arguments unchanged and unchecked to the constructor, chat manager first.
    return new CommunityFollowerPresenter(manager, analyticsManager);
  }
}
