/*
 * Sets the autoBuyUpdatePresenter field of an AutoBuyUpdateActivity. injectMembers fetches a
 * presenter from the held Provider and passes it to the static injectAutoBuyUpdatePresenter, which
 * assigns the field.
 */
package sen.com.transaction.pages.autoBuyUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoBuyUpdateActivity_MembersInjector implements MembersInjector<AutoBuyUpdateActivity> {
  private final Provider<AutoBuyUpdatePresenter> autoBuyUpdatePresenterProvider;

  public AutoBuyUpdateActivity_MembersInjector(
      Provider<AutoBuyUpdatePresenter> autoBuyUpdatePresenterProvider) {
    this.autoBuyUpdatePresenterProvider = autoBuyUpdatePresenterProvider;
  }

  public static MembersInjector<AutoBuyUpdateActivity> create(
      Provider<AutoBuyUpdatePresenter> autoBuyUpdatePresenterProvider) {
    return new AutoBuyUpdateActivity_MembersInjector(autoBuyUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(AutoBuyUpdateActivity instance) {
    // The provider is asked again on every injection, so injecting twice may replace the presenter
    // with a different object.
    injectAutoBuyUpdatePresenter(instance, autoBuyUpdatePresenterProvider.get());
  }

  public static void injectAutoBuyUpdatePresenter(AutoBuyUpdateActivity instance,
      AutoBuyUpdatePresenter autoBuyUpdatePresenter) {
    // Writes the field as is, with no null check, so a null presenter leaves the field null.
    instance.autoBuyUpdatePresenter = autoBuyUpdatePresenter;
  }
}
