/*
 * Builds LocalTokenRepoImpl objects for Dagger from five token providers. The constructor and
 * create() only store the providers and never call them. Each get() pulls one value from every
 * provider and passes them to newInstance, which calls the repository constructor. Whether
 * repeated get() calls share token objects depends on how the providers are bound, not on this
 * class.
 */
package id.co.brasaren.base.core.local;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.OtpToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.base.core.model.RefreshToken;

import javax.inject.Provider;

public final class LocalTokenRepoImpl_Factory implements Factory<LocalTokenRepoImpl> {
  private final Provider<BrasarenToken> brasarenTokenProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  private final Provider<OtpToken> otpTokenProvider;

  public LocalTokenRepoImpl_Factory(Provider<BrasarenToken> brasarenTokenProvider,
      Provider<RefreshToken> refreshTokenProvider, Provider<PinToken> pinTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider, Provider<OtpToken> otpTokenProvider) {
    this.brasarenTokenProvider = brasarenTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.otpTokenProvider = otpTokenProvider;
  }

  @Override
  public LocalTokenRepoImpl get() {
    // Providers are read in constructor-argument order, so a provider that throws stops creation
    // before any later provider is touched.
    return newInstance(brasarenTokenProvider.get(), refreshTokenProvider.get(), pinTokenProvider.get(), pinRefreshTokenProvider.get(), otpTokenProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; no provider is called here.
   */
  public static LocalTokenRepoImpl_Factory create(Provider<BrasarenToken> brasarenTokenProvider,
      Provider<RefreshToken> refreshTokenProvider, Provider<PinToken> pinTokenProvider,
      Provider<PinRefreshToken> pinRefreshTokenProvider, Provider<OtpToken> otpTokenProvider) {
    return new LocalTokenRepoImpl_Factory(brasarenTokenProvider, refreshTokenProvider, pinTokenProvider, pinRefreshTokenProvider, otpTokenProvider);
  }

  public static LocalTokenRepoImpl newInstance(BrasarenToken brasarenToken, RefreshToken refreshToken,
      PinToken pinToken, PinRefreshToken pinRefreshToken, OtpToken otpToken) {
    return new LocalTokenRepoImpl(brasarenToken, refreshToken, pinToken, pinRefreshToken, otpToken);
  }
}
