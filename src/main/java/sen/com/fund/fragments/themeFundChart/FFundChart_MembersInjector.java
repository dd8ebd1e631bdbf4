/*
 * Supplies the presenter to an FFundChart instance: injectMembers takes one PFundChart from the
 * provider and injectPresenter writes it into the fragment's presenter field.
 */
package sen.com.fund.fragments.themeFundChart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FFundChart_MembersInjector implements MembersInjector<FFundChart> {
  private final Provider<PFundChart> presenterProvider;

  public FFundChart_MembersInjector(Provider<PFundChart> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FFundChart> create(Provider<PFundChart> presenterProvider) {
    return new FFundChart_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FFundChart instance) {
    // The provider is asked again on every injection, so each injected fragment gets whatever
    // instance that binding returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FFundChart instance, PFundChart presenter) {
    instance.presenter = presenter;
  }
}
