package sen.com.stock.utils

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import sen.com.stock.R
import sen.com.stock.pages.stockDetails.StockNotationAdapter
import sen.com.stock.pages.stockDetails.StockNotationListAdapter

/**
 * Fills a horizontal RecyclerView with a stock's notation badges, capped at five plus a "+N"
 * counter badge. Tapping any badge opens a cancelable bottom sheet that lists every notation in a
 * vertical list with a close icon. The four-argument overload runs that setup and then shows
 * noteView only when a notation with code "X" is present, hiding it otherwise.
 */
object SpecialNotationHelper {

  /**
   * Maximum number of real notation badges shown before the rest collapse into one counter badge.
   */
  private const val SPECIAL_ANNOTATION_BADGES_MAX = 5
  const val SPECIAL_ANNOTATION_BADGES_PREFIX = "+"

  fun setupNotationAdapter(
    context: Context,
    view: RecyclerView,
    notations: List<StockNotation>
  ) {
    val adapter = StockNotationAdapter()
    ViewUtils.setupHorizontalRecyclerView(view, adapter)
    // For example, 8 notations show the first 5 plus a badge coded "+3", which makes 6 items.
    // Exactly 5 notations show all 5 with no counter.
    if (notations.size > SPECIAL_ANNOTATION_BADGES_MAX) {
      val countExtras = (notations.size - SPECIAL_ANNOTATION_BADGES_MAX).toString()
      val notationsBadge = notations.take(SPECIAL_ANNOTATION_BADGES_MAX)
      // The counter badge is a fresh StockNotation whose only set field is code.
      val extrasNotation = StockNotation().apply {
        code = "$SPECIAL_ANNOTATION_BADGES_PREFIX$countExtras"
      }
      adapter.addItems(notationsBadge + extrasNotation)
    } else {
      adapter.addItems(notations)
    }
    // Every badge click opens the same sheet, the counter included, because the item and position
    // arguments are ignored.
    adapter.setOnItemClick { _, _ ->
      BrasarenBottomSheet(context)
        .withCustomPadding(0)
        .withCustomView(R.layout.popup_special_notations) { v, dialog ->
          val rvNotations: RecyclerView = v.findViewById(R.id.rvNotations)
          val icClose : AppCompatImageView = v.findViewById(R.id.ivClose)

          val notationListAdapter = StockNotationListAdapter()
          ViewUtils.setupRecyclerView(
            recyclerView = rvNotations,
            adapter = notationListAdapter
          )
          // The sheet receives the full notations list, not the truncated badge list.
          notationListAdapter.addItems(notations)

          icClose.onClick {
            dialog?.dismiss()
          }
        }
        .isCancelable(true)
        .withAllButtonShown(false)
        .show()
    }
  }

  fun setupNotationAdapter(
    context: Context,
    view: RecyclerView,
    notations: List<StockNotation>,
    noteView: View
  ) {
    setupNotationAdapter(
      context = context,
      view = view,
      notations = notations
    )
    // True if any notation has code "X", which decides whether noteView is visible or gone.
    val showNote = notations.find { it.code == "X" } != null
    ViewUtils.visibleOrGone(showNote, noteView)
  }
}
