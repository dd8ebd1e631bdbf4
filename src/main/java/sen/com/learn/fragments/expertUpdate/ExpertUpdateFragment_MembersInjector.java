/*
 * Sets the presenter field of an existing ExpertUpdateFragment. injectMembers takes one
 * ExpertUpdatePresenter from the stored provider and assigns it through injectPresenter.
 */
package sen.com.learn.fragments.expertUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertUpdateFragment_MembersInjector implements MembersInjector<ExpertUpdateFragment> {
  private final Provider<ExpertUpdatePresenter> presenterProvider;

  public ExpertUpdateFragment_MembersInjector(Provider<ExpertUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertUpdateFragment> create(
      Provider<ExpertUpdatePresenter> presenterProvider) {
    return new ExpertUpdateFragment_MembersInjector(presenterProvider);
  }

  /**
   * The fragment's presenter field has no injected value until this runs, so it must come before
   * any use of that field.
   */
  @Override
  public void injectMembers(ExpertUpdateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExpertUpdateFragment instance, ExpertUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
