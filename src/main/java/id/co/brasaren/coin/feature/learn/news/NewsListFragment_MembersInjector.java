/*
 * Assigns a NewsListPresenter from a Dagger provider into a NewsListFragment's presenter field.
 * create wraps the provider, and injectMembers takes one presenter per call and hands it to the
 * static injectPresenter.
 */
package id.co.brasaren.coin.feature.learn.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> presenterProvider) {
    return new NewsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // get() runs again on every injection, so each fragment receives whatever the provider yields
    // at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewsListFragment instance, NewsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
