/*
 * Creates learning-categories presenters for Dagger. The provider given to create is stored. Each
 * get fetches an education manager from it and passes that manager to newInstance, which runs the
 * presenter constructor, so repeated get calls return distinct presenters.
 */
package sen.com.learn.pages.learnCategories;

import dagger.internal.Factory;

import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class LearnCategoriesPresenter_Factory implements Factory<LearnCategoriesPresenter> {
  private final Provider<EducationManager> managerProvider;

  public LearnCategoriesPresenter_Factory(Provider<EducationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LearnCategoriesPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static LearnCategoriesPresenter_Factory create(
      Provider<EducationManager> managerProvider) {
    return new LearnCategoriesPresenter_Factory(managerProvider);
  }

  public static LearnCategoriesPresenter newInstance(EducationManager manager) {
    return new LearnCategoriesPresenter(manager);
  }
}
