/*
 * Builds PresetScreenerListViewModel objects from a ScreenerRepo Provider. get() fetches one repo
 * and passes it to newInstance, which calls the view model's constructor.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList;

import id.co.brasaren.core.discovery.manager.ScreenerRepo;

import javax.inject.Provider;

public final class PresetScreenerListViewModel_Factory {
  private final Provider<ScreenerRepo> screenerRepoProvider;

  public PresetScreenerListViewModel_Factory(Provider<ScreenerRepo> screenerRepoProvider) {
    this.screenerRepoProvider = screenerRepoProvider;
  }

  /**
   * Nothing is cached here, so two calls give two separate view models, each with the repo the
   * Provider returned at that moment.
   */
  public PresetScreenerListViewModel get() {
    return newInstance(screenerRepoProvider.get());
  }

  public static PresetScreenerListViewModel_Factory create(
      Provider<ScreenerRepo> screenerRepoProvider) {
    return new PresetScreenerListViewModel_Factory(screenerRepoProvider);
  }

  /**
   * Builds a view model from a repo that is already at hand, without going through a Provider.
   */
  public static PresetScreenerListViewModel newInstance(ScreenerRepo screenerRepo) {
    return new PresetScreenerListViewModel(screenerRepo);
  }
}
