/*
 * Shared helpers for theme fund lists: one sorts raw funds by a sort key and converts them to view
 * models, and two fill an EmptyState view for the no-data and failed-load cases. Both state
 * helpers make the view visible and return the same instance, so callers can chain further setup.
 */
package sen.com.fund.utils

import android.content.Context
import android.view.View
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R
import sen.com.fund.mappers.toThemeFundModels

object ThemeFundUtils {
  fun applySort(list: ArrayList<ThemeFund>, sort: String?): List<ThemeFundModel> {
    // sortedBy and sortedByDescending return new lists, so the caller's list keeps its original
    // order.
    val sortedThemeFund: List<ThemeFund> =
      when (sort) {
        "asc_min_invest" -> {
          list.sortedBy {
            it.minimumAmount
          }
        }
        "desc_min_invest" -> {
          list.sortedByDescending {
            it.minimumAmount
          }
        }
        "asc_fund_name" -> {
          list.sortedBy {
            it.fundName
          }
        }
        "desc_fund_name" -> {
          list.sortedByDescending {
            it.fundName
          }
        }
        else -> {
          // A null or unrecognised key keeps the incoming order.
          list
        }
      }

    return sortedThemeFund.toThemeFundModels()
  }

  fun showErrorNoData(emptyState: EmptyState, mContext: Context): EmptyState {
    return emptyState.apply {
      changeBackgroundColor(R.color.transparent)
      withIllustration(R.drawable.v3_illustration_empty_state)
      withTitle(mContext.getString(R.string.THEME_FUND_LIST_NO_DATA_TITLE))
      withDesc(mContext.getString(R.string.THEME_FUND_LIST_NO_DATA_DESC))
      visibility = View.VISIBLE
    }
  }

  fun showErrorFailed(
    emptyState: EmptyState,
    mContext: Context,
    onCtaClick: (() -> Unit)?,
  ): EmptyState {
    return emptyState.apply {
      changeBackgroundColor(R.color.transparent)
      withIllustration(R.drawable.v3_illustration_failed)
      withTitle(mContext.getString(R.string.ERROR_STATE_LIST_TITLE))
      withDesc(mContext.getString(R.string.ERROR_STATE_LIST_DESC))
      // The retry button is added only when a callback is given; the click listener below is set
      // either way and does nothing without one.
      onCtaClick?.let {
        withActionButton(CTASingleButtonLayout.SINGLE_OUTLINE, mContext.getString(R.string.TRY_AGAIN))
      }
      onActionButtonClicked {
        onCtaClick?.invoke()
      }
      visibility = View.VISIBLE
    }
  }
}
