/*
 * Injects a presenter into an event-detail learning screen after the screen is built, using
 * Dagger's MembersInjector. injectMembers takes a presenter from the stored provider each time it
 * runs and passes it to the static setter. The setter overwrites the screen's presenter field,
 * null included.
 */
package sen.com.learn.pages.learnDetailEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnDetailEventActivity_MembersInjector implements MembersInjector<LearnDetailEventActivity> {
  private final Provider<LearnDetailEventPresenter> presenterProvider;

  public LearnDetailEventActivity_MembersInjector(
      Provider<LearnDetailEventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnDetailEventActivity> create(
      Provider<LearnDetailEventPresenter> presenterProvider) {
    return new LearnDetailEventActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnDetailEventActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnDetailEventActivity instance,
      LearnDetailEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
