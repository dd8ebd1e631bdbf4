/*
 * Sets the presenter field of a CommunityProductPickerFragment: injectMembers pulls one presenter
 * from the provider and hands it to injectPresenter. injectPresenter assigns the field and can
 * also be called directly.
 */
package sen.com.learn.fragments.productPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityProductPickerFragment_MembersInjector implements 
        MembersInjector<CommunityProductPickerFragment> {
  private final Provider<CommunityProductPickerPresenter> presenterProvider;

  public CommunityProductPickerFragment_MembersInjector(
      Provider<CommunityProductPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityProductPickerFragment> create(
      Provider<CommunityProductPickerPresenter> presenterProvider) {
    return new CommunityProductPickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityProductPickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityProductPickerFragment instance,
      CommunityProductPickerPresenter presenter) {
    // Assigning the field directly from this class requires the fragment's presenter field to stay
    // non-private. Any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
