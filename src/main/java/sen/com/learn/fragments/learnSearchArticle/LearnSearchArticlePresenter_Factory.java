/*
 * Makes LearnSearchArticlePresenter objects that take a single EducationManager. get asks the
 * stored provider for a manager on each call and hands it to newInstance, which calls the
 * presenter constructor. create wraps a given provider in a new factory.
 */
package sen.com.learn.fragments.learnSearchArticle;

import dagger.internal.Factory;

import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class LearnSearchArticlePresenter_Factory implements Factory<LearnSearchArticlePresenter> {
  private final Provider<EducationManager> managerProvider;

  public LearnSearchArticlePresenter_Factory(Provider<EducationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LearnSearchArticlePresenter get() {
    return newInstance(managerProvider.get());
  }

  public static LearnSearchArticlePresenter_Factory create(
      Provider<EducationManager> managerProvider) {
    return new LearnSearchArticlePresenter_Factory(managerProvider);
  }

  public static LearnSearchArticlePresenter newInstance(EducationManager manager) {
    return new LearnSearchArticlePresenter(manager);
  }
}
