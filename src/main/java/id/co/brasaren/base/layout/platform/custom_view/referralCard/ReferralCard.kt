/*
 * Shows a referral card that switches between a loader and a content block holding an icon, a
 * title and a subtitle. Init and Loading both go through reset to show the loader, while WithData
 * hides the loader, loads the icon and fills the text views from a DataModel. Any other state
 * leaves the views as they were.
 */
package id.co.brasaren.base.layout.platform.custom_view.referralCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.ViewUtils

class ReferralCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {
    override fun viewLayout(): Int = R.layout.cell_referral_card

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            ViewState.Init, is ViewState.Loading -> reset()
            is ViewState.WithData<*> -> {
                ViewUtils.visible(findViewById<ConstraintLayout>(R.id.vContent))
                ViewUtils.gone(findViewById<ConstraintLayout>(R.id.vLoader))
                // The payload must be a DataModel; any other type makes this cast throw.
                val data = (state.data as DataModel)
                findViewById<AppCompatImageView>(R.id.ivIcon)?.load(data.icon)
                // Text views are shown only when their text is not blank
                findViewById<AppCompatTextView>(R.id.title)?.let { titleView ->
                    val showTitle = data.title?.isNotBlank() == true
                    // A null title also gives false here, so null and blank titles both hide the
                    // view; for example "  " hides it and leaves the old text in place.
                    if (showTitle) {
                        findViewById<AppCompatTextView>(R.id.title)?.text = data.title
                    }
                    titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
                }
                findViewById<AppCompatTextView>(R.id.subtitle)?.let { subtitleView ->
                    val showSubtitle = data.subtitle?.isNotBlank() == true
                    if (showSubtitle) {
                        findViewById<AppCompatTextView>(R.id.subtitle)?.text = data.subtitle
                    }
                    subtitleView.visibility = if (showSubtitle) View.VISIBLE else View.GONE
                }
            }
            else -> {}
        }
    }

    /**
     * Public, so a caller can put the card back into its loading look without sending a state.
     */
    fun reset() {
        ViewUtils.visible(findViewById<ConstraintLayout>(R.id.vLoader))
        ViewUtils.gone(findViewById<ConstraintLayout>(R.id.vContent))
    }

    override fun onViewInflated(rootView: View) {
    }

    /**
     * Title and subtitle default to empty strings, so a card built with only an icon shows neither
     * text view.
     */
    data class DataModel(
        val icon: Any?,
        var title: String? = "",
        var subtitle: String? = "",
    )

}
