/*
 * Fills an AUserProfile's presenter field with a PUserProfile from the stored provider, one get()
 * per injectMembers call.
 */
package brasaren.co.id.pages.userProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AUserProfile_MembersInjector implements MembersInjector<AUserProfile> {
  private final Provider<PUserProfile> presenterProvider;

  public AUserProfile_MembersInjector(Provider<PUserProfile> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUserProfile> create(Provider<PUserProfile> presenterProvider) {
    return new AUserProfile_MembersInjector(presenterProvider);
  }

  /**
   * Whether the PUserProfile is shared between calls depends on the provider given to create, not
   * on this class.
   */
  @Override
  public void injectMembers(AUserProfile instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUserProfile instance, PUserProfile presenter) {
    instance.presenter = presenter;
  }
}
