/*
 * Implements CommunitySocmedSectionViewModel.FactoryImpl by delegating to a
 * CommunitySocmedSectionViewModel_Factory. The static create() wraps one instance in an
 * InstanceFactory, so every get() on the returned Provider yields that same object. Each call to
 * that object's create() builds a new view model.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommunitySocmedSectionViewModel_FactoryImpl_Impl implements CommunitySocmedSectionViewModel.FactoryImpl {
  private final CommunitySocmedSectionViewModel_Factory delegateFactory;

  CommunitySocmedSectionViewModel_FactoryImpl_Impl(
      CommunitySocmedSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommunitySocmedSectionViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CommunitySocmedSectionViewModel.FactoryImpl> create(
      CommunitySocmedSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommunitySocmedSectionViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
