/*
 * Assigns the presenter field of an FFundRecommendation instance. injectMembers fetches a
 * FundRecommendationPresenter from the provider stored at construction, and the static
 * injectPresenter lets a caller set a presenter directly.
 */
package sen.com.learn.fragments.fundRecommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FFundRecommendation_MembersInjector implements MembersInjector<FFundRecommendation> {
  private final Provider<FundRecommendationPresenter> presenterProvider;

  public FFundRecommendation_MembersInjector(
      Provider<FundRecommendationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FFundRecommendation> create(
      Provider<FundRecommendationPresenter> presenterProvider) {
    return new FFundRecommendation_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FFundRecommendation instance) {
    // The provider is read at injection time, so each injected instance gets whatever the provider
    // returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FFundRecommendation instance,
      FundRecommendationPresenter presenter) {
    instance.presenter = presenter;
  }
}
