/*
 * Sets three manager fields on a ChatGroupViewModel after it exists. injectMembers fetches a
 * ChatManager, an AnalyticsManager and a UtilsManager from the providers held in final fields, and
 * stores each one through its own static setter. The view model is not created here, so the caller
 * builds it first and then passes it in.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewModel;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupViewModel_MembersInjector implements MembersInjector<ChatGroupViewModel> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  public ChatGroupViewModel_MembersInjector(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  public static MembersInjector<ChatGroupViewModel> create(
      Provider<ChatManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    return new ChatGroupViewModel_MembersInjector(managerProvider, analyticsManagerProvider, utilsManagerProvider);
  }

  @Override
  public void injectMembers(ChatGroupViewModel instance) {
    // The fields are set in a fixed order: manager, then analytics, then utils. Each provider is
    // asked once per call, and if a get() throws, the fields after it stay untouched while the
    // earlier ones are already set.
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
  }

  /**
   * Each setter writes one field and can be called on its own, for example to put a different
   * ChatManager in place.
   */
  public static void injectManager(ChatGroupViewModel instance, ChatManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(ChatGroupViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUtilsManager(ChatGroupViewModel instance, UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }
}
