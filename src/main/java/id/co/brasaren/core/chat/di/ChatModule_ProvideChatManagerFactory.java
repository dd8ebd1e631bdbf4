/*
 * Supplies ChatManager instances to Dagger by delegating to ChatModule.provideChatManager. get
 * asks the remote repository provider first and the local one second, then hands both, with the
 * stored module, to the static provideChatManager. create just wraps the three inputs. Nothing is
 * cached, so the module method runs on every get call.
 */
package id.co.brasaren.core.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.chat.manager.ChatManager;
import id.co.brasaren.core.chat.repository.local.LocalChatRepo;
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepo;

import javax.inject.Provider;

public final class ChatModule_ProvideChatManagerFactory implements Factory<ChatManager> {
  private final ChatModule module;

  private final Provider<RemoteChatRepo> repoProvider;

  private final Provider<LocalChatRepo> localProvider;

  public ChatModule_ProvideChatManagerFactory(ChatModule module,
      Provider<RemoteChatRepo> repoProvider, Provider<LocalChatRepo> localProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ChatManager get() {
    return provideChatManager(module, repoProvider.get(), localProvider.get());
  }

  public static ChatModule_ProvideChatManagerFactory create(ChatModule module,
      Provider<RemoteChatRepo> repoProvider, Provider<LocalChatRepo> localProvider) {
    return new ChatModule_ProvideChatManagerFactory(module, repoProvider, localProvider);
  }

  public static ChatManager provideChatManager(ChatModule instance, RemoteChatRepo repo,
      LocalChatRepo local) {
    // A null returned by the module method is turned into an exception here instead of reaching
    // the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatManager(repo, local));
  }
}
