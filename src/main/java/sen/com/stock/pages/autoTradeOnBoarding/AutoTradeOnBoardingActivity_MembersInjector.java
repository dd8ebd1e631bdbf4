package sen.com.stock.pages.autoTradeOnBoarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoTradeOnBoardingActivity_MembersInjector implements MembersInjector<AutoTradeOnBoardingActivity> {
  private final Provider<AutoTradeOnBoardingPresenter> presenterProvider;

  public AutoTradeOnBoardingActivity_MembersInjector(Provider<AutoTradeOnBoardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoTradeOnBoardingActivity> create(Provider<AutoTradeOnBoardingPresenter> presenterProvider) {
    return new AutoTradeOnBoardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoTradeOnBoardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoTradeOnBoardingActivity instance, AutoTradeOnBoardingPresenter presenter) {
    // This overwrites any presenter already on the activity, and a null presenter is stored
    // unchecked.
    instance.presenter = presenter;
  }
}
