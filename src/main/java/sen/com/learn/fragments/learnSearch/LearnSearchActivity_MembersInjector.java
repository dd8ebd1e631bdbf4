/*
 * Gives a LearnSearchActivity its presenter. injectMembers fetches a LearnSearchPresenter from the
 * stored provider on every call and passes it to the static injectPresenter. injectPresenter
 * writes the activity's presenter field and can also be used alone when a presenter is already at
 * hand.
 */
package sen.com.learn.fragments.learnSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnSearchActivity_MembersInjector implements MembersInjector<LearnSearchActivity> {
  private final Provider<LearnSearchPresenter> presenterProvider;

  public LearnSearchActivity_MembersInjector(Provider<LearnSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnSearchActivity> create(
      Provider<LearnSearchPresenter> presenterProvider) {
    return new LearnSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnSearchActivity instance,
      LearnSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
