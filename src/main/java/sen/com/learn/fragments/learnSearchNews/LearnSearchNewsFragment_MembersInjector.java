/*
 * Sets the presenter field of a LearnSearchNewsFragment with a LearnSearchNewsPresenter. Each
 * injectMembers call obtains a presenter from the provider held since construction and forwards it
 * to the static injectPresenter. injectPresenter makes the assignment and can be used alone with a
 * presenter the caller already has.
 */
package sen.com.learn.fragments.learnSearchNews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnSearchNewsFragment_MembersInjector implements MembersInjector<LearnSearchNewsFragment> {
  private final Provider<LearnSearchNewsPresenter> presenterProvider;

  public LearnSearchNewsFragment_MembersInjector(
      Provider<LearnSearchNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnSearchNewsFragment> create(
      Provider<LearnSearchNewsPresenter> presenterProvider) {
    return new LearnSearchNewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnSearchNewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnSearchNewsFragment instance,
      LearnSearchNewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
