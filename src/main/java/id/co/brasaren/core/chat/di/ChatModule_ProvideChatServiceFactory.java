/*
 * Supplies a ChatService to Dagger by passing the Retrofit instance from its provider into
 * ChatModule.provideChatService. create stores the module and the provider. Each get fetches
 * Retrofit and calls the module method again, with no caching in this class.
 */
package id.co.brasaren.core.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.chat.service.ChatService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final ChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideChatServiceFactory(ChatModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    return provideChatService(module, retrofitProvider.get());
  }

  public static ChatModule_ProvideChatServiceFactory create(ChatModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideChatServiceFactory(module, retrofitProvider);
  }

  public static ChatService provideChatService(ChatModule instance, Retrofit retrofit) {
    // A null service from the module fails with an exception at this point rather than being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(retrofit));
  }
}
