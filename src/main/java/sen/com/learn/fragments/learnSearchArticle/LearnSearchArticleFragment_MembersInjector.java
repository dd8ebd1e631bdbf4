/*
 * Injects a LearnSearchArticlePresenter into the presenter field of a LearnSearchArticleFragment.
 * Each injectMembers call queries the stored provider once and passes the result to the static
 * injectPresenter. injectPresenter does the assignment and can also be called alone with a
 * presenter that is already built.
 */
package sen.com.learn.fragments.learnSearchArticle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnSearchArticleFragment_MembersInjector implements MembersInjector<LearnSearchArticleFragment> {
  private final Provider<LearnSearchArticlePresenter> presenterProvider;

  public LearnSearchArticleFragment_MembersInjector(
      Provider<LearnSearchArticlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnSearchArticleFragment> create(
      Provider<LearnSearchArticlePresenter> presenterProvider) {
    return new LearnSearchArticleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnSearchArticleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnSearchArticleFragment instance,
      LearnSearchArticlePresenter presenter) {
    instance.presenter = presenter;
  }
}
