/*
 * Sets an ALegal's presenter field to a PLegal pulled from the stored provider on each
 * injectMembers call.
 */
package brasaren.co.id.pages.legal;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ALegal_MembersInjector implements MembersInjector<ALegal> {
  private final Provider<PLegal> presenterProvider;

  public ALegal_MembersInjector(Provider<PLegal> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; the provider is not asked for anything until injectMembers runs.
   */
  public static MembersInjector<ALegal> create(Provider<PLegal> presenterProvider) {
    return new ALegal_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ALegal instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ALegal instance, PLegal presenter) {
    instance.presenter = presenter;
  }
}
