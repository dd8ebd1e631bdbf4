package sen.com.stock.pages.stockAmend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockAmendActivity_MembersInjector implements MembersInjector<StockAmendActivity> {
  private final Provider<StockAmendPresenter> presenterProvider;

  public StockAmendActivity_MembersInjector(Provider<StockAmendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockAmendActivity> create(Provider<StockAmendPresenter> presenterProvider) {
    return new StockAmendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockAmendActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockAmendActivity instance, StockAmendPresenter presenter) {
    // This replaces any earlier presenter and stores null values unchecked; a null instance throws
    // NullPointerException.
    instance.presenter = presenter;
  }
}
