/*
 * Fills two fields of an existing FHomeFundRecommendation, its presenter and its
 * AdaHomeFundRecommendFund adapter, each from its own Provider. injectMembers resolves and assigns
 * the presenter first, then the adapter; neither assignment reads the other.
 */
package sen.com.fund.fragments.homeFundRecommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHomeFundRecommendation_MembersInjector
    implements MembersInjector<FHomeFundRecommendation> {
  private final Provider<PHomeFundRecommendation> presenterProvider;

  private final Provider<AdaHomeFundRecommendFund> adapterProvider;

  /**
   * Both providers are stored unevaluated; nothing is resolved until injectMembers runs.
   */
  public FHomeFundRecommendation_MembersInjector(
      Provider<PHomeFundRecommendation> presenterProvider,
      Provider<AdaHomeFundRecommendFund> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FHomeFundRecommendation> create(
      Provider<PHomeFundRecommendation> presenterProvider,
      Provider<AdaHomeFundRecommendFund> adapterProvider) {
    return new FHomeFundRecommendation_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FHomeFundRecommendation instance) {
    // The presenter provider is queried before the adapter provider, so if obtaining the adapter
    // throws, the presenter field has already been set.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      FHomeFundRecommendation instance, PHomeFundRecommendation presenter) {
    instance.presenter = presenter;
  }

  /**
   * A direct field write, like injectPresenter, that lets a caller set the adapter on its own.
   */
  public static void injectAdapter(
      FHomeFundRecommendation instance, AdaHomeFundRecommendFund adapter) {
    instance.adapter = adapter;
  }
}
