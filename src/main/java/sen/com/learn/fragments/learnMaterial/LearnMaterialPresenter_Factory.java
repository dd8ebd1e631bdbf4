/*
 * Builds LearnMaterialPresenter objects by pulling an EducationManager from its provider on each
 * get call and passing it to the presenter constructor. create wraps a provider in a factory,
 * while newInstance skips providers for callers that already have a manager.
 */
package sen.com.learn.fragments.learnMaterial;

import dagger.internal.Factory;

import id.co.brasaren.core.education.manager.EducationManager;

import javax.inject.Provider;

public final class LearnMaterialPresenter_Factory implements Factory<LearnMaterialPresenter> {
  private final Provider<EducationManager> managerProvider;

  public LearnMaterialPresenter_Factory(Provider<EducationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LearnMaterialPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static LearnMaterialPresenter_Factory create(Provider<EducationManager> managerProvider) {
    return new LearnMaterialPresenter_Factory(managerProvider);
  }

  public static LearnMaterialPresenter newInstance(EducationManager manager) {
    return new LearnMaterialPresenter(manager);
  }
}
