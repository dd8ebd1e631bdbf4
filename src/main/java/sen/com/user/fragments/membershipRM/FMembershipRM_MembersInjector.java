/*
 * Sets two fields on an FMembershipRM instance: the presenter and the BrasarenPreference.
 * injectMembers fetches one value from each provider and assigns the presenter before the
 * preference; each static inject method writes one field and can be called alone.
 */
package sen.com.user.fragments.membershipRM;

import dagger.MembersInjector;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

public final class FMembershipRM_MembersInjector implements MembersInjector<FMembershipRM> {
  private final Provider<PMembershipRM> presenterProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  public FMembershipRM_MembersInjector(Provider<PMembershipRM> presenterProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FMembershipRM> create(Provider<PMembershipRM> presenterProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    return new FMembershipRM_MembersInjector(presenterProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(FMembershipRM instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set, so if the preference provider throws, the instance is left
    // with a presenter but no new preference.
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPresenter(FMembershipRM instance, PMembershipRM presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreference(FMembershipRM instance, BrasarenPreference preference) {
    instance.preference = preference;
  }
}
