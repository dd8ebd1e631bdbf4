/*
 * Sets the presenter field of a LearnHomePageActivity. The Provider is stored at construction, and
 * each injectMembers call takes a LearnHomePagePresenter from it and passes it to injectPresenter,
 * which does the field write.
 */
package sen.com.learn.pages.learnVideoHomePage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnHomePageActivity_MembersInjector implements MembersInjector<LearnHomePageActivity> {
  private final Provider<LearnHomePagePresenter> presenterProvider;

  public LearnHomePageActivity_MembersInjector(Provider<LearnHomePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnHomePageActivity> create(
      Provider<LearnHomePagePresenter> presenterProvider) {
    return new LearnHomePageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnHomePageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LearnHomePageActivity instance, LearnHomePagePresenter presenter) {
    // The field is written directly from this package, so presenter in LearnHomePageActivity
    // cannot be made private without breaking this line.
    instance.presenter = presenter;
  }
}
