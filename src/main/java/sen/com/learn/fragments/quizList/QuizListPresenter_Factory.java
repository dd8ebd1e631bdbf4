/*
 * Creates QuizListPresenter instances for Dagger from one EducationManager provider: get() reads
 * the provider and passes the manager to newInstance, which calls the constructor.
 */
package sen.com.learn.fragments.quizList;

import dagger.internal.Factory;

import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class QuizListPresenter_Factory implements Factory<QuizListPresenter> {
  private final Provider<EducationManager> managerProvider;

  public QuizListPresenter_Factory(Provider<EducationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public QuizListPresenter get() {
    // The provider is read on every call, so each call returns a new presenter.
    return newInstance(managerProvider.get());
  }

  public static QuizListPresenter_Factory create(Provider<EducationManager> managerProvider) {
    return new QuizListPresenter_Factory(managerProvider);
  }

  public static QuizListPresenter newInstance(EducationManager manager) {
    return new QuizListPresenter(manager);
  }
}
