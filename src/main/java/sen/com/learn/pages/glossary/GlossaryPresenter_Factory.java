/*
 * Builds glossary presenters for Dagger. get pulls a glossary manager from the stored provider and
 * passes it to newInstance, which calls the presenter's constructor, so every get yields a new
 * presenter.
 */
package sen.com.learn.pages.glossary;

import dagger.internal.Factory;

import id.co.brasaren.core.education.manager.GlossaryManager;

import javax.inject.Provider;

public final class GlossaryPresenter_Factory implements Factory<GlossaryPresenter> {
  private final Provider<GlossaryManager> managerProvider;

  public GlossaryPresenter_Factory(Provider<GlossaryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GlossaryPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static GlossaryPresenter_Factory create(Provider<GlossaryManager> managerProvider) {
    return new GlossaryPresenter_Factory(managerProvider);
  }

  /**
   * Usable without a provider when a manager is already at hand.
   */
  public static GlossaryPresenter newInstance(GlossaryManager manager) {
    return new GlossaryPresenter(manager);
  }
}
