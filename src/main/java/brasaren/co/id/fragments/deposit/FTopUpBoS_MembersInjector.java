/*
 * Writes a PTopUpBoS from the stored provider into an FTopUpBoS's presenter field each time
 * injectMembers runs.
 */
package brasaren.co.id.fragments.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FTopUpBoS_MembersInjector implements MembersInjector<FTopUpBoS> {
  private final Provider<PTopUpBoS> presenterProvider;

  public FTopUpBoS_MembersInjector(Provider<PTopUpBoS> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FTopUpBoS> create(Provider<PTopUpBoS> presenterProvider) {
    return new FTopUpBoS_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FTopUpBoS instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set the field directly; nothing here rejects a null argument.
   */
  public static void injectPresenter(FTopUpBoS instance, PTopUpBoS presenter) {
    instance.presenter = presenter;
  }
}
