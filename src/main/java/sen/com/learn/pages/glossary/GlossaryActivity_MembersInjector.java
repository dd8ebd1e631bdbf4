/*
 * Hands a glossary screen its presenter after the screen object exists, using Dagger's
 * MembersInjector. The stored provider is asked for a presenter on each injectMembers call. The
 * static setter then writes that presenter into the screen's field.
 */
package sen.com.learn.pages.glossary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryActivity_MembersInjector implements MembersInjector<GlossaryActivity> {
  private final Provider<GlossaryPresenter> presenterProvider;

  public GlossaryActivity_MembersInjector(Provider<GlossaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GlossaryActivity> create(
      Provider<GlossaryPresenter> presenterProvider) {
    return new GlossaryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GlossaryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GlossaryActivity instance, GlossaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
