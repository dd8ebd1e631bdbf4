/*
 * Builds LearnVideoPresenter objects for Dagger. get() takes one BrasarenPreference from the
 * stored provider and passes it to newInstance, which calls the presenter constructor directly.
 */
package sen.com.learn.pages.learnVideo;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

public final class LearnVideoPresenter_Factory implements Factory<LearnVideoPresenter> {
  private final Provider<BrasarenPreference> preferenceProvider;

  public LearnVideoPresenter_Factory(Provider<BrasarenPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LearnVideoPresenter get() {
    return newInstance(preferenceProvider.get());
  }

  public static LearnVideoPresenter_Factory create(Provider<BrasarenPreference> preferenceProvider) {
    return new LearnVideoPresenter_Factory(preferenceProvider);
  }

  /**
   * Being static, this lets a caller that already holds a BrasarenPreference build a presenter
   * without any provider.
   */
  public static LearnVideoPresenter newInstance(BrasarenPreference preference) {
    return new LearnVideoPresenter(preference);
  }
}
