/*
 * Places a PGuruDetails from the stored Provider into the presenter field of an AGuruDetails,
 * following Dagger's MembersInjector contract. The static injectPresenter performs the write and
 * can be used without an injector instance.
 */
package sen.com.fund.pages.guruDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AGuruDetails_MembersInjector implements MembersInjector<AGuruDetails> {
  private final Provider<PGuruDetails> presenterProvider;

  public AGuruDetails_MembersInjector(Provider<PGuruDetails> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AGuruDetails> create(Provider<PGuruDetails> presenterProvider) {
    return new AGuruDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AGuruDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AGuruDetails instance, PGuruDetails presenter) {
    // The field write needs presenter to be non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
