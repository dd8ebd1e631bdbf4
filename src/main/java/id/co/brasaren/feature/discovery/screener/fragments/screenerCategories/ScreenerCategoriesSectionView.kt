/*
 * Shows preset screener categories in a horizontal staggered grid and serves as the list view that
 * the presenter drives. setupSection must run first. It stores the presenter and registers this
 * view, passes on the product, builds the title, the optional "see all" action and the list, and
 * finally calls onReady to start the fetch. Each loading, success or failure callback clears the
 * adapter first, so the grid shows only one state at a time. Item clicks and retries are sent back
 * to the presenter.
 */
package id.co.brasaren.feature.discovery.screener.fragments.screenerCategories

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonAdapter
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerFragment.ProductType

class ScreenerCategoriesSectionView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : MinimalListSectionView(context, attrs), ScreenerCategoriesListView {
        // Created lazily, on the first callback or when the list is built; its click handler reads
        // the presenter that setupSection assigns.
        private val screenerCategoriesAdapter by lazy {
            StaggeredButtonAdapter(false).apply {
                setOnItemClick { item, _ ->
                    presenter.onCategoryClicked(item)
                }
            }
        }
        // Captured when the list builder runs, so it stays null until setData has run that
        // builder.
        private var rvStagerred: RecyclerView? = null

        fun setupSection(
            title: String,
            showSeeAll: Boolean,
            presenter: ScreenerCategoriesPresenter,
            product: ProductType?,
        ) {
            // The presenter is stored and this view attached before onReady, so the first loading
            // callback reaches this section.
            this.setupPresenter(presenter)
            this.presenter.setProduct(product)
            this.setupData(title, showSeeAll)

            this.presenter.onReady()
        }

        // The guard skips the fetch when refresh arrives before setupSection, but the list is
        // still laid out again.
        override fun onRefresh() {
            if (::presenter.isInitialized) {
                presenter.onRefresh()
            }

            onRefreshList()
        }

        fun onRefreshList() {
            // Asks the grid to measure and lay out again without changing its items.
            rvStagerred?.requestLayout()
        }

        private lateinit var presenter: ScreenerCategoriesPresenter

        private fun setupPresenter(presenter: ScreenerCategoriesPresenter) {
            this.presenter = presenter
            this.presenter.attachListView(this)
        }

        private fun setupData(
            title: String,
            showSeeAll: Boolean,
        ) {
            setData(
                MinimalListSectionView.MinimalListSectionViewModel(
                    title = {
                        it.text =
                            title.ifBlank {
                                context.getString(R.string.SCREENER_CATEGORY_TITLE)
                            }
                    },
                    action =
                        if (showSeeAll) {
                            {
                                it.text = context.getString(R.string.SEE_ALL)

                                it.onClick {
                                    presenter.onSeeAllClicked()
                                }
                            }
                        } else {
                            null
                        },
                    list = {
                        rvStagerred = it
                        ViewUtils.setupStaggeredGridHorizontalRecyclerView(
                            it,
                            screenerCategoriesAdapter,
                            2,
                            12,
                            true,
                        )
                    },
                ),
            )
        }

        override fun showLoadingFetchScreenerCategories() {
            // Clears old items first so the loader is not shown next to stale categories.
            screenerCategoriesAdapter.clear()
            screenerCategoriesAdapter.showLoader()
        }

        override fun hideLoadingFetchScreenerCategories() {
            screenerCategoriesAdapter.hideLoader()
        }

        override fun onSuccessFetchScreenerCategories(list: List<StaggeredButtonViewModel>) {
            // Clears first, so a refresh replaces the items instead of adding to them.
            screenerCategoriesAdapter.clear()
            screenerCategoriesAdapter.addItems(list)
        }

        override fun onFailFetchScreenerCategories(throwable: Throwable) {
            screenerCategoriesAdapter.clear()
            screenerCategoriesAdapter.showError(
                throwable,
                buttonTitle = context.getString(R.string.TRY_AGAIN),
                onClicked = {
                    presenter.onRefresh()
                },
            )
        }
    }
