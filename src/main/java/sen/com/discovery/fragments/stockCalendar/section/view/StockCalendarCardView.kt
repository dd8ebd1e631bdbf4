/*
 * Renders a stock calendar card from a ViewState. Every state change first restores a baseline
 * with the loader hidden and the title, subtitle and chevron visible. Loading then shows the
 * shimmer and hides the content. WithData and WithError fill the title and subtitle from their
 * models, and any other state keeps the baseline.
 */
package sen.com.discovery.fragments.stockCalendar.section.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.discovery.R

class StockCalendarCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BrasarenNavigationComponentView(context, attrs) {
    override fun viewLayout() = R.layout.stock_calendar_card_view

    override fun onViewInflated(rootView: View) {
    }

    override fun onViewStateChanged(state: ViewState) {
        // Resetting first undoes the previous render, so views hidden by Loading come back when
        // data or an error arrives.
        reset()
        when (state) {
            is ViewState.Loading -> {
                ViewUtils.visible(findViewById<ShimmerFrameLayout>(R.id.vLoader))
                ViewUtils.gone(
                    findViewById<AppCompatTextView>(R.id.title),
                    findViewById<AppCompatTextView>(R.id.subTitle),
                    findViewById<AppCompatImageView>(R.id.ivChevron)
                )
            }
            is ViewState.WithData<*> -> {
                // The cast expects a StockCalendarCardViewModel. Any other payload type throws
                // ClassCastException here.
                val data = state.data as StockCalendarCardViewModel
                findViewById<AppCompatTextView>(R.id.title)?.text = data.title
                findViewById<AppCompatTextView>(R.id.subTitle)?.run {
                    // A blank subtitle such as " " hides the row, but the text is still assigned.
                    visibility = (if (data.subtitle.isBlank()) View.GONE else View.VISIBLE)
                    text = data.subtitle
                    // The colour is set on every render because the error branch switches it to
                    // critical, and returning to data must switch it back.
                    setTextColor(ContextCompat.getColor(context, R.color.v3_text_tertiary))
                }
            }
            is ViewState.WithError<*> -> {
                val error =
                    state.error.errorModel as StockCalendarCardViewError.StockCalendarCardViewErrorModel

                // The error title is a string resource id, resolved here against the view's
                // context.
                findViewById<AppCompatTextView>(R.id.title)?.text = context.getString(error.title)

                findViewById<AppCompatTextView>(R.id.subTitle)?.run {
                    visibility = (if (error.errorMessage.isBlank()) View.GONE else View.VISIBLE)
                    text = error.errorMessage
                    setTextColor(ContextCompat.getColor(context, R.color.v3_text_critical))
                }

            }
            else -> {}
        }
    }

    /**
     * Restores visibility only; text and colour are left for each branch to set.
     */
    private fun reset() {
        ViewUtils.gone(findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.visible(
            findViewById<AppCompatTextView>(R.id.title),
            findViewById<AppCompatTextView>(R.id.subTitle),
            findViewById<AppCompatImageView>(R.id.ivChevron)
        )
    }

}
