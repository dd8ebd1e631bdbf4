/*
 * Assigns the presenter field of an FLearnSearchAccount. injectMembers draws one
 * LearnSearchAccountPresenter from the provider given at construction or through create. It then
 * delegates to the static injectPresenter, which performs the field write and also accepts a
 * presenter supplied directly by the caller.
 */
package sen.com.learn.fragments.learnSearchAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FLearnSearchAccount_MembersInjector implements MembersInjector<FLearnSearchAccount> {
  private final Provider<LearnSearchAccountPresenter> presenterProvider;

  public FLearnSearchAccount_MembersInjector(
      Provider<LearnSearchAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FLearnSearchAccount> create(
      Provider<LearnSearchAccountPresenter> presenterProvider) {
    return new FLearnSearchAccount_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FLearnSearchAccount instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FLearnSearchAccount instance,
      LearnSearchAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
