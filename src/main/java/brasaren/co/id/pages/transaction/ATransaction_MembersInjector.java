/*
 * Fills an ATransaction's presenter field with a PTransaction from the stored provider, one get()
 * per injectMembers call.
 */
package brasaren.co.id.pages.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class ATransaction_MembersInjector implements MembersInjector<ATransaction> {
  private final Provider<PTransaction> presenterProvider;

  public ATransaction_MembersInjector(Provider<PTransaction> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ATransaction> create(Provider<PTransaction> presenterProvider) {
    return new ATransaction_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ATransaction instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it also serves callers that hold a PTransaction but no provider.
   */
  public static void injectPresenter(ATransaction instance, PTransaction presenter) {
    instance.presenter = presenter;
  }
}
