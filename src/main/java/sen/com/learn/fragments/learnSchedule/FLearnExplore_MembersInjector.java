/*
 * Sets the presenter field of an FLearnExplore from the held provider, asking it for a presenter
 * each time injectMembers runs. injectPresenter is the static step that does the assignment and
 * can be called alone with a ready presenter.
 */
package sen.com.learn.fragments.learnSchedule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FLearnExplore_MembersInjector implements MembersInjector<FLearnExplore> {
  private final Provider<LearnExplorePresenter> presenterProvider;

  public FLearnExplore_MembersInjector(Provider<LearnExplorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FLearnExplore> create(
      Provider<LearnExplorePresenter> presenterProvider) {
    return new FLearnExplore_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FLearnExplore instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FLearnExplore instance, LearnExplorePresenter presenter) {
    instance.presenter = presenter;
  }
}
