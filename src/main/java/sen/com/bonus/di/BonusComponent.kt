/*
 * Dagger component for the bonus module, built from the six modules listed below and scoped as a
 * singleton. BonusActivity and BonusFragment get it from the application through
 * BonusComponentProvider and pass it to each screen's injectComponent. That method calls the
 * inject overload for its own type, and Dagger then fills that object's @Inject fields, as with
 * the presenter in FBonusAds. A new screen needs its own overload here, because Dagger injects
 * only the fields of the type the overload declares.
 */
package sen.com.bonus.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.engagement.di.EngagementModule
import id.co.brasaren.core.user.di.CoreUserModule
import sen.com.bonus.fragments.bonusAds.FBonusAds
import sen.com.bonus.fragments.homeChallenge.AHomeChallenge
import sen.com.bonus.fragments.homeChallenge.FHomeChallenge
import sen.com.bonus.fragments.promoBanner.FPromoBanner
import sen.com.bonus.fragments.referredCoinInfo.VMReferredCoinInfo
import sen.com.bonus.pages.bonusBuyingPower.ABonusBuyingPower
import sen.com.bonus.pages.bonusClaim.ABonusClaim
import sen.com.bonus.pages.bonusFreeFeeHistory.ABonusFreeFeeHistory
import sen.com.bonus.pages.bonusHistory.ABonusHistory
import sen.com.bonus.pages.bonusReferredCoin.VMBonusReferredCoin
import sen.com.bonus.pages.bonusStockHistory.ABonusStockHistory
import sen.com.bonus.pages.bonusSwitch.ABonusSwitch
import sen.com.bonus.pages.challenge.AChallenge
import sen.com.bonus.pages.commonReferral.CommonReferralActivity
import sen.com.bonus.pages.friendListReferral.FriendListReferralActivity
import sen.com.bonus.pages.playBonus.APlayBonus
import sen.com.bonus.pages.playBonusGeneric.PlayBonusGenericActivity
import sen.com.bonus.pages.playStockBonus.APlayStockBonus
import sen.com.bonus.pages.referral.AReferral
import sen.com.bonus.pages.referralPoster.AReferralPoster
import sen.com.bonus.pages.referralPrime.ReferralPrimeActivity
import sen.com.bonus.pages.referralTracker.AReferralTracker
import sen.com.bonus.pages.userBonusDetails.AUserBonusDetails
import sen.com.bonus.pages.userBonusList.AUserBonusList
import sen.com.bonus.pages.userBonusStockList.AUserBonusStockList
import javax.inject.Singleton

@Component(
    modules = [

        ContextModule::class,

        CoreUserModule::class,

        AnalyticsModule::class,

        EngagementModule::class,

        ConfigModule::class,

        AppBaseModule::class,
    ]
)
@Singleton
interface BonusComponent {

    fun inject(activity: DemoActivity)
    fun inject(fragment: FBonusAds)
    fun inject(activity: AHomeChallenge)
    fun inject(fragment: FHomeChallenge)
    fun inject(fragment: FPromoBanner)
    fun inject(viewModel: VMReferredCoinInfo)
    fun inject(activity: ABonusBuyingPower)
    fun inject(activity: ABonusClaim)
    fun inject(activity: ABonusFreeFeeHistory)
    fun inject(activity: ABonusHistory)
    fun inject(viewModel: VMBonusReferredCoin)
    fun inject(activity: ABonusStockHistory)
    fun inject(activity: ABonusSwitch)
    fun inject(activity: AChallenge)
    fun inject(activity: CommonReferralActivity)
    fun inject(activity: FriendListReferralActivity)
    fun inject(activity: APlayBonus)
    fun inject(activity: PlayBonusGenericActivity)
    fun inject(activity: APlayStockBonus)
    fun inject(activity: AReferral)
    fun inject(activity: AReferralPoster)
    fun inject(activity: ReferralPrimeActivity)
    fun inject(activity: AReferralTracker)
    fun inject(activity: AUserBonusDetails)
    fun inject(activity: AUserBonusList)
    fun inject(activity: AUserBonusStockList)

}
