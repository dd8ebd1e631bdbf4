/*
 * Fragment acting as the view for PHomeFundRecommendation. It wires a category tab strip and a
 * fund list to the presenter. The presenter drives the screen through callbacks: loading, success
 * and failure for categories and for the list, plus navigation. User taps go back to the presenter
 * as events. The category adapter is created here, while the fund adapter and the presenter are
 * injected.
 */
package sen.com.fund.fragments.homeFundRecommendation

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

@Deprecated(message = "not used")
class FHomeFundRecommendation : FundFragment(), VHomeFundRecommendation {
    @Inject lateinit var presenter: PHomeFundRecommendation
    @Inject lateinit var adapter: AdaHomeFundRecommendFund

    private val adapterCategory = AdaHomeFundRecommendCategory()

    override fun injectComponent(component: FundComponent) = component.inject(this)

    override fun contentView(): Int = R.layout.f_home_fund_recommendation

    override fun initView() {
        // Lifecycle and view are attached before onReady at the end, so the presenter can call
        // back into this fragment.
        presenter.lifecycle = lifecycle
        presenter.attachView(this)

        // Only the fund list is attached here. The category list is attached later, when the
        // presenter calls setupSpanningCategories.
        ViewUtils.setupRecyclerView(view!!.findViewById(R.id.rvList), adapter)

        // Only the position is forwarded; the presenter resolves which category it means.
        adapterCategory.onItemClick = { _, pos ->
            presenter.onCategorySelected(pos)
        }
        adapter.onItemClick = { item, pos ->
            presenter.onThemeFundClicked(item, pos)
        }
        view!!.findViewById<Button>(R.id.btnSeeMore).onClick {
            presenter.onSeeAllClicked()
        }

        // Runs last, after the listeners and the fund list exist.
        presenter.onReady()
    }

    override fun hideAll() {
        ViewUtils.gone(view!!.findViewById<LinearLayout>(R.id.vParent))
    }

    /**
     * An empty title falls back to the default section string.
     */
    override fun showSectionTitle(title: String) {
        view!!.findViewById<TextView>(R.id.tvSectionRecommendation)
            .text = title.ifEmpty { getString(R.string.HOME_HIGHLIGHT_THEME_RECOMMENDATION_SECTION) }
    }

    override fun setupSpanningCategories(spanning: Boolean) {
        if (spanning) {
            ViewUtils.setupSpanningHorizontalRecyclerView(view!!.findViewById(R.id.rvCategory), adapterCategory)
        } else {
            ViewUtils.setupHorizontalRecyclerView(view!!.findViewById(R.id.rvCategory), adapterCategory)
        }
    }

    override fun showLoadingCategory() {
        adapterCategory.showLoader()
        adapter.showLoader()
    }

    /**
     * Both loaders are cleared, and the categories are added in a posted runnable on the category
     * list.
     */
    override fun successLoadCategory(listCategory: List<ThemeFundCategory>) {
        adapter.hideLoader()
        adapterCategory.hideLoader()

        view!!.findViewById<RecyclerView>(R.id.rvCategory).post {
            adapterCategory.addItems(listCategory)
        }
    }

    override fun failedLoadCategory(message: String) {
        adapter.hideLoader()
        adapterCategory.hideLoader()
    }

    /**
     * Clears old funds first so they don't appear beside the placeholders.
     */
    override fun showLoadingList() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadList(list: List<ThemeFund>) {
        // Two runnables are posted to the same view in order, so hiding and clearing happen before
        // the new items are added.
        view!!.findViewById<RecyclerView>(R.id.rvList).post {
            adapter.hideLoader()
            adapter.clear()
        }
        view!!.findViewById<RecyclerView>(R.id.rvList).post {
            adapter.addItems(list)
        }
    }

    override fun failedLoadList(message: String) {
        adapter.hideLoader()
        // Retry calls onReady again, which restarts the whole load.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toThemeFundDetailsPage(themeFundId: Int) {
        // The fund id goes into the route, with source set to "homepage".
        openActivity(
            direction = "theme_fund_details/$themeFundId",
            params = Bundle().apply {
                putString("source", "homepage")
            }
        )
    }

    override fun toThemeFundListPage() = openActivity("theme_fund_list_v2")
}
