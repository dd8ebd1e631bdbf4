/*
 * Builds CommunityOnBoardConnectPresenter objects for Dagger. The three providers are stored at
 * construction. get pulls one ChatManager, one ContactManager and one UtilsPreference from them,
 * in that order, and passes them to newInstance, which calls the presenter's constructor.
 * newInstance can also be called directly with ready-made dependencies, without any provider.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.connect;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.manager.ContactManager;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class CommunityOnBoardConnectPresenter_Factory implements Factory<CommunityOnBoardConnectPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<ContactManager> contactManagerProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  public CommunityOnBoardConnectPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<ContactManager> contactManagerProvider,
      Provider<UtilsPreference> utilsPreferenceProvider) {
    this.managerProvider = managerProvider;
    this.contactManagerProvider = contactManagerProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
  }

  @Override
  public CommunityOnBoardConnectPresenter get() {
    // Each call asks every provider again, so whether two presenters share dependencies depends on
    // how those providers are bound.
    return newInstance(managerProvider.get(), contactManagerProvider.get(), utilsPreferenceProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static CommunityOnBoardConnectPresenter_Factory create(
      Provider<ChatManager> managerProvider, Provider<ContactManager> contactManagerProvider,
      Provider<UtilsPreference> utilsPreferenceProvider) {
    return new CommunityOnBoardConnectPresenter_Factory(managerProvider, contactManagerProvider, utilsPreferenceProvider);
  }

  public static CommunityOnBoardConnectPresenter newInstance(ChatManager manager,
      ContactManager contactManager, UtilsPreference utilsPreference) {
    return new CommunityOnBoardConnectPresenter(manager, contactManager, utilsPreference);
  }
}
