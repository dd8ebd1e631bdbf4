/*
 * Sets an FLearn's presenter field to a PLearn pulled from the stored provider on each
 * injectMembers call.
 */
package brasaren.co.id.fragments.learn;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FLearn_MembersInjector implements MembersInjector<FLearn> {
  private final Provider<PLearn> presenterProvider;

  public FLearn_MembersInjector(Provider<PLearn> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FLearn> create(Provider<PLearn> presenterProvider) {
    return new FLearn_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FLearn instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, also callable with a PLearn built elsewhere; a null value is stored as is.
   */
  public static void injectPresenter(FLearn instance, PLearn presenter) {
    instance.presenter = presenter;
  }
}
