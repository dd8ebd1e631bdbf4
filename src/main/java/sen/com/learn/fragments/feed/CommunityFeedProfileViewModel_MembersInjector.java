/*
 * Fills the chatManager, userManager and communityManager fields of a
 * CommunityFeedProfileViewModel that has already been constructed. The constructor only stores the
 * three providers. injectMembers reads each provider in turn and hands the result to the matching
 * public static setter, and callers can also use those setters to assign a value without any
 * provider.
 */
package sen.com.learn.fragments.feed;

import dagger.MembersInjector;

import id.co.brasaren.core.chat.manager.ChatManager;
import id.co.brasaren.core.community.manager.CommunityManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CommunityFeedProfileViewModel_MembersInjector implements MembersInjector<CommunityFeedProfileViewModel> {
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CommunityManager> communityManagerProvider;

  public CommunityFeedProfileViewModel_MembersInjector(Provider<ChatManager> chatManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CommunityManager> communityManagerProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.communityManagerProvider = communityManagerProvider;
  }

  public static MembersInjector<CommunityFeedProfileViewModel> create(
      Provider<ChatManager> chatManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CommunityManager> communityManagerProvider) {
    return new CommunityFeedProfileViewModel_MembersInjector(chatManagerProvider, userManagerProvider, communityManagerProvider);
  }

  @Override
  public void injectMembers(CommunityFeedProfileViewModel instance) {
    // Fields are set in a fixed order: chat, then user, then community. If a provider throws
    // partway through, the fields after it keep their previous values.
    injectChatManager(instance, chatManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCommunityManager(instance, communityManagerProvider.get());
  }

  /**
   * Each setter is a plain field write with no check on its argument, so passing null stores null.
   */
  public static void injectChatManager(CommunityFeedProfileViewModel instance,
      ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectUserManager(CommunityFeedProfileViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Calling injectMembers again replaces all three fields with new results from the providers.
   */
  public static void injectCommunityManager(CommunityFeedProfileViewModel instance,
      CommunityManager communityManager) {
    instance.communityManager = communityManager;
  }
}
