/*
 * Adapts ConnectedDevicesViewModel_Factory to the FactoryImpl interface. The instance create()
 * forwards to the delegate's get. The static create wraps one adapter so that it can be injected
 * as a Provider.
 */
package sen.com.auth.pages.connectedDevices;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConnectedDevicesViewModel_FactoryImpl_Impl implements ConnectedDevicesViewModel.FactoryImpl {
  private final ConnectedDevicesViewModel_Factory delegateFactory;

  ConnectedDevicesViewModel_FactoryImpl_Impl(ConnectedDevicesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConnectedDevicesViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ConnectedDevicesViewModel.FactoryImpl> create(
      ConnectedDevicesViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, yet each create() call on it
    // still builds a new view model.
    return InstanceFactory.create(new ConnectedDevicesViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
