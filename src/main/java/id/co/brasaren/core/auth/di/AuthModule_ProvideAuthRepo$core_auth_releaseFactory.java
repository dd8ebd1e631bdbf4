/*
 * Supplies a RemoteAuthRepo to Dagger by delegating to
 * AuthModule.provideAuthRepo$core_auth_release. It holds the module plus seven providers: one for
 * the auth service, four for token models, one for an Android Context and one for a
 * MigrationPreference. get() resolves all seven in constructor order and passes them with the
 * module to the static provide method. That method forwards to the module and throws if the module
 * returns null. create and the constructor only store their arguments, so no dependency is
 * resolved before get().
 */
package id.co.brasaren.core.auth.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.OtpToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.PinToken;
import id.co.brasaren.base.storage.models.MigrationPreference;
import id.co.brasaren.core.auth.remote.RemoteAuthRepo;
import id.co.brasaren.core.auth.services.AuthService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthRepo$core_auth_releaseFactory implements Factory<RemoteAuthRepo> {
  private final AuthModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  private final Provider<PinToken> pinTokenProvider;

  private final Provider<PinRefreshToken> pinRefreshTokenProvider;

  private final Provider<OtpToken> otpTokenProvider;

  // The Context comes from the graph like every other input, so the repo receives whatever Context
  // binding the component supplies.
  private final Provider<Context> contextProvider;

  private final Provider<MigrationPreference> migrationReferenceProvider;

  // Arguments are stored as given, with no null checks. A null provider only fails when get()
  // calls it.
  public AuthModule_ProvideAuthRepo$core_auth_releaseFactory(AuthModule module,
      Provider<AuthService> authServiceProvider, Provider<BrasarenToken> brasarenTokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<OtpToken> otpTokenProvider, Provider<Context> contextProvider,
      Provider<MigrationPreference> migrationReferenceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
    this.pinTokenProvider = pinTokenProvider;
    this.pinRefreshTokenProvider = pinRefreshTokenProvider;
    this.otpTokenProvider = otpTokenProvider;
    this.contextProvider = contextProvider;
    this.migrationReferenceProvider = migrationReferenceProvider;
  }

  @Override
  public RemoteAuthRepo get() {
    // Providers are called left to right, auth service first and migration preference last. A
    // provider that throws stops the remaining lookups, and no repo is created.
    return provideAuthRepo$core_auth_release(module, authServiceProvider.get(), brasarenTokenProvider.get(), pinTokenProvider.get(), pinRefreshTokenProvider.get(), otpTokenProvider.get(), contextProvider.get(), migrationReferenceProvider.get());
  }

  public static AuthModule_ProvideAuthRepo$core_auth_releaseFactory create(AuthModule module,
      Provider<AuthService> authServiceProvider, Provider<BrasarenToken> brasarenTokenProvider,
      Provider<PinToken> pinTokenProvider, Provider<PinRefreshToken> pinRefreshTokenProvider,
      Provider<OtpToken> otpTokenProvider, Provider<Context> contextProvider,
      Provider<MigrationPreference> migrationReferenceProvider) {
    return new AuthModule_ProvideAuthRepo$core_auth_releaseFactory(module, authServiceProvider, brasarenTokenProvider, pinTokenProvider, pinRefreshTokenProvider, otpTokenProvider, contextProvider, migrationReferenceProvider);
  }

  // The static form takes already-resolved values, so a caller holding all seven can build the
  // repo without providers. The null check on the result still applies.
  public static RemoteAuthRepo provideAuthRepo$core_auth_release(AuthModule instance,
      AuthService authService, BrasarenToken token, PinToken pinToken, PinRefreshToken pinRefreshToken,
      OtpToken otpToken, Context context, MigrationPreference migrationReference) {
    // The arguments are passed in the module method's parameter order: service, main token, PIN
    // token, PIN refresh token, OTP token, context, migration preference. Only the returned repo
    // is null-checked, not the inputs.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepo$core_auth_release(authService, token, pinToken, pinRefreshToken, otpToken, context, migrationReference));
  }
}
