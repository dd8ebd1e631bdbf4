/*
 * Sets the presenter field of a LearnVideoActivity. The Provider is stored at construction, and
 * each injectMembers call takes a LearnVideoPresenter from it and hands it to injectPresenter for
 * the field write.
 */
package sen.com.learn.pages.learnVideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnVideoActivity_MembersInjector implements MembersInjector<LearnVideoActivity> {
  private final Provider<LearnVideoPresenter> presenterProvider;

  public LearnVideoActivity_MembersInjector(Provider<LearnVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnVideoActivity> create(
      Provider<LearnVideoPresenter> presenterProvider) {
    return new LearnVideoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnVideoActivity instance) {
    // get() runs on every injection, so whether two activities share one presenter is decided by
    // the provider's scope, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LearnVideoActivity instance, LearnVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
