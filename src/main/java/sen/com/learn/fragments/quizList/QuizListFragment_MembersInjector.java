/*
 * Sets the presenter field of a QuizListFragment: injectMembers fetches one presenter from the
 * provider and passes it to injectPresenter. injectPresenter can also be used on its own to assign
 * a presenter directly.
 */
package sen.com.learn.fragments.quizList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizListFragment_MembersInjector implements MembersInjector<QuizListFragment> {
  private final Provider<QuizListPresenter> presenterProvider;

  public QuizListFragment_MembersInjector(Provider<QuizListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizListFragment> create(
      Provider<QuizListPresenter> presenterProvider) {
    return new QuizListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuizListFragment instance) {
    // A repeat call replaces the existing presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuizListFragment instance, QuizListPresenter presenter) {
    instance.presenter = presenter;
  }
}
