/*
 * Creates ChatTncPresenter objects from a ConfigManager and a UtilsManager. get() resolves both
 * held providers, config first, and newInstance hands them to the presenter constructor; create
 * wraps the constructor for static use.
 */
package id.co.brasaren.feature.chat.fragments.chatTnc;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class ChatTncPresenter_Factory implements Factory<ChatTncPresenter> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  public ChatTncPresenter_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  @Override
  public ChatTncPresenter get() {
    // Nothing is cached here: every call yields a new presenter and a fresh get() on each
    // provider.
    return newInstance(configManagerProvider.get(), utilsManagerProvider.get());
  }

  public static ChatTncPresenter_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    return new ChatTncPresenter_Factory(configManagerProvider, utilsManagerProvider);
  }

  /**
   * Useful when both managers are already available, since the providers are not involved.
   */
  public static ChatTncPresenter newInstance(ConfigManager configManager,
      UtilsManager utilsManager) {
    return new ChatTncPresenter(configManager, utilsManager);
  }
}
