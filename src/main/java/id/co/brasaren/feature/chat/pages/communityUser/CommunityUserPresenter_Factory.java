/*
 * Builds CommunityUserPresenter instances for dependency injection. get() asks the two stored
 * providers for a ChatManager and an AnalyticsManager and passes both to the static newInstance,
 * which only calls the constructor. Nothing is cached here, so each get() yields a new presenter
 * around whatever the providers return.
 */
package id.co.brasaren.feature.chat.pages.communityUser;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityUserPresenter_Factory implements Factory<CommunityUserPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CommunityUserPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CommunityUserPresenter get() {
    // Each call reads both providers again, so any reuse of the managers depends on how those
    // providers were wrapped by the caller.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static CommunityUserPresenter_Factory create(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CommunityUserPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static CommunityUserPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    return new CommunityUserPresenter(manager, analyticsManager);
  }
}
