/*
 * Abstract base activity that shows a screener's results in a sortable table and leaves fetching
 * to subclasses through loadInfo, loadData and loadMoreData and the two click callbacks. initView
 * wires the table to a lazily built adapter and listener, hooks paging onto the cell RecyclerView,
 * then calls loadData. Results come back through the ScreenerTableViewView callbacks, which toggle
 * the full-screen loader and swap the table for the empty or error panel. Most text is chosen by
 * whether appSettings.productName contains "coin".
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerTableViewActivity

import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.toHtmlEmoji
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.component.tableview.TableView
import id.co.brasaren.base.layout.component.tableview.sort.SortState
import id.co.brasaren.base.layout.customView.screenerTableView.ScreenerTableViewAdapter
import id.co.brasaren.base.layout.customView.screenerTableView.ScreenerTableViewListener
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerTableViewModel
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerActivity
import id.co.brasaren.feature.discovery.screener.utils.parseColumnName
import id.co.brasaren.feature.discovery.screener.utils.parseSortType

abstract class ScreenerTableViewActivity : ScreenerActivity(), ScreenerTableViewView {

    /**
     * Read only once, when screenerTableViewListener is first built in setupViews, so a subclass
     * must have it ready before initView runs.
     */
    abstract val onCellClicked: (ScreenerRowHeader) -> Unit

    abstract val onHeaderClicked: (ScreenerColumnHeader) -> Unit

    abstract fun loadInfo()

    abstract fun loadData()

    abstract fun loadMoreData()

    private var screenerCategoryTitle: String? = null

    /**
     * Built on first access, which is setupViews. It calls findViewById, so it must not be touched
     * before the content view from contentView() is set. The corner header text is fixed at that
     * moment by getCornerHeader.
     */
    private val adapter: ScreenerTableViewAdapter by lazy {
        ScreenerTableViewAdapter(
            this,
            findViewById<TableView>(R.id.tableView),
            getCornerHeader(),
        )
    }

    /**
     * The cell and header callbacks are copied in here once. The listener is attached to the same
     * TableView that the adapter is bound to.
     */
    private val screenerTableViewListener: ScreenerTableViewListener by lazy {
        ScreenerTableViewListener(findViewById<TableView>(R.id.tableView)).apply {
            onCellClickedListener = onCellClicked
            onHeaderClickedListener = onHeaderClicked
        }
    }
    override fun showToolbar(): Boolean {
        return false
    }

    override fun contentView(): Int {
        return R.layout.screener_table_view_activity
    }

    /**
     * A null iconRes leaves ivAction1 as the layout defines it. Otherwise the icon is loaded, the
     * view is shown, and the ImageView itself is passed to onClick.
     */
    protected fun setToolbarIconAction(@DrawableRes iconRes: Int?, onClick: (View) -> Unit) {
        iconRes?.let {
            findViewById<ImageView>(R.id.ivAction1).apply {
                load(it)
                visibility = View.VISIBLE
                onClick {
                    onClick(this)
                }
            }
        }
    }

    /**
     * Same contract as setToolbarIconAction, but for the second slot, ivAction2.
     */
    protected fun setToolbarSecondIconAction(
        @DrawableRes iconRes: Int?,
        onClick: (View) -> Unit
    ) {
        iconRes?.let {
            findViewById<ImageView>(R.id.ivAction2).apply {
                load(it)
                visibility = View.VISIBLE
                onClick {
                    onClick(this)
                }
            }
        }
    }

    /**
     * A null stringRes leaves tvAction untouched. Otherwise the text resource is resolved and
     * shown, and taps pass the TextView to onClick.
     */
    protected fun setToolbarTextAction(@StringRes stringRes: Int?, onClick: (View) -> Unit) {
        stringRes?.let {
            findViewById<TextView>(R.id.tvAction).apply {
                text = getString(stringRes)
                visibility = View.VISIBLE
                onClick {
                    onClick(this)
                }
            }
        }
    }

    override fun setScreenerCollectionTitle(title: String) {
        // An empty title is ignored, so a title stored earlier is kept rather than blanked.
        if (title.isEmpty()) return

        screenerCategoryTitle = title
    }

    override fun initView() {
        // Views must be wired first so the adapter and listener exist before loadData can deliver
        // results to showScreenerData.
        setupViews()
        loadData()
    }

    private fun setupViews() {
        findViewById<TableView>(R.id.tableView).apply {
            setAdapter(this@ScreenerTableViewActivity.adapter)
            setTableViewListener(screenerTableViewListener)
            // cellRecyclerView may be null, and in that case no load-more paging is attached. When
            // present, scrolling triggers loadMoreData.
            val recyclerView: RecyclerView? = cellRecyclerView
            if (recyclerView != null) {
                recyclerView.setupLoadMore {
                    loadMoreData()
                }
            }
        }

        findViewById<ImageView>(R.id.ivBack).onClick {
            onBackPressed()
        }

        // The empty-state text is set once here. Later calls to showEmptyScreenerData only change
        // visibility.
        findViewById<TextView>(R.id.tvEmptyDesc).text = if (appSettings.productName.contains("coin")) {
            getString(R.string.CUSTOM_SCREENER_PREVIEW_EMPTY_DESC_COIN)
        } else {
            getString(R.string.CUSTOM_SCREENER_PREVIEW_EMPTY_DESC)
        }
    }

    override fun onLoadingScreenerData(show: Boolean) {
        // A false value does nothing here. The loader is hidden instead by the show, empty and
        // failure callbacks through hideFullLoading.
        if (show.not()) return

        // Hiding the error panel and showing the table lets a retry from the error state bring the
        // table back.
        gone(findViewById<LinearLayout>(R.id.vError))
        visible(findViewById<TableView>(R.id.tableView))
        showFullLoading()
    }

    override fun showScreenerData(data: ScreenerTableViewModel, sortState: String?) {
        hideFullLoading()

        // Rows are handed to the adapter on every call, including load-more pages.
        // clearScreenerData is what empties it.
        adapter.addRows(data)

        // One string carries both parts of the sort. parseSortType gives the direction, and
        // parseColumnName gives the column name, which the adapter maps to a position. Sorting is
        // enabled before the handler is updated.
        if (sortState != null) {
            val sort: SortState = sortState.parseSortType()
            val index: Int = adapter.getColumnPosition(sortState.parseColumnName())

            findViewById<TableView>(R.id.tableView).apply {
                isSortable = true
                columnSortHandler?.updateSortState(index, sort)
            }
        }

        // Forces a redraw so the new rows and sort arrow appear.
        findViewById<TableView>(R.id.tableView).invalidate()
    }

    override fun showEmptyScreenerData() {
        hideFullLoading()

        // Both the table and the error panel are hidden, so only the empty panel remains.
        gone(findViewById<TableView>(R.id.tableView), findViewById<LinearLayout>(R.id.vError))
        visible(findViewById<LinearLayout>(R.id.vEmpty))
    }

    override fun showScreenerInfo(screenerDetails: ScreenerDetails, count: Int) {
        // The emoji is converted with toHtmlEmoji and placed directly before the name, with no
        // separator.
        val spannableString = SpannableString(
            StringBuilder().apply {
                append(screenerDetails.emoji.toHtmlEmoji())
                append(screenerDetails.name)
            }
        )
        findViewById<TextView>(R.id.tvScreenerName).text = spannableString

        findViewById<TextView>(R.id.tvScreenerItemCount).apply {
            visibility = View.VISIBLE

            // count is formatted into a coin or stock subtitle. For example, 12 fills the
            // placeholder of the chosen string.
            text = if (appSettings.productName.contains("coin")) {
                getString(R.string.SCREENER_DETAILS_PAGE_SUB_TITLE_COIN, count)
            } else {
                getString(R.string.SCREENER_DETAILS_PAGE_SUB_TITLE_STOCK, count)
            }
        }
    }

    /**
     * Shows the title with the emoji prefixed in the same way as showScreenerInfo. The close icon
     * dismisses the sheet, and it can also be cancelled by tapping outside.
     */
    override fun showScreenerInfoBottomSheet(title: String, emoji: String, desc: String) {
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v2)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(
                R.layout.screener_info_bottomsheet,
                { view, dialog ->
                    // view title
                    view.findTextView(R.id.tvTitle)?.apply {
                        val htmlTitle = SpannableString(
                            StringBuilder().apply {
                                append(emoji.toHtmlEmoji())
                                append(title)
                            }
                        )

                        text = htmlTitle
                    }

                    // description
                    view.findTextView(R.id.tvDesc)?.apply {
                        text = desc
                    }

                    // view close
                    view.findImageView(R.id.ivClose)?.onClick {
                        dialog?.dismiss()
                    }
                }
            )
            .isCancelable(true)
            .show()
    }

    override fun failedLoadScreenerData(error: String) {
        hideFullLoading()

        // When offline, a bottom sheet offers a retry that calls loadData, and the panels are left
        // as they were. Otherwise the table is replaced by the error panel, whose button also
        // calls loadData.
        if (isNetworkConnect().not()) {
            noInternetBottomSheet(getString(R.string.TRY_AGAIN)) {
                loadData()
            }
        } else {
            gone(findViewById<TableView>(R.id.tableView))
            visible(findViewById<LinearLayout>(R.id.vError))
            findViewById<Button>(R.id.btnAction).onClick {
                loadData()
            }
        }
    }

    override fun failedLoadScreenerInfo(error: String) {
        // Only the offline case is handled, with a retry through loadInfo. Any other failure
        // leaves the screen unchanged.
        if (isNetworkConnect().not()) {
            noInternetBottomSheet(getString(R.string.TRY_AGAIN)) {
                loadInfo()
            }
        }
    }

    override fun clearScreenerData(currentSort: String?) {
        // The column named by currentSort is reset to UNSORTED before clearing empties the column
        // headers it is looked up in, so a stale arrow is not shown beside the next sort's.
        if (currentSort != null) {
            val index: Int = adapter.getColumnPosition(currentSort.parseColumnName())

            findViewById<TableView>(R.id.tableView).apply {
                columnSortHandler?.updateSortState(index, SortState.UNSORTED)
            }
        }

        // Runs after the sort reset above, because the column lookup needs the headers that
        // clearing removes.
        adapter.clearData()
    }

    protected fun showDisclaimerBottomSheet() {
        // The disclaimer text for coin or stock is formatted into the description string chosen by
        // the same product check. The close icon and the positive button both dismiss the sheet.
        BrasarenBottomSheet(this, R.layout.bottom_sheet_brasaren_v2)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(
                R.layout.screener_details_bottomsheet,
                { view, dialog ->
                    val stockDisclaimer = if (appSettings.productName.contains("coin")) {
                        getString(R.string.SCREENER_COIN_DISCLAIMER)
                    } else {
                        getString(R.string.SCREENER_STOCK_DISCLAIMER)
                    }

                    // attach description
                    view.findTextView(R.id.tvDesc)?.apply {
                        text = if (appSettings.productName.contains("coin")) {
                            getString(R.string.SCREENER_DETAILS_DISCLAIMER_DESC_COIN, stockDisclaimer)
                        } else {
                            getString(R.string.SCREENER_DETAILS_DISCLAIMER_DESC, stockDisclaimer)
                        }
                    }

                    // when tap on close
                    view.findImageView(R.id.ivClose)?.onClick {
                        dialog?.dismiss()
                    }

                    // when tap on positive button
                    view.findButton(R.id.btnPositive)?.onClick {
                        dialog?.dismiss()
                    }
                }
            )
            .isCancelable(true)
            .show()
    }

    private fun getCornerHeader(): String {
        // Called only from the adapter's lazy initializer, so the header is chosen once per
        // activity.
        return if (appSettings.productName.contains("coin")) {
            getString(R.string.SCREENER_DETAILS_CORNER_HEADER_COIN)
        } else {
            getString(R.string.SCREENER_DETAILS_CORNER_HEADER_STOCK)
        }
    }
}
