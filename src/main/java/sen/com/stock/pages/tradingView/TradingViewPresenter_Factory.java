/*
 * Builds TradingViewPresenter instances for Dagger from five providers, one for each constructor
 * dependency: a token, a unique-id helper, the app version, a PIN refresh token and a refresh
 * token. get pulls a value from each provider and passes them to newInstance, which calls the
 * constructor. create is the static entry point that wires the providers in.
 */
package sen.com.stock.pages.tradingView;

import dagger.internal.Factory;

import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.RefreshToken;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;

import javax.inject.Provider;

public final class TradingViewPresenter_Factory implements Factory<TradingViewPresenter> {
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  public TradingViewPresenter_Factory(Provider<BrasarenToken> tokenProvider,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<RefreshToken> refreshTokenProvider) {
    this.tokenProvider = tokenProvider;
    this.generateUniqueIdUtilsProvider = generateUniqueIdUtilsProvider;
    this.appVersionProvider = appVersionProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
  }

  @Override
  public TradingViewPresenter get() {
    // Every get call queries each provider in argument order, so one factory can produce many
    // presenters, each holding whatever the providers return at that moment.
    return newInstance(tokenProvider.get(), generateUniqueIdUtilsProvider.get(), appVersionProvider.get(), pinRefreshTokenProvider.get(), refreshTokenProvider.get());
  }

  public static TradingViewPresenter_Factory create(Provider<BrasarenToken> tokenProvider,
      Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<RefreshToken> refreshTokenProvider) {
    return new TradingViewPresenter_Factory(tokenProvider, generateUniqueIdUtilsProvider, appVersionProvider, pinRefreshTokenProvider, refreshTokenProvider);
  }

  /**
   * Being static, this lets a caller that already has all five values build a presenter without
   * providers. The argument order must match the presenter constructor.
   */
  public static TradingViewPresenter newInstance(BrasarenToken token,
      GenerateUniqueIdUtils generateUniqueIdUtils, AppVersion appVersion,
      PinRefreshToken pinRefreshToken, RefreshToken refreshToken) {
    return new TradingViewPresenter(token, generateUniqueIdUtils, appVersion, pinRefreshToken, refreshToken);
  }
}
