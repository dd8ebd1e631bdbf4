/*
 * The main FAQ screen. It shows a grid of FAQ groups loaded by PFAQ, hosts the popular-questions
 * fragment in a container, and turns taps on buttons, groups and search into presenter calls. The
 * presenter answers through the VFAQ callbacks, which update the group grid or start other
 * screens. A refresh rebuilds the popular fragment and reloads the groups, so both sections fetch
 * again.
 */
package id.co.brasaren.feature.faq.pages.faq

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.feature.faq.R
import id.co.brasaren.feature.faq.di.FAQActivity
import id.co.brasaren.feature.faq.di.FAQComponent
import id.co.brasaren.feature.faq.fragments.emailSuportProductBoS.EmailSupportProductBoSFragment
import id.co.brasaren.feature.faq.fragments.faqPopular.FFAQPopular
import javax.inject.Inject

class AFAQ : FAQActivity(), VFAQ {

    @Inject
    lateinit var presenter: PFAQ

    private val adapterGroup by lazy { AdaFAQGroup() }

    override fun injectComponent(component: FAQComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.a_faq

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Email and chat taps go to the presenter, which picks the follow-up callback such as
        // openEmail, openChatPage or openProductChooser.
        findViewById<MaterialButton>(R.id.btnEmail).onClick {
            presenter.onEmailClicked()
        }
        findViewById<MaterialButton>(R.id.btnChat).onClick {
            presenter.onChatClicked()
        }
        findViewById<RecyclerView>(R.id.rvGroup).run {
            ViewUtils.setupGridRecyclerView(this, adapterGroup, 3, 4, true)
        }
        adapterGroup.setOnItemClick { item, _ ->
            presenter.onGroupClicked(item)
        }
        // A tap on the search field goes to the presenter instead of being handled in place.
        findViewById<TextInputEditText>(R.id.etSearch).onClick {
            presenter.onSearchClicked()
        }
        // The popular fragment runs its own load, independent of the group request started by
        // onReady.
        loadFragment(FFAQPopular(), R.id.flFAQPopular)
        presenter.onReady()
    }

    override fun showLoadingFAQGroup() {
        // The title and grid are made visible before loading, so the loader cells appear even if
        // an earlier empty result hid them.
        visible(
            findViewById<TextView>(R.id.tvGroupTitle),
            findViewById<RecyclerView>(R.id.rvGroup)
        )
        adapterGroup.clear()
        adapterGroup.showLoader()
    }

    override fun successLoadFAQGroup(faqGroups: List<FAQGroup>) {
        adapterGroup.hideLoader()
        adapterGroup.addItems(faqGroups)
        // An empty group list hides both the grid and its title, and a non-empty list shows both.
        ViewUtils.visibleOrGone(!adapterGroup.isEmpty(),
            findViewById<RecyclerView>(R.id.rvGroup),
            findViewById<TextView>(R.id.tvGroupTitle)
        )
    }

    override fun failedLoadFAQGroup(error: Throwable) {
        adapterGroup.hideLoader()
        // The section is hidden only when no groups remain after the loader is removed. Groups
        // that are already present stay visible.
        if (adapterGroup.isEmpty())
            ViewUtils.gone(
                findViewById<TextView>(R.id.tvGroupTitle),
                findViewById<RecyclerView>(R.id.rvGroup)
            )
    }

    override fun showToolbar() = true

    override fun scrollingToolbar() = true

    override fun toGroupDetail(faqGroup: FAQGroup, groupList: List<FAQGroup>?) {
        // The selected group's code is always sent. The full list is serialized to JSON under
        // GROUP_LIST only when it is non-null; otherwise that key is left out.
        startActivity("faq_group", Bundle().apply {
            putString("GROUP_CODE", faqGroup.code)
            groupList?.let { putString("GROUP_LIST", GsonUtils.toJson(it)) }
        })
    }

    override fun toFAQSearch() {
        startActivity("faq_search")
    }

    override fun openChatPage(link: String) {
        openActivity("cs_chat")
    }

    override fun openEmail(email: String) {
        IntentUtils.email(this, email)
    }

    override fun openProductChooser() {
        // Shows the product chooser dialog under the tag "TOP_UP_LIST".
        EmailSupportProductBoSFragment().show(supportFragmentManager, "TOP_UP_LIST")
    }

    /**
     * A fresh FFAQPopular replaces the old one so that it reloads its own list, and then the
     * groups are requested again.
     */
    override var onRefreshListener: (() -> Unit)? = {
        loadFragment(FFAQPopular(), R.id.flFAQPopular)
        presenter.onReady()
    }
}
