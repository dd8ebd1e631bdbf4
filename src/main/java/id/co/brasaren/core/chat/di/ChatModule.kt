/*
 * Dagger wiring for the chat layer: Retrofit creates ChatService, which with BrasarenToken backs
 * RemoteChatRepoImpl, preferences back LocalChatRepoImpl, and both repos feed ChatManager.
 */
package id.co.brasaren.core.chat.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.local.LocalChatRepo
import id.co.brasaren.core.chat.repository.local.LocalChatRepoImpl
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepo
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepoImpl
import id.co.brasaren.core.chat.service.ChatService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ChatModule {
    @Provides
    fun provideChatRepo(
        service: ChatService,
        brasarenToken: BrasarenToken
    ): RemoteChatRepo = RemoteChatRepoImpl(service, brasarenToken)

    /**
     * Obtained through getInstance rather than constructed here; Dagger adds no scope, so any
     * reuse depends on that method.
     */
    @Provides
    fun provideLocalChatRepo(
        preference: BrasarenPreference,
        utilsPreference: UtilsPreference
    ): LocalChatRepo = LocalChatRepoImpl.getInstance(preference, utilsPreference)

    @Provides
    fun provideChatManager(
        repo: RemoteChatRepo,
        local: LocalChatRepo
    ): ChatManager = ChatManager.getInstance(repo, local)

    /**
     * This is the only Singleton binding, so one Retrofit proxy is shared per component, while the
     * other providers run again on each injection.
     */
    @Singleton
    @Provides
    fun provideChatService(retrofit: Retrofit): ChatService {
        return retrofit.create(ChatService::class.java)
    }
}
