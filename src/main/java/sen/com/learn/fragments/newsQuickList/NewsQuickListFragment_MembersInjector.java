package sen.com.learn.fragments.newsQuickList;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter field by direct assignment, so that field must stay reachable from
 * this package.
 */
public final class NewsQuickListFragment_MembersInjector implements MembersInjector<NewsQuickListFragment> {
  private final Provider<NewsQuickListPresenter> presenterProvider;

  public NewsQuickListFragment_MembersInjector(Provider<NewsQuickListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsQuickListFragment> create(
      Provider<NewsQuickListPresenter> presenterProvider) {
    return new NewsQuickListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsQuickListFragment instance) {
    // Each injection replaces the field with whatever the provider returns now.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewsQuickListFragment instance,
      NewsQuickListPresenter presenter) {
    instance.presenter = presenter;
  }
}
