/*
 * Creates KYCOnBoardingPresenter objects from six dependencies, each kept behind its own provider.
 * On every call, get reads each provider once and passes the results to newInstance, which
 * forwards them to the presenter constructor in the same fixed order. The constructor and create
 * only store the providers, so no dependency is resolved until get runs.
 */
package id.co.brasaren.feature.kyc.fragments.onBoarding;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class KYCOnBoardingPresenter_Factory implements Factory<KYCOnBoardingPresenter> {
  /**
   * The six provider fields are read only in get, and their order here matches the order of
   * constructor arguments the presenter takes.
   */
  private final Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  /**
   * Although it is named simply preference, it holds a BrasarenPreference; the utils and auth
   * preferences come from the separate providers below.
   */
  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public KYCOnBoardingPresenter_Factory(
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.getCoinFirstTransactionUseCaseProvider = getCoinFirstTransactionUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public KYCOnBoardingPresenter get() {
    // Six provider lookups happen in argument order on every call, so each call yields a new
    // presenter built from whatever the providers return at that moment.
    return newInstance(getCoinFirstTransactionUseCaseProvider.get(), userManagerProvider.get(), kycAnalyticManagerProvider.get(), preferenceProvider.get(), utilsPreferenceProvider.get(), authPreferenceProvider.get());
  }

  public static KYCOnBoardingPresenter_Factory create(
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticManagerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new KYCOnBoardingPresenter_Factory(getCoinFirstTransactionUseCaseProvider, userManagerProvider, kycAnalyticManagerProvider, preferenceProvider, utilsPreferenceProvider, authPreferenceProvider);
  }

  public static KYCOnBoardingPresenter newInstance(
      GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase, UserManager userManager,
      KYCAnalyticManager kycAnalyticManager, BrasarenPreference preference,
      UtilsPreference utilsPreference, AuthPreference authPreference) {
    // The arguments are positional, so a change to the presenter constructor's parameter order has
    // to be matched here, in get and in create.
    return new KYCOnBoardingPresenter(getCoinFirstTransactionUseCase, userManager, kycAnalyticManager, preference, utilsPreference, authPreference);
  }
}
