/*
 * Supplies an ABusinessSectorPicker with its PBusinessSectorPicker presenter: the provider passed
 * to create or the constructor is stored, and injectMembers takes one presenter from it and
 * assigns it through injectPresenter.
 */
package id.co.brasaren.feature.kyc.pages.businessSectorPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABusinessSectorPicker_MembersInjector
    implements MembersInjector<ABusinessSectorPicker> {
  private final Provider<PBusinessSectorPicker> presenterProvider;

  public ABusinessSectorPicker_MembersInjector(
      Provider<PBusinessSectorPicker> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ABusinessSectorPicker> create(
      Provider<PBusinessSectorPicker> presenterProvider) {
    return new ABusinessSectorPicker_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABusinessSectorPicker instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ABusinessSectorPicker instance,
      PBusinessSectorPicker presenter) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is.
    instance.presenter = presenter;
  }
}
