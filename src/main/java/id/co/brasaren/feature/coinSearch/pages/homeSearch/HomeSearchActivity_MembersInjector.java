/*
 * Supplies a HomeSearchActivity with its HomeSearchPresenter by assigning the activity's presenter
 * field directly. injectMembers asks the provider for a presenter on every call and passes it to
 * the static injectPresenter, which makes the single assignment.
 */
package id.co.brasaren.feature.coinSearch.pages.homeSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  private final Provider<HomeSearchPresenter> presenterProvider;

  public HomeSearchActivity_MembersInjector(Provider<HomeSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeSearchActivity> create(
      Provider<HomeSearchPresenter> presenterProvider) {
    return new HomeSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(HomeSearchActivity instance, HomeSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
