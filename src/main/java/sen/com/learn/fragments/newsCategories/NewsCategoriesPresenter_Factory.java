/*
 * Builds a NewsCategoriesPresenter for Dagger from a single NewsManager provider: get() pulls the
 * manager from the provider and hands it to newInstance, which calls the presenter constructor.
 */
package sen.com.learn.fragments.newsCategories;

import dagger.internal.Factory;

import id.co.brasaren.core.education.manager.NewsManager;

import javax.inject.Provider;

public final class NewsCategoriesPresenter_Factory implements Factory<NewsCategoriesPresenter> {
  private final Provider<NewsManager> managerProvider;

  public NewsCategoriesPresenter_Factory(Provider<NewsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NewsCategoriesPresenter get() {
    // The provider is read on every call, so each call returns a new presenter.
    return newInstance(managerProvider.get());
  }

  public static NewsCategoriesPresenter_Factory create(Provider<NewsManager> managerProvider) {
    return new NewsCategoriesPresenter_Factory(managerProvider);
  }

  public static NewsCategoriesPresenter newInstance(NewsManager manager) {
    return new NewsCategoriesPresenter(manager);
  }
}
