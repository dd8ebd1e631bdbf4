/*
 * Assigns a PHomeMutualFundAds presenter, taken from a Provider, to the presenter field of an
 * existing FHomeMutualFundAds.
 */
package sen.com.fund.fragments.homeMutualFundAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeMutualFundAds_MembersInjector
    implements MembersInjector<FHomeMutualFundAds> {
  private final Provider<PHomeMutualFundAds> presenterProvider;

  public FHomeMutualFundAds_MembersInjector(Provider<PHomeMutualFundAds> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHomeMutualFundAds> create(
      Provider<PHomeMutualFundAds> presenterProvider) {
    return new FHomeMutualFundAds_MembersInjector(presenterProvider);
  }

  /**
   * Each call fetches from the provider afresh, so injecting the same fragment twice replaces the
   * earlier presenter.
   */
  @Override
  public void injectMembers(FHomeMutualFundAds instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Passing a presenter here bypasses the provider entirely.
   */
  public static void injectPresenter(
      FHomeMutualFundAds instance, PHomeMutualFundAds presenter) {
    instance.presenter = presenter;
  }
}
