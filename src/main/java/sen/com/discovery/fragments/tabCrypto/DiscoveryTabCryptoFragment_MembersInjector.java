/*
 * Sets the two presenter fields of an existing DiscoveryTabCryptoFragment through Dagger members
 * injection. The constructor and create keep one Provider per field. injectMembers asks each
 * Provider for a value and hands it to a static setter that writes the field directly, so both
 * fields must be visible from this package.
 */
package sen.com.discovery.fragments.tabCrypto;

import dagger.MembersInjector;

import javax.inject.Provider;

import sen.com.discovery.pages.cryptoSection.CryptoPresenter;

public final class DiscoveryTabCryptoFragment_MembersInjector implements MembersInjector<DiscoveryTabCryptoFragment> {
  private final Provider<DiscoveryTabCryptoPresenter> presenterProvider;

  private final Provider<CryptoPresenter> cryptoPresenterProvider;

  public DiscoveryTabCryptoFragment_MembersInjector(
      Provider<DiscoveryTabCryptoPresenter> presenterProvider,
      Provider<CryptoPresenter> cryptoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.cryptoPresenterProvider = cryptoPresenterProvider;
  }

  public static MembersInjector<DiscoveryTabCryptoFragment> create(
      Provider<DiscoveryTabCryptoPresenter> presenterProvider,
      Provider<CryptoPresenter> cryptoPresenterProvider) {
    return new DiscoveryTabCryptoFragment_MembersInjector(presenterProvider, cryptoPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryTabCryptoFragment instance) {
    // The fields are filled in declaration order, presenter before cryptoPresenter, and each get
    // call may return a new or shared object depending on the binding behind the Provider.
    injectPresenter(instance, presenterProvider.get());
    injectCryptoPresenter(instance, cryptoPresenterProvider.get());
  }

  public static void injectPresenter(DiscoveryTabCryptoFragment instance,
      DiscoveryTabCryptoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCryptoPresenter(DiscoveryTabCryptoFragment instance,
      CryptoPresenter cryptoPresenter) {
    instance.cryptoPresenter = cryptoPresenter;
  }
}
