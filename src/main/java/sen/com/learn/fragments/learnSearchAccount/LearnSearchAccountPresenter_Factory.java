/*
 * Produces LearnSearchAccountPresenter instances from a ChatManager and an AnalyticsManager, each
 * held as a provider. On every get call both providers are resolved and the results go to
 * newInstance, which runs the presenter constructor. create builds the factory from the two
 * providers.
 */
package sen.com.learn.fragments.learnSearchAccount;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class LearnSearchAccountPresenter_Factory implements Factory<LearnSearchAccountPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LearnSearchAccountPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LearnSearchAccountPresenter get() {
    // The chat manager is passed before the analytics manager, the order in which the presenter
    // constructor takes them.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static LearnSearchAccountPresenter_Factory create(
      Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LearnSearchAccountPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static LearnSearchAccountPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    return new LearnSearchAccountPresenter(manager, analyticsManager);
  }
}
