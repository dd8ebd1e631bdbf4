/*
 * A fragment that lists popular FAQ questions and hands every decision to PFAQPopular. initView
 * attaches the fragment as the presenter's view and calls onReady; the presenter then calls
 * showLoadingItem, followed by either successLoadItem or failedLoadItem. A tapped item goes to the
 * presenter first, which calls back toFAQDetail to open the question. Because presenter is
 * lateinit, injectComponent has to have run before initView uses it.
 */
package id.co.brasaren.feature.faq.fragments.faqPopular

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.feature.faq.R
import id.co.brasaren.feature.faq.di.FAQComponent
import id.co.brasaren.feature.faq.di.FAQFragment
import id.co.brasaren.feature.faq.pages.faq.AdaFAQList
import javax.inject.Inject

class FFAQPopular : FAQFragment(), VFAQPopular {

    @Inject
    lateinit var presenter: PFAQPopular

    private val adapter by lazy { AdaFAQList() }

    override fun injectComponent(component: FAQComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.a_faq_popular

    override fun initView() {
        // The lifecycle and view are attached before onReady because loading calls
        // v.showLoadingItem straight away.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.rvPopular).run {
            ViewUtils.setupRecyclerView(this, this@FFAQPopular.adapter, true)
        }
        // The position argument is ignored because the presenter only needs the item.
        adapter.setOnItemClick { item, _ ->
            presenter.onPopularClicked(item)
        }
        presenter.onReady()
    }

    override fun showLoadingItem() {
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvPopular))
        // The list is cleared before the loader is shown, so a retry starts empty instead of
        // appending to earlier rows.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadItem(faqList: List<FAQItem>) {
        adapter.hideLoader()
        adapter.addItems(faqList)
        // The list and its title share one visibility: zero items hides both, and any item shows
        // both.
        ViewUtils.visibleOrGone(!adapter.isEmpty(),
            requireView().findViewById<RecyclerView>(R.id.rvPopular),
            requireView().findViewById<TextView>(R.id.tvTitle)
        )
    }

    override fun failedLoadItem(message: String) {
        adapter.hideLoader()
        // The retry action reruns onReady, which shows the loader again and fetches the list
        // again.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toFAQDetail(faqItem: FAQItem) {
        // The whole item is put as a Serializable under "DATA" for the screen reached through the
        // "faq_detail" route.
        startActivity("faq_detail", Bundle().apply {
            putSerializable("DATA", faqItem)
        })
    }
}
