/*
 * Dagger members injector that fills the presenter field of an already created WebViewActivity,
 * taking the value from the provider passed to the constructor or to create.
 */
package brasaren.co.id.pages.webView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> presenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<WebViewPresenter> presenterProvider) {
    return new WebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The provider is asked again on every injection, so whether activities share one presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
