/*
 * Shows a membership section built from a MembershipDetails JSON stored in preferences, and passes
 * every tap to the presenter. initView gives the presenter this view and the lifecycle before any
 * listener is bound. On each resume the fragment reads the premium flag and the stored details
 * again, and the presenter then calls one of the show or hide methods. These methods keep the
 * parent frame visible and show one of two cards, cvPrimeAndRegular or cvFreeTrial, or hide the
 * whole frame. Navigation uses openActivity with string route names, and WhatsApp opens through a
 * formatted URL.
 */
package sen.com.user.fragments.membershipRM

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.user.model.MembershipDetails
import javax.inject.Inject
import sen.com.user.R
import sen.com.user.di.UserComponent
import sen.com.user.di.UserFragment

class FMembershipRM : UserFragment(), VMembershipRM {

    @Inject
    lateinit var presenter: PMembershipRM

    @Inject
    lateinit var preference: BrasarenPreference

    override fun contentView(): Int = R.layout.f_membership_rm

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The presenter is attached and given the lifecycle before the listeners below exist, so a
        // tap always reaches a presenter that already has this view.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        initOnClickComponent()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so changes to the stored flag or membership made elsewhere
        // show up on return; if the stored string yields null, the presenter is not called and the
        // section keeps its previous state.
        handlePremiumState()
        GsonUtils.fromJson(preference.getString("KEY_USER_MEMBERSHIP"), MembershipDetails::class.java)?.let {
            presenter.handleMembershipDetails(it)
        }
    }

    private fun handlePremiumState() {
        // vPremium is visible only when the stored boolean is true; otherwise it is gone and takes
        // no layout space.
        ViewUtils.visibleOrGone(
            preference.getBoolean("KEY_PREMIUM_STATE"),
            requireView().findViewById<ConstraintLayout>(R.id.vPremium)
        )
    }

    private fun initOnClickComponent() {
        requireView().findViewById<ConstraintLayout>(R.id.vPremium).onClick {
            presenter.onPremiumSectionClicked()
        }

        // The name text and the WhatsApp icon share one presenter handler, which chooses between
        // the waiting popup and opening WhatsApp.
        requireView().findViewById<TextView>(R.id.tvRelationshipManager).onClick {
            presenter.onWAClicked()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivWhatsapp).onClick {
            presenter.onWAClicked()
        }

        requireView().findViewById<ConstraintLayout>(R.id.vPremiumFreeTrial).onClick {
            presenter.onFreeTrialSectionClicked()
        }

        requireView().findViewById<TextView>(R.id.tvLearnMoreRMFreeTrial).onClick {
            presenter.onLearnMoreFreeTrialClicked()
        }
    }

    override fun hideRMSection() {
        ViewUtils.gone(requireView().findViewById<FrameLayout>(R.id.vParent))
    }

    /**
     * Waiting state: the prime/regular card shows placeholder text where the manager name would
     * be, and the free-trial card is hidden.
     */
    override fun showInProgressWaitingRM() {
        ViewUtils.visible(
            requireView().findViewById<FrameLayout>(R.id.vParent),
            requireView().findViewById<MaterialCardView>(R.id.cvPrimeAndRegular)
        )
        ViewUtils.gone(requireView().findViewById<MaterialCardView>(R.id.cvFreeTrial))
        requireView().findViewById<TextView>(R.id.tvRelationshipManager).text =
            getString(R.string.USER_PROFILE_WAITING_FOR_RM)
    }

    override fun showPremiumRMSection(details: MembershipDetails) {
        ViewUtils.visible(
            requireView().findViewById<FrameLayout>(R.id.vParent),
            requireView().findViewById<MaterialCardView>(R.id.cvPrimeAndRegular)
        )
        ViewUtils.gone(requireView().findViewById<MaterialCardView>(R.id.cvFreeTrial))

        // A null name becomes empty text; the icon shows only for a non-empty managerContact, so
        // null or "" hides it.
        requireView().findViewById<TextView>(R.id.tvRelationshipManager).text = details.managerName.orEmpty()
        ViewUtils.visibleOrGone(
            !details.managerContact.isNullOrEmpty(),
            requireView().findViewById<AppCompatImageView>(R.id.ivWhatsapp)
        )
    }

    override fun showFreeTrialRMSection() {
        ViewUtils.visible(
            requireView().findViewById<FrameLayout>(R.id.vParent),
            requireView().findViewById<MaterialCardView>(R.id.cvFreeTrial)
        )
        ViewUtils.gone(requireView().findViewById<MaterialCardView>(R.id.cvPrimeAndRegular))
    }

    override fun toMembershipBenefitPage() {
        openActivity("membership_benefit")
    }

    /**
     * The analytics event is recorded before navigating; url is null when the premium or
     * free-trial section is tapped, and it travels as the "URL" extra next to a fixed SOURCE
     * value.
     */
    override fun openWebView(url: String?) {
        presenter.recordEvent()
        openActivity(
            "web_view_prime", Bundler()
                .putString("URL", url)
                .putString("SOURCE", "app_prime_profile_rm_banner").create()
        )
    }

    override fun openWhatsapp(details: MembershipDetails) {
        // managerContact fills the PREMIUM_WHATSAPP_URL format string; the presenter calls this
        // only when the contact is neither blank nor "-".
        IntentUtils.web(this, getString(R.string.PREMIUM_WHATSAPP_URL, details.managerContact))
    }

    override fun showPopUpWaitingForRM() {
        BottomSheetPlain(requireContext())
            .withTitle(R.string.BOTTOM_SHEET_INFO_WAITING_FOR_RM_TITLE)
            .withCustomView(R.layout.cell_bottom_sheet_text_mid) { v, _ ->
                v.findTextView(R.id.text)
                    ?.setText(v.context.getString(R.string.BOTTOM_SHEET_INFO_WAITING_FOR_RM_DESC))
            }.withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    override fun showLoadingData() {
        // Not needed
    }

    /**
     * The label becomes visible first; its text is replaced only when a day count is given, e.g. 3
     * is formatted into HOME_TOOLBAR_PRIME_TRIAL_EXPIRY_DAY.
     */
    override fun setPrimeFreeTrialRMCard(trialRemainingDays: Int?) {
        ViewUtils.visible(requireView().findViewById<AppCompatTextView>(R.id.tvExpiryDayFreeTrial))
        trialRemainingDays?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvExpiryDayFreeTrial).text =
                getString(R.string.HOME_TOOLBAR_PRIME_TRIAL_EXPIRY_DAY, it)
        }
    }

    /**
     * On any load failure the label is hidden, and the error text is not displayed.
     */
    override fun failedLoadPrimeFreeTrialStatus(error: String) {
        ViewUtils.gone(requireView().findViewById<AppCompatTextView>(R.id.tvExpiryDayFreeTrial))
    }
}
