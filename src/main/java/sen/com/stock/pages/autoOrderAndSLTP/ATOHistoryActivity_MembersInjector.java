package sen.com.stock.pages.autoOrderAndSLTP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ATOHistoryActivity_MembersInjector implements MembersInjector<ATOHistoryActivity> {
  private final Provider<ATOHistoryPresenter> presenterProvider;

  public ATOHistoryActivity_MembersInjector(Provider<ATOHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ATOHistoryActivity> create(Provider<ATOHistoryPresenter> presenterProvider) {
    return new ATOHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ATOHistoryActivity instance) {
    // A Provider that throws leaves the presenter field unchanged, because the assignment happens
    // only after get() returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ATOHistoryActivity instance, ATOHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
