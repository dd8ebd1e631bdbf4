/*
 * Fills a horizontal strip of notation badges, capped at a maximum count, and adds a counter badge
 * when there are more notations than the cap. It can also open a bottom sheet that lists every
 * notation with its description. The general setupNotationAdapter does all of this work. The other
 * two entry points fix the cap and whether taps are handled, and one of them also shows or hides a
 * note view.
 */
package id.co.brasaren.base.layout.stock.helper.specialNotations

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.style.utils.ViewUtils

object StockNotationAdapterHelper {
    private const val SPECIAL_ANNOTATION_BADGES_MAX = 5
    private const val SPECIAL_ANNOTATION_BADGES_PREFIX = "+"
    /**
     * The toolbar strip holds six badges, one more than the default strip.
     */
    private const val SPECIAL_ANNOTATION_BADGES_TOOLBAR_MAX = 6

    /**
     * Setup Special Notation Recyclerview Adapter
     */
    fun setupNotationAdapter(
        context: Context,
        view: RecyclerView,
        notations: List<StockNotationModel>,
        maxItems: Int = SPECIAL_ANNOTATION_BADGES_MAX,
        isClickable: Boolean = true
    ) {
        val adapter = StockNotationAdapter()
        ViewUtils.setupHorizontalRecyclerView(view, adapter)

        // Example: with 8 notations and maxItems 5, the strip shows the first five badges plus a
        // new model whose code is "+3". With exactly 5 notations, all five are shown and there is
        // no counter.
        if (notations.size > maxItems) {
           val overflowItems = (notations.size - maxItems).toString()
            adapter.addItems(
                notations.take(maxItems)
                        + StockNotationModel().also {
                    it.code = "$SPECIAL_ANNOTATION_BADGES_PREFIX$overflowItems"
                }
            )
        } else {
            adapter.addItems(notations)
        }

        if (isClickable) {
            // A tap on any badge, the counter included, opens the same sheet. The sheet receives
            // the full notations list, not only the badges shown in the strip.
            adapter.setOnItemClick { _, _ ->
                BrasarenBottomSheet(context)
                    .withCustomPadding(0)
                    .withCustomView(R.layout.stock_bottom_sheet_special_notation) { v, dialog ->
                        val rvListNotation: RecyclerView = v.findViewById(R.id.rvNotations)
                        val ivClose: AppCompatImageView = v.findViewById(R.id.ivClose)

                        val notationAdapter = StockNotationListAdapter()
                        ViewUtils.setupRecyclerView(rvListNotation, notationAdapter)
                        notationAdapter.addItems(notations)

                        // The close icon dismisses the sheet, and because it is cancelable,
                        // tapping outside or pressing back also closes it.
                        ivClose.onClick {
                            dialog?.dismiss()
                        }
                    }.isCancelable(true)
                    .withAllButtonShown(false)
                    .show()
            }
        }
    }

    /**
     * Uses the default maximum and shows noteView when an "X" notation is present
     */
    fun setupNotationAdapter(
        context: Context,
        view: RecyclerView,
        notations: List<StockNotationModel>,
        noteView: View
    ) {
        setupNotationAdapter(
            context,
            view,
            notations,
            SPECIAL_ANNOTATION_BADGES_MAX,
            true
        )

        // The code must equal "X" exactly; noteView becomes visible only then and is set to gone
        // otherwise.
        val hasX = notations.firstOrNull { model -> model.code == "X" } != null
        ViewUtils.visibleOrGone(hasX, noteView)
    }

    /**
     * Uses the toolbar maximum, without click handling
     */
    fun setupNotationToolbarAdapter(
        context: Context,
        view: RecyclerView,
        notations: List<StockNotationModel>
    ) {
        // Passing false means no item click handler is set, so toolbar badges never open the
        // notation sheet.
        setupNotationAdapter(
            context,
            view,
            notations,
            SPECIAL_ANNOTATION_BADGES_TOOLBAR_MAX,
            false
        )
    }
}
