/*
 * Shows a full-height bottom sheet where the user searches products of one Type, pages through the
 * results and picks one. The fragment only forwards input to CommunityProductPickerPresenter:
 * typed text, the search key, scrolling and item clicks. The presenter calls back into the view
 * methods to toggle loaders, append results, switch to the empty state or show an error. The
 * presenter is attached in initView, but onReady is only called once the dialog is actually shown.
 * A picked product goes to the optional listener, and the sheet then closes.
 */
package sen.com.learn.fragments.productPicker

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

import id.co.brasaren.base.android.extentions.watchAction
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

import javax.inject.Inject

import sen.com.learn.R
import sen.com.learn.di.EducationFragmentBottomSheet
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.fragments.productPicker.adapter.CommunityProductPickerModel
import sen.com.learn.fragments.productPicker.adapter.CommunityStockPickerAdapter
import sen.com.learn.fragments.productPicker.model.CommunityProductModel

class CommunityProductPickerFragment : EducationFragmentBottomSheet(), CommunityProductPickerView {

    enum class Type {
        MUTUAL_FUND,
        STOCK,
        COIN,
        UNKNOWN
    }

    private var onItemSelectedListener: OnItemSelectedListener? = null

    @Inject
    lateinit var presenter: CommunityProductPickerPresenter

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Defaults to STOCK. newInstance overwrites it before the fragment is shown, and
     * setupPresenter and the lazy adapter read it only afterwards.
     */
    private var type = Type.STOCK

    /**
     * Lazy, so the adapter is built on first access (in setupRecyclerView) with the type already
     * set by newInstance.
     */
    private val adapter: CommunityStockPickerAdapter by lazy {
        CommunityStockPickerAdapter(type).apply {
            setLoadingCount(SEARCH_LOADING_COUNT)
        }
    }

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.community_stock_picker_search_bottom_sheet

    /**
     * The presenter is attached and given its type first, so the search watchers, scroll listener
     * and click handler registered next always have a ready presenter to forward to.
     */
    override fun initView() {
        setupPresenter()
        setupSearch()
        setupRecyclerView()
        setupAdapter()
        setOnClickComponent()
    }

    /**
     * The show listener runs once the dialog's views exist. That lets the sheet be resized there
     * before the presenter is told it is ready.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setOnShowListener {
                setupFullHeightBottomSheet(this)
                presenter.onReady()
            }
        }
    }

    private fun setupFullHeightBottomSheet(dialog: BottomSheetDialog) {
        dialog.findViewById<LinearLayout>(R.id.root_container)
            ?.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_16)

        // Forces the Material sheet container to full height and opens it expanded with
        // skipCollapsed, so it has no half-collapsed stop. peekHeight receives MATCH_PARENT (-1),
        // which BottomSheetBehavior treats as its automatic peek height.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
            val params = sheet.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            sheet.layoutParams = params

            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = params.height
            behavior.skipCollapsed = true
        }
    }

    private fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setType(type)
    }

    private fun setupAdapter() {
        adapter.setOnItemClick { data, _ ->
            presenter.onProductClicked(data)
        }
    }

    /**
     * With text in the field, a press only clears the query. The sheet is dismissed only when the
     * field is already empty.
     */
    private fun setOnClickComponent() {
        requireView().findViewById<ImageButton>(R.id.ivClose).setOnClickListener {
            if (requireView().findViewById<TextInputEditText>(R.id.etSearch).text.isNullOrEmpty())
                dismiss()
            else
                requireView().findViewById<TextInputEditText>(R.id.etSearch).setText("")
        }
    }

    private fun setupSearch() {
        requireView().findViewById<TextInputEditText>(R.id.etSearch)?.apply {
            watchText {
                presenter.onSearchQueryUpdated(it)
            }

            // On the search key, both the adapter rows and the presenter's productModels are
            // emptied before refresh, so the new results replace the old ones instead of being
            // appended to them.
            watchAction(intArrayOf(EditorInfo.IME_ACTION_SEARCH)) {
                KeyboardUtils.hide(this)
                adapter.clear()
                presenter.productModels.clear()
                presenter.refresh()
            }
        }
    }

    private fun setupRecyclerView() {
        val mLayoutManager = ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvSearchResult),
            adapter,
            true,
            R.drawable.v3_divider_border_secondary_margin_16
        )

        // page and totalItemsCount are ignored because paging is left to the presenter. The call
        // is posted so that loadMore, and any adapter change it causes, runs after RecyclerView's
        // scroll callback instead of inside it.
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                requireView().findViewById<RecyclerView>(R.id.rvSearchResult).post {
                    presenter.loadMore()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvSearchResult)?.addOnScrollListener(
            scrollListener
        )
    }

    override fun showLoadingSearch() {
        adapter.showLoader()
    }

    override fun hideLoadingSearch() {
        adapter.hideLoader()
    }

    override fun clearResult() {
        adapter.clear()
    }

    /**
     * Appends to the current rows; clearing happens separately through clearResult.
     */
    override fun showSearchList(list: List<CommunityProductPickerModel>) {
        adapter.addItems(list)
    }

    /**
     * The empty-state group and the result list are toggled as opposites, so only one of them is
     * visible at a time.
     */
    override fun hideEmptySearch() {
        ViewUtils.gone(requireView().findViewById<Group>(R.id.vGroupEmptyState))
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvSearchResult))
    }

    override fun showEmptySearch() {
        ViewUtils.visible(requireView().findViewById<Group>(R.id.vGroupEmptyState))
        ViewUtils.gone(requireView().findViewById<RecyclerView>(R.id.rvSearchResult))
    }

    /**
     * The retry action resets the adapter and productModels the same way the search key does, then
     * refreshes from an empty list.
     */
    override fun failedLoadSearch(it: Throwable) {
        adapter.showError(it, getString(R.string.TRY_AGAIN)) {
            adapter.clear()
            presenter.productModels.clear()
            presenter.refresh()
        }
    }

    /**
     * The listener is optional; the sheet closes whether or not anyone receives the item.
     */
    override fun returnToPreviousPage(it: CommunityProductModel) {
        onItemSelectedListener?.onItemSelected(it)
        dismiss()
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: CommunityProductModel)
    }

    companion object {
        const val SEARCH_LOADING_COUNT = 10

        /**
         * type and listener are set directly on the new instance rather than stored in the
         * arguments Bundle.
         */
        fun newInstance(
            type: Type,
            listener: OnItemSelectedListener? = null
        ): CommunityProductPickerFragment {
            return CommunityProductPickerFragment().apply {
                this.type = type
                this.onItemSelectedListener = listener
            }
        }
    }
}
