/*
 * Dagger factory that builds a WebViewPresenter around a BrasarenToken, pulling the token from its
 * provider each time get is called.
 */
package brasaren.co.id.pages.webView;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<BrasarenToken> tokenProvider;

  public WebViewPresenter_Factory(Provider<BrasarenToken> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public WebViewPresenter get() {
    return newInstance(tokenProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<BrasarenToken> tokenProvider) {
    return new WebViewPresenter_Factory(tokenProvider);
  }

  /**
   * Builds the presenter from a token the caller already holds, without touching any provider; get
   * routes through here.
   */
  public static WebViewPresenter newInstance(BrasarenToken token) {
    return new WebViewPresenter(token);
  }
}
