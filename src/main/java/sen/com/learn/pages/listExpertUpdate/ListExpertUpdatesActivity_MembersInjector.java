/*
 * Sets the presenter field of a ListExpertUpdatesActivity. injectMembers draws a
 * ListExpertUpdatePresenter from the Provider stored at construction and passes it to
 * injectPresenter, which writes the field.
 */
package sen.com.learn.pages.listExpertUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListExpertUpdatesActivity_MembersInjector implements MembersInjector<ListExpertUpdatesActivity> {
  private final Provider<ListExpertUpdatePresenter> presenterProvider;

  public ListExpertUpdatesActivity_MembersInjector(
      Provider<ListExpertUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListExpertUpdatesActivity> create(
      Provider<ListExpertUpdatePresenter> presenterProvider) {
    return new ListExpertUpdatesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListExpertUpdatesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ListExpertUpdatesActivity instance, ListExpertUpdatePresenter presenter) {
    // A plain field write, so the activity's presenter must not be private. It also cannot be used
    // until injection has run.
    instance.presenter = presenter;
  }
}
