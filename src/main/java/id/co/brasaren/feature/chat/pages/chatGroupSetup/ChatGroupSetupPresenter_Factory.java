/*
 * Creates ChatGroupSetupPresenter instances from two dependencies: get() takes a ChatManager and
 * an AnalyticsManager from their providers and passes both to newInstance, which calls the
 * constructor. The providers must be passed in the same order to both the constructor and create.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSetup;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupSetupPresenter_Factory implements Factory<ChatGroupSetupPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChatGroupSetupPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatGroupSetupPresenter get() {
    // Both providers are queried on every call, manager first, so each get() produces a new
    // presenter.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static ChatGroupSetupPresenter_Factory create(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatGroupSetupPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static ChatGroupSetupPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    // Argument order matches the presenter's constructor: the chat manager comes first and the
    // analytics manager second. No value is checked before construction.
    return new ChatGroupSetupPresenter(manager, analyticsManager);
  }
}
