/*
 * Gives a learning-categories screen its presenter after construction, following Dagger's
 * MembersInjector contract. The constructor keeps a provider. injectMembers fetches one presenter
 * from it per call and passes it to the static setter, which assigns the screen's field directly.
 */
package sen.com.learn.pages.learnCategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnCategoriesActivity_MembersInjector implements MembersInjector<LearnCategoriesActivity> {
  private final Provider<LearnCategoriesPresenter> presenterProvider;

  public LearnCategoriesActivity_MembersInjector(
      Provider<LearnCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnCategoriesActivity> create(
      Provider<LearnCategoriesPresenter> presenterProvider) {
    return new LearnCategoriesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnCategoriesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Skips the provider entirely, for callers that already hold a presenter.
   */
  public static void injectPresenter(LearnCategoriesActivity instance,
      LearnCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
