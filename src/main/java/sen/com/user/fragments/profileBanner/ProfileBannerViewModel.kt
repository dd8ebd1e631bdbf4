/*
 * Holds the profile banner list and the screen state as state flows, and the list starts out
 * holding only a referral banner. A FirstLoad action asks the user manager for membership details.
 * On success for a regular member, the list is rebuilt with the prime banner first; on failure,
 * the state flow carries the error message. The prime banner is built lazily, once, so every
 * rebuild reuses the same instance. Its click tracker reads the injected managers, which must be
 * set before any action is processed.
 */
package sen.com.user.fragments.profileBanner

import androidx.core.os.bundleOf
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.MembershipDetails
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import sen.com.user.R
import sen.com.user.fragments.profileBanner.model.BaseProfileBannerModel
import sen.com.user.fragments.profileBanner.model.ProfileBannerModelA
import sen.com.user.fragments.profileBanner.model.ProfileBannerModelB

class ProfileBannerViewModel : AbstractViewModel<ProfileBannerAction>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Starts as Idle, and only processEvent and the load-failure handler write to it.
     */
    private val mutableState = MutableStateFlow<ProfileBannerState>(ProfileBannerState.Idle)
    val state: StateFlow<ProfileBannerState>
        get() = mutableState.asStateFlow()

    // A fresh id by default makes every rebuilt list a distinct state value.
    data class ListData(
        val listBanner: List<BaseProfileBannerModel>,
        private val id: UUID = UUID.randomUUID()
    )

    /**
     * Observers get the referral banner before membership details arrive, and only
     * onHandlePrimeBanner replaces this value.
     */
    private val mutableList = MutableStateFlow(
        ListData(
            listOf(
                ProfileBannerModelB(
                    title = R.string.USER_PROFILE_REFERRAL_BANNER_TITLE,
                    titleColor = R.color.v3_text_inverse,
                    desc = R.string.USER_PROFILE_REFERRAL_BANNER_DESC,
                    descColor = R.color.v3_status_warning,
                    backgroundColor = R.color.v3_interactive_hover,
                    lottieRes = R.raw.box_brasaren,
                    navigation = NavigationPayload(
                        "referral",
                        bundleOf("SOURCE" to "Profile Page")
                    )
                )
            )
        )
    )
    val listData: StateFlow<ListData>
        get() = mutableList.asStateFlow()

    /**
     * Being lazy, it is created once on first insertion, so later rebuilds can find and drop it by
     * identity.
     */
    private val primeBanner: ProfileBannerModelA by lazy {
        ProfileBannerModelA(
            logo = R.drawable.ic_logo_prime,
            desc = R.string.TAB_PROFILE_PREMIUM_CARD_NON_PREMIUM,
            descColor = R.color.v3_slate_gray_2,
            background = R.drawable.bg_prime_cta_user_profile,
            navigation = NavigationPayload(
                "web_view_prime",
                bundleOf("SOURCE" to "app_prime_profile_banner")
            ),
            tracker = {
                userManager.getSavedUser()?.let {
                    // Nothing is recorded when no user is saved; both services receive the same
                    // event name, with the id passed through orZero for Mixpanel.
                    analyticsManager.recordFirebase(
                        "click_banner_nonpremium_profile",
                        mapOf("userId" to it.id)
                    )
                    analyticsManager.recordMixpanelEvent(
                        "click_banner_nonpremium_profile",
                        mapOf("userId" to it.id.orZero())
                    )
                }
            }
        )
    }

    override fun processEvent(action: ProfileBannerAction) {
        when (action) {
            ProfileBannerAction.FirstLoad -> {
                // The load reports through its subscribe callbacks rather than a return value, so
                // this state assignment does not wait for it.
                onLoadData()
                mutableState.value = ProfileBannerState.Idle
            }

            ProfileBannerAction.Idle -> { mutableState.value = ProfileBannerState.Idle }
        }
    }

    private fun onLoadData() {
        getPrimeMembershipDetails()
    }

    private fun getPrimeMembershipDetails() {
        subscribe {
            userManager.getMembershipDetails()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        onHandlePrimeBanner(it)
                    },
                    {
                        onFailGetMembershipDetais(it)
                    }
                )
        }
    }

    private fun onFailGetMembershipDetais(throwable: Throwable) {
        // A throwable without a message produces the text "null", because toString is called on
        // the nullable message.
        mutableState.value = ProfileBannerState.ShowErrorMessage(throwable.message.toString())
    }

    // Regular (non-premium) members get the prime banner in front of the list.
    private fun onHandlePrimeBanner(membershipDetails: MembershipDetails?) {
        // A null result or a non-regular member leaves the list unchanged, including a prime
        // banner added by an earlier load.
        if (membershipDetails?.isRegular == true) {
            mutableList.update {
                ListData(
                    mutableListOf<BaseProfileBannerModel>().apply {
                        add(0, primeBanner)
                        // Dropping the existing prime banner by identity keeps it from doubling:
                        // [referral] becomes [prime, referral], and a second load yields [prime,
                        // referral] again.
                        addAll(it.listBanner.filterNot { banner -> banner === primeBanner })
                    }.toList()
                )
            }
        }
    }
}
