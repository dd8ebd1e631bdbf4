/*
 * Sets an AMain's presenter field to a PMain that the stored provider returns when injectMembers
 * runs.
 */
package brasaren.co.id.pages.main;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AMain_MembersInjector implements MembersInjector<AMain> {
  private final Provider<PMain> presenterProvider;

  public AMain_MembersInjector(Provider<PMain> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AMain> create(Provider<PMain> presenterProvider) {
    return new AMain_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AMain instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * One assignment with no check, so a null PMain would be stored as given.
   */
  public static void injectPresenter(AMain instance, PMain presenter) {
    instance.presenter = presenter;
  }
}
