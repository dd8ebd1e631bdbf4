/*
 * Builds ChatGroupDetailPresenter objects from a ChatManager and an AnalyticsManager. The two
 * providers are kept in final fields, get() resolves them, and newInstance passes them to the
 * presenter constructor; create offers the same setup as a static call.
 */
package id.co.brasaren.feature.chat.pages.chatGroupDetail;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupDetailPresenter_Factory implements Factory<ChatGroupDetailPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChatGroupDetailPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatGroupDetailPresenter get() {
    // The chat manager is resolved first, then analytics, and each call returns a new presenter
    // built from fresh get() results.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static ChatGroupDetailPresenter_Factory create(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatGroupDetailPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static ChatGroupDetailPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    return new ChatGroupDetailPresenter(manager, analyticsManager);
  }
}
