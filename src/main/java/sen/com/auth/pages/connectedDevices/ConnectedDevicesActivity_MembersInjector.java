/*
 * Gives a ConnectedDevicesActivity its view-model factory by field injection. create wraps a
 * provider of FactoryImpl. injectMembers takes one factory from that provider and hands it to the
 * static helper, which assigns the activity's field.
 */
package sen.com.auth.pages.connectedDevices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDevicesActivity_MembersInjector implements MembersInjector<ConnectedDevicesActivity> {
  private final Provider<ConnectedDevicesViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public ConnectedDevicesActivity_MembersInjector(
      Provider<ConnectedDevicesViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ConnectedDevicesActivity> create(
      Provider<ConnectedDevicesViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new ConnectedDevicesActivity_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectedDevicesActivity instance) {
    // A new get on the provider runs for each activity injected, so whether activities share one
    // factory depends on how that provider was bound.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(ConnectedDevicesActivity instance,
      ConnectedDevicesViewModel.FactoryImpl viewModelAssistedFactory) {
    // This writes the field directly, so the field cannot be private, and it is filled only after
    // the activity already exists.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
