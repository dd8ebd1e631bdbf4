/*
 * Creates FundRecommendationPresenter objects for Dagger. get resolves a FundManagerImpl from the
 * stored provider and passes it to newInstance, which runs the presenter's constructor.
 */
package sen.com.learn.fragments.fundRecommendation;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class FundRecommendationPresenter_Factory implements Factory<FundRecommendationPresenter> {
  private final Provider<FundManagerImpl> managerProvider;

  public FundRecommendationPresenter_Factory(Provider<FundManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FundRecommendationPresenter get() {
    // Each call fetches the manager again and returns a new presenter. Nothing is cached here.
    return newInstance(managerProvider.get());
  }

  public static FundRecommendationPresenter_Factory create(
      Provider<FundManagerImpl> managerProvider) {
    return new FundRecommendationPresenter_Factory(managerProvider);
  }

  public static FundRecommendationPresenter newInstance(FundManagerImpl manager) {
    return new FundRecommendationPresenter(manager);
  }
}
