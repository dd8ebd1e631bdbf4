/*
 * Assigns the presenter field of a LearnListFragment. injectMembers fetches a LearnListPresenter
 * from the provider stored at construction, and the static injectPresenter lets a caller assign
 * one directly.
 */
package sen.com.learn.fragments.learnList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnListFragment_MembersInjector implements MembersInjector<LearnListFragment> {
  private final Provider<LearnListPresenter> presenterProvider;

  public LearnListFragment_MembersInjector(Provider<LearnListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnListFragment> create(
      Provider<LearnListPresenter> presenterProvider) {
    return new LearnListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnListFragment instance) {
    // The provider is read only during injection, so the fragment receives whatever it returns at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnListFragment instance, LearnListPresenter presenter) {
    instance.presenter = presenter;
  }
}
