/*
 * Declares the singleton Dagger component for the user feature. Its graph comes from the core
 * user, context, config, analytics, base, MT and ODT modules, and it member-injects the listed
 * activities, fragments and settings view model. The application shares one instance through
 * UserComponentProvider, while UserFragmentBottomSheet builds its own through the generated
 * DaggerUserComponent builder.
 */
package sen.com.user.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.mt.di.CoreMTModule
import id.co.brasaren.core.odt.di.CoreODTModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.user.fragments.inboxActivities.FInboxActivities
import sen.com.user.fragments.inboxPromotions.FInboxPromotions
import sen.com.user.fragments.membershipRM.FMembershipRM
import sen.com.user.pages.changePhone.AChangePhone
import sen.com.user.pages.changeUsername.AChangeUsername
import sen.com.user.pages.inbox.AInbox
import sen.com.user.pages.membershipBenefit.AMembershipBenefit
import sen.com.user.pages.notificationSettings.NotificationSettingsActivity
import sen.com.user.pages.userSettings.UserSettingsViewModel

@Singleton
@Component(
    modules = [
        CoreUserModule::class,
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        AppBaseModule::class,
        CoreMTModule::class,
        CoreODTModule::class
    ]
)
interface UserComponent {
    fun inject(activity: AChangePhone)
    fun inject(activity: AChangeUsername)
    fun inject(activity: AInbox)
    fun inject(activity: AMembershipBenefit)
    fun inject(activity: NotificationSettingsActivity)
    fun inject(fragment: FInboxActivities)
    fun inject(fragment: FInboxPromotions)
    fun inject(fragment: FMembershipRM)
    /**
     * The view model is member-injected like the screens, so its injected fields are unset until
     * something calls this for it.
     */
    fun inject(vm: UserSettingsViewModel)
}
