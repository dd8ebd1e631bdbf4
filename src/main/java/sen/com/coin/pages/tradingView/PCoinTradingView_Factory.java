/*
 * Builds PCoinTradingView presenters for Dagger. get() draws a BrasarenToken and a
 * GenerateUniqueIdUtils from its two providers and passes them, in that order, to newInstance,
 * which calls the presenter's constructor.
 */
package sen.com.coin.pages.tradingView;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;

import javax.inject.Provider;

public final class PCoinTradingView_Factory implements Factory<PCoinTradingView> {
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<GenerateUniqueIdUtils> uniqueIdProvider;

  public PCoinTradingView_Factory(Provider<BrasarenToken> tokenProvider,
      Provider<GenerateUniqueIdUtils> uniqueIdProvider) {
    this.tokenProvider = tokenProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public PCoinTradingView get() {
    // The providers are queried on every call, and newInstance always constructs, so each get()
    // returns a new presenter even when the token and id helper come back shared.
    return newInstance(tokenProvider.get(), uniqueIdProvider.get());
  }

  public static PCoinTradingView_Factory create(Provider<BrasarenToken> tokenProvider,
      Provider<GenerateUniqueIdUtils> uniqueIdProvider) {
    return new PCoinTradingView_Factory(tokenProvider, uniqueIdProvider);
  }

  public static PCoinTradingView newInstance(BrasarenToken token, GenerateUniqueIdUtils uniqueId) {
    return new PCoinTradingView(token, uniqueId);
  }
}
