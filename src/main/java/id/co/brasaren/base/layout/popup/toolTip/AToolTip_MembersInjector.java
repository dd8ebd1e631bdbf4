/*
 * Injects a PToolTip into an AToolTip by writing it straight into the tooltip's presenter field.
 * injectMembers asks the provider for a presenter on every call, so whether tooltips share one
 * presenter depends on that provider.
 */
package id.co.brasaren.base.layout.popup.toolTip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AToolTip_MembersInjector implements MembersInjector<AToolTip> {
  private final Provider<PToolTip> presenterProvider;

  public AToolTip_MembersInjector(Provider<PToolTip> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AToolTip> create(Provider<PToolTip> presenterProvider) {
    return new AToolTip_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AToolTip instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a direct field write, so presenter must stay visible to this package. Anything already
   * in that field is replaced.
   */
  public static void injectPresenter(AToolTip instance, PToolTip presenter) {
    instance.presenter = presenter;
  }
}
