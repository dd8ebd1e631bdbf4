/*
 * Supplies the four presenters held by a DiscoveryTabInstrumentFragment: its own
 * DiscoveryTabInstrumentPresenter plus presenters for the global index, forex and commodity
 * sections. The four Providers are stored in constructor order. injectMembers resolves them in
 * that same order and passes each result to a matching static setter that assigns one fragment
 * field. Nothing here links the presenters to each other, so the fragment receives four separate
 * objects.
 */
package sen.com.discovery.fragments.tabInstrument;

import dagger.MembersInjector;

import javax.inject.Provider;

import sen.com.discovery.pages.commoditySection.CommodityPresenter;
import sen.com.discovery.pages.forexSection.ForexPresenter;
import sen.com.discovery.pages.globalIndexSection.GlobalIndexPresenter;

public final class DiscoveryTabInstrumentFragment_MembersInjector implements MembersInjector<DiscoveryTabInstrumentFragment> {
  private final Provider<DiscoveryTabInstrumentPresenter> presenterProvider;

  private final Provider<GlobalIndexPresenter> globalIndexPresenterProvider;

  private final Provider<ForexPresenter> forexPresenterProvider;

  private final Provider<CommodityPresenter> commodityPresenterProvider;

  public DiscoveryTabInstrumentFragment_MembersInjector(
      Provider<DiscoveryTabInstrumentPresenter> presenterProvider,
      Provider<GlobalIndexPresenter> globalIndexPresenterProvider,
      Provider<ForexPresenter> forexPresenterProvider,
      Provider<CommodityPresenter> commodityPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.globalIndexPresenterProvider = globalIndexPresenterProvider;
    this.forexPresenterProvider = forexPresenterProvider;
    this.commodityPresenterProvider = commodityPresenterProvider;
  }

  public static MembersInjector<DiscoveryTabInstrumentFragment> create(
      Provider<DiscoveryTabInstrumentPresenter> presenterProvider,
      Provider<GlobalIndexPresenter> globalIndexPresenterProvider,
      Provider<ForexPresenter> forexPresenterProvider,
      Provider<CommodityPresenter> commodityPresenterProvider) {
    return new DiscoveryTabInstrumentFragment_MembersInjector(presenterProvider, globalIndexPresenterProvider, forexPresenterProvider, commodityPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryTabInstrumentFragment instance) {
    // If any Provider throws, the setters after it are never reached and the fragment is left
    // partly injected. For example, a failure in forexPresenterProvider leaves presenter and
    // globalIndexPresenter assigned while forexPresenter and commodityPresenter keep their
    // previous values.
    injectPresenter(instance, presenterProvider.get());
    injectGlobalIndexPresenter(instance, globalIndexPresenterProvider.get());
    injectForexPresenter(instance, forexPresenterProvider.get());
    injectCommodityPresenter(instance, commodityPresenterProvider.get());
  }

  /**
   * Each setter touches only one field, so a single presenter can be assigned without building the
   * other three.
   */
  public static void injectPresenter(DiscoveryTabInstrumentFragment instance,
      DiscoveryTabInstrumentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGlobalIndexPresenter(DiscoveryTabInstrumentFragment instance,
      GlobalIndexPresenter globalIndexPresenter) {
    instance.globalIndexPresenter = globalIndexPresenter;
  }

  public static void injectForexPresenter(DiscoveryTabInstrumentFragment instance,
      ForexPresenter forexPresenter) {
    instance.forexPresenter = forexPresenter;
  }

  public static void injectCommodityPresenter(DiscoveryTabInstrumentFragment instance,
      CommodityPresenter commodityPresenter) {
    instance.commodityPresenter = commodityPresenter;
  }
}
