/*
 * Assigns the presenter field of an FLearnArticles instance. The value comes from the stored
 * provider when injectMembers runs, or a caller can pass one straight to injectPresenter.
 */
package sen.com.learn.fragments.learnArticles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FLearnArticles_MembersInjector implements MembersInjector<FLearnArticles> {
  private final Provider<LearnArticlesPresenter> presenterProvider;

  public FLearnArticles_MembersInjector(Provider<LearnArticlesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FLearnArticles> create(
      Provider<LearnArticlesPresenter> presenterProvider) {
    return new FLearnArticles_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FLearnArticles instance) {
    // The provider is consulted only at this point, not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FLearnArticles instance, LearnArticlesPresenter presenter) {
    instance.presenter = presenter;
  }
}
