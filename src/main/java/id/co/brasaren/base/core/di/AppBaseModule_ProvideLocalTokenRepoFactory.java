/*
 * Assembles the LocalTokenRepo from five separately provided token models: BrasarenToken,
 * RefreshToken, PinToken, PinRefreshToken and OtpToken. The factory stores one provider per token
 * plus the module and resolves all five only when get() runs. It passes them to the static
 * provideLocalTokenRepo, which forwards them in the same order to AppBaseModule and rejects a null
 * repository. Each get() builds a repository from freshly resolved tokens, and the factory keeps
 * none of them between calls.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.local.LocalTokenRepo;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.OtpToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.base.core.model.RefreshToken;

import javax.inject.Provider;

public final class AppBaseModule_ProvideLocalTokenRepoFactory implements Factory<LocalTokenRepo> {
  private final AppBaseModule module;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  private final Provider<OtpToken> otpTokenProvider;

  /**
   * The constructor only stores references; no provider is called until get(), so no token is read
   * at wiring time.
   */
  public AppBaseModule_ProvideLocalTokenRepoFactory(AppBaseModule module,
      Provider<BrasarenToken> brasarenTokenProvider, Provider<RefreshToken> refreshTokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<OtpToken> otpTokenProvider) {
    this.module = module;
    this.brasarenTokenProvider = brasarenTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.otpTokenProvider = otpTokenProvider;
  }

  @Override
  public LocalTokenRepo get() {
    // Tokens resolve left to right: BrasarenToken, refresh, PIN, PIN refresh, then OTP. If one
    // provider throws, the tokens after it are never asked for.
    return provideLocalTokenRepo(module, brasarenTokenProvider.get(), refreshTokenProvider.get(), pinTokenProvider.get(), pinRefreshTokenProvider.get(), otpTokenProvider.get());
  }

  public static AppBaseModule_ProvideLocalTokenRepoFactory create(AppBaseModule module,
      Provider<BrasarenToken> brasarenTokenProvider, Provider<RefreshToken> refreshTokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<OtpToken> otpTokenProvider) {
    return new AppBaseModule_ProvideLocalTokenRepoFactory(module, brasarenTokenProvider, refreshTokenProvider, pinTokenProvider, pinRefreshTokenProvider, otpTokenProvider);
  }

  /**
   * Static entry that takes tokens already resolved, in the same parameter order as the module
   * method; a null repository raises NullPointerException.
   */
  public static LocalTokenRepo provideLocalTokenRepo(AppBaseModule instance,
      BrasarenToken brasarenToken, RefreshToken refreshToken, PinToken pinToken,
      PinRefreshToken pinRefreshToken, OtpToken otpToken) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTokenRepo(brasarenToken, refreshToken, pinToken, pinRefreshToken, otpToken));
  }
}
