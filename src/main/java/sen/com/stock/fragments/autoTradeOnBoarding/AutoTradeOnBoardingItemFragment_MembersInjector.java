/*
 * Sets the presenter field of an AutoTradeOnBoardingItemFragment. create wraps a presenter
 * provider, and each injectMembers call asks it for a presenter and forwards it to the static
 * injectPresenter. injectPresenter assigns the field directly, so the field must be visible from
 * this package and is overwritten on repeat calls.
 */
package sen.com.stock.fragments.autoTradeOnBoarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoTradeOnBoardingItemFragment_MembersInjector implements MembersInjector<AutoTradeOnBoardingItemFragment> {
  private final Provider<AutoTradeOnBoardingItemPresenter> presenterProvider;

  public AutoTradeOnBoardingItemFragment_MembersInjector(Provider<AutoTradeOnBoardingItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoTradeOnBoardingItemFragment> create(Provider<AutoTradeOnBoardingItemPresenter> presenterProvider) {
    return new AutoTradeOnBoardingItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoTradeOnBoardingItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoTradeOnBoardingItemFragment instance, AutoTradeOnBoardingItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
