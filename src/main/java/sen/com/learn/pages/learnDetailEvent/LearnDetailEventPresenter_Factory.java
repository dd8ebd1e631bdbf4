/*
 * Produces event-detail presenters for Dagger, each wired with an analytics manager. get asks the
 * stored provider for an analytics manager and hands it to newInstance. Because newInstance always
 * calls the constructor, two get calls give two separate presenters even if the provider returns
 * the same manager.
 */
package sen.com.learn.pages.learnDetailEvent;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class LearnDetailEventPresenter_Factory implements Factory<LearnDetailEventPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LearnDetailEventPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LearnDetailEventPresenter get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static LearnDetailEventPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LearnDetailEventPresenter_Factory(analyticsManagerProvider);
  }

  public static LearnDetailEventPresenter newInstance(AnalyticsManager analyticsManager) {
    return new LearnDetailEventPresenter(analyticsManager);
  }
}
