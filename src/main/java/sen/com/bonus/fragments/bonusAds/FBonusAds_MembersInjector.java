/*
 * Sets the presenter field of an existing FBonusAds: injectMembers takes a PBonusAds from the
 * stored provider and passes it to the static injectPresenter, which performs the assignment and
 * can also be called directly.
 */
package sen.com.bonus.fragments.bonusAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FBonusAds_MembersInjector implements MembersInjector<FBonusAds> {
  private final Provider<PBonusAds> presenterProvider;

  public FBonusAds_MembersInjector(Provider<PBonusAds> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FBonusAds> create(Provider<PBonusAds> presenterProvider) {
    return new FBonusAds_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FBonusAds instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FBonusAds instance, PBonusAds presenter) {
    instance.presenter = presenter;
  }
}
