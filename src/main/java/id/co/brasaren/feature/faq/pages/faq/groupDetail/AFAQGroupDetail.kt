/*
 * Shows the FAQ entries of one group, with a dropdown to switch groups and an optional email/chat
 * contact section, all driven by a presenter that calls back into this screen. initView copies the
 * intent extras into the presenter, wires the list adapter and then calls onReady, which starts
 * the loads. The presenter answers through the show/success/failed callbacks, which toggle the
 * list, the empty-state view and the group picker's shimmer placeholder. The lazily created
 * adapter is reused across group switches, so each new load clears it first.
 */
package id.co.brasaren.feature.faq.pages.faq.groupDetail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.setupChoices
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.feature.faq.R
import id.co.brasaren.feature.faq.di.FAQActivity
import id.co.brasaren.feature.faq.di.FAQComponent
import id.co.brasaren.feature.faq.pages.faq.AdaFAQList
import javax.inject.Inject

class AFAQGroupDetail : FAQActivity(), VFAQGroupDetail {

    @Inject
    lateinit var presenter: PFAQGroupDetail
    private val adapter by lazy { AdaFAQList() }

    override fun injectComponent(component: FAQComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_faq_group_detail

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        // The view must be attached before setGroupList, because parsing a supplied group list
        // immediately calls showGroupList on it.
        presenter.attachView(this)
        setTitle(R.string.FAQ_TITLE)
        // The group code is set before the group list so the presenter can find the matching entry
        // and preselect it.
        presenter.setGroupCode(intent.getStringExtra("GROUP_CODE"))
        presenter.setGroupList(intent.getStringExtra("GROUP_LIST"))
        // The contact section stays hidden unless SHOW_CTA is passed as true.
        setupCTA(intent.getBooleanExtra("SHOW_CTA", false))

        val cache = findViewById<RecyclerView>(R.id.rvList)
        ViewUtils.setupRecyclerView(cache, adapter, true)
        adapter.setOnItemClick { content, _ -> presenter.onFAQListClicked(content) }
        // Called last so the adapter and its click handler exist before the first list load
        // reports back.
        presenter.onReady()
    }

    /**
     * The flag only controls visibility; the button handlers are attached either way.
     */
    private fun setupCTA(privilege: Boolean) {
        presenter.setContactEmail(intent.getStringExtra("CONTACT_EMAIL"))
        ViewUtils.visibleOrGone(privilege, findViewById<View>(R.id.faqCta))

        // cs agent
        findViewById<MaterialButton>(R.id.btnEmail)?.onClick {
            presenter.onEmailClicked()
        }
        findViewById<MaterialButton>(R.id.btnChat)?.onClick {
            presenter.onChatClicked()
        }
    }

    override fun showGroupList(groupList: List<FAQGroup>, selectedPosition: Int) {
        // getOrNull makes a selectedPosition of -1 (empty list) show no text.
        findViewById<MajestyEditText>(R.id.etFAQGroup).setText(groupList.getOrNull(selectedPosition)?.groupName)
        findViewById<MajestyEditText>(R.id.etFAQGroup).setupChoices(
            groupList.mapIndexed { index, faqGroup ->
                PopUpMenu(index, faqGroup.groupName)
            },
            selectedPosition
        ) {
            // The popup id is the list index set in mapIndexed above, which is the position the
            // presenter looks up.
            presenter.onGroupSelected(it.id)
            findViewById<MajestyEditText>(R.id.etFAQGroup).setText(it.title)
        }

        // Group switching stays enabled unless the extra is explicitly false.
        val enableChangeGroup = intent.getBooleanExtra("ENABLE_CHANGE_GROUP", true)
        findViewById<MajestyEditText>(R.id.etFAQGroup)?.apply {
            setEditTextClickable(enableChangeGroup)
            setToggleable(enableChangeGroup)
        }
    }

    override fun showLoadingFAQList() {
        this.visible(findViewById<RecyclerView>(R.id.rvList))
        this.gone(findViewById<LinearLayout>(R.id.vNoData))
        // Clearing first keeps items from the previous group from showing under the loader.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadFAQList(faqItems: List<FAQItem>) {
        adapter.hideLoader()
        adapter.addItems(faqItems)
        // An empty result shows the no-data view and hides the list; any items show the list
        // instead.
        ViewUtils.visibleOrGone(faqItems.isEmpty(), findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(faqItems.isNotEmpty(), findViewById<RecyclerView>(R.id.rvList))
    }

    override fun showLoadingFAQGroup() {
        ViewUtils.invisible(findViewById<MajestyEditText>(R.id.etFAQGroup))
        this.visible(findViewById<ShimmerFrameLayout>(R.id.vLoaderGroup))
    }

    override fun successLoadFAQGroup() {
        this.visible(findViewById<MajestyEditText>(R.id.etFAQGroup))
        this.gone(findViewById<ShimmerFrameLayout>(R.id.vLoaderGroup))
    }

    override fun failedLoadFAQGroup(error: Throwable?) {
        // On failure both the picker and its placeholder are hidden, so no group choice is
        // offered.
        gone(findViewById<MajestyEditText>(R.id.etFAQGroup), findViewById<ShimmerFrameLayout>(R.id.vLoaderGroup))
    }

    override fun failedLoadFAQList(error: String) {
        adapter.hideLoader()
        // Retrying reruns onReady, which reloads the list and also the group list if it is still
        // missing.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun toFAQDetail(faqItem: FAQItem) {
        startActivity(
            "faq_detail",
            Bundle().apply {
                putSerializable("DATA", faqItem)
            }
        )
    }

    override fun openEmail(email: String) {
        IntentUtils.email(this, email)
    }

    override fun openChatPage(link: String) {
        openActivity("cs_chat")
    }

    override fun showToolbar(): Boolean = true

}
