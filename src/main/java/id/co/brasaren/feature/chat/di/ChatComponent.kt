/*
 * Declares the Dagger component that member-injects the chat feature's screens, its fragments and
 * one view model. The chat base classes get an instance through ChatComponentProvider and call
 * injectComponent. In that method each subclass passes itself to the matching inject overload, and
 * Dagger then fills the object's @Inject fields from the bindings of the listed modules.
 */
package id.co.brasaren.feature.chat.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.chat.di.ChatModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.user.di.CoreUserModule
import id.co.brasaren.feature.chat.bot.ym.YellowChatActivity
import id.co.brasaren.feature.chat.fragments.chatGroupMemberList.ChatGroupMemberListFragment
import id.co.brasaren.feature.chat.fragments.chatGroupPopup.ChatGroupPopupFragment
import id.co.brasaren.feature.chat.fragments.chatGroupRecommendation.ChatGroupRecommendationFragment
import id.co.brasaren.feature.chat.fragments.chatTnc.ChatTncFragment
import id.co.brasaren.feature.chat.pages.chatGroup.ChatGroupActivity
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.ChatGroupViewModel
import id.co.brasaren.feature.chat.pages.chatGroupDetail.ChatGroupDetailActivity
import id.co.brasaren.feature.chat.pages.chatGroupEdit.ChatGroupEditActivity
import id.co.brasaren.feature.chat.pages.chatGroupMembers.ChatGroupMembersActivity
import id.co.brasaren.feature.chat.pages.chatGroupRegister.ChatGroupRegisterActivity
import id.co.brasaren.feature.chat.pages.chatGroupSearch.ChatGroupSearchActivity
import id.co.brasaren.feature.chat.pages.chatGroupSetup.ChatGroupSetupActivity
import id.co.brasaren.feature.chat.pages.chatInvitation.ChatInvitationActivity
import id.co.brasaren.feature.chat.pages.communityFollower.CommunityFollowerActivity
import id.co.brasaren.feature.chat.pages.communityOnBoard.connect.CommunityOnBoardConnectActivity
import id.co.brasaren.feature.chat.pages.communityOnBoard.contact.CommunityOnBoardContactActivity
import id.co.brasaren.feature.chat.pages.communityOnBoard.finish.CommunityOnBoardFinishActivity
import id.co.brasaren.feature.chat.pages.communityOnBoard.profile.CommunityOnBoardProfileActivity
import id.co.brasaren.feature.chat.pages.communityOnBoard.welcome.CommunityOnBoardWelcomeActivity
import id.co.brasaren.feature.chat.pages.communityUser.CommunityUserActivity
import javax.inject.Singleton

/**
 * Singleton-scoped bindings are shared only within one component instance, so how long they live
 * depends on how the application's provideChatComponent creates and keeps the component. Every
 * dependency of an injected class must resolve from the listed modules, or Dagger fails the build.
 */
@Singleton
@Component(
    modules = [
        ChatModule::class,
        CoreUserModule::class,
        AnalyticsModule::class,
        ContextModule::class,
        ConfigModule::class,
        AppBaseModule::class
    ]
)
/**
 * Dagger injects only the fields declared on the static parameter type of the chosen method, so
 * each new injectable class needs its own overload here. Passing a subclass to a supertype's
 * overload leaves the subclass's own fields empty.
 */
interface ChatComponent {
    fun inject(fragment: ChatGroupRecommendationFragment)
    fun inject(fragment: ChatGroupPopupFragment)
    fun inject(fragment: ChatGroupMemberListFragment)
    fun inject(fragment: ChatTncFragment)

    fun inject(activity: CommunityUserActivity)
    fun inject(activity: ChatInvitationActivity)
    fun inject(activity: CommunityFollowerActivity)
    fun inject(activity: ChatGroupRegisterActivity)
    fun inject(activity: ChatGroupActivity)
    /**
     * The view model is member-injected like the screens, so whatever creates it must call this
     * before it reads its injected fields.
     */
    fun inject(viewModel: ChatGroupViewModel)
    fun inject(activity: ChatGroupDetailActivity)
    fun inject(activity: CommunityOnBoardWelcomeActivity)
    fun inject(activity: CommunityOnBoardConnectActivity)
    fun inject(activity: CommunityOnBoardContactActivity)
    fun inject(activity: CommunityOnBoardProfileActivity)
    fun inject(activity: CommunityOnBoardFinishActivity)
    fun inject(activity: ChatGroupEditActivity)
    fun inject(activity: ChatGroupMembersActivity)
    fun inject(activity: ChatGroupSearchActivity)
    fun inject(activity: ChatGroupSetupActivity)
    fun inject(activity: YellowChatActivity)
}
