/*
 * Sets the presenter field of an SLTPHistoryFragment. create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter and hands it to the static injectPresenter.
 * injectPresenter assigns the field directly, so it can also be called on its own with any
 * presenter.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SLTPHistoryFragment_MembersInjector implements MembersInjector<SLTPHistoryFragment> {
  private final Provider<SLTPHistoryPresenter> presenterProvider;

  public SLTPHistoryFragment_MembersInjector(Provider<SLTPHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SLTPHistoryFragment> create(Provider<SLTPHistoryPresenter> presenterProvider) {
    return new SLTPHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SLTPHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SLTPHistoryFragment instance, SLTPHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
