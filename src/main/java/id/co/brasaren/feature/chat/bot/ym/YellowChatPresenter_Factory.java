/*
 * Produces YellowChatPresenter objects from a UserManager and a ConfigManager. get reads the user
 * manager provider, then the config manager provider, and passes both values to newInstance.
 * newInstance calls the presenter constructor, giving a new presenter per call.
 */
package id.co.brasaren.feature.chat.bot.ym;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class YellowChatPresenter_Factory implements Factory<YellowChatPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public YellowChatPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public YellowChatPresenter get() {
    // The order matters only for side effects: on each call the UserManager provider runs before
    // the ConfigManager provider.
    return newInstance(userManagerProvider.get(), configManagerProvider.get());
  }

  public static YellowChatPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new YellowChatPresenter_Factory(userManagerProvider, configManagerProvider);
  }

  public static YellowChatPresenter newInstance(UserManager userManager,
      ConfigManager configManager) {
    return new YellowChatPresenter(userManager, configManager);
  }
}
