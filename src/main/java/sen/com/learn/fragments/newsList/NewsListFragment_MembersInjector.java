/*
 * Fills the two presenter fields of a NewsListFragment by direct assignment: injectMembers asks
 * each provider for a value and passes it to the matching static setter. The static setters can
 * also be called on their own to set one field without a provider.
 */
package sen.com.learn.fragments.newsList;

import dagger.MembersInjector;

import javax.inject.Provider;

import sen.com.learn.fragments.newsCategories.NewsCategoriesPresenter;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  private final Provider<NewsCategoriesPresenter> newsCategoryPresenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider,
      Provider<NewsCategoriesPresenter> newsCategoryPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.newsCategoryPresenterProvider = newsCategoryPresenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<NewsListPresenter> presenterProvider,
      Provider<NewsCategoriesPresenter> newsCategoryPresenterProvider) {
    return new NewsListFragment_MembersInjector(presenterProvider, newsCategoryPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The list presenter is fetched and set before the categories presenter. A second call
    // overwrites both fields with fresh values from the providers.
    injectPresenter(instance, presenterProvider.get());
    injectNewsCategoryPresenter(instance, newsCategoryPresenterProvider.get());
  }

  public static void injectPresenter(NewsListFragment instance, NewsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNewsCategoryPresenter(NewsListFragment instance,
      NewsCategoriesPresenter newsCategoryPresenter) {
    instance.newsCategoryPresenter = newsCategoryPresenter;
  }
}
