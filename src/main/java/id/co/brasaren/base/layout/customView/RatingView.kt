/*
 * Shows a five-icon rating in an inflated layout, with each icon set to an empty, half or full
 * drawable. The three drawable resources can be replaced through styled attributes, which are read
 * once during construction. setRating redraws all five icons from the stored resource ids. It
 * first snaps the rating down to a 0.5 step through roundDownToMultipleOf, so every threshold is
 * compared against an exact multiple of 0.5.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.layout.R

/**
 * The rating_view layout must contain ImageViews ivRate1 to ivRate5, since every lookup in this
 * class goes through findViewById on those ids after inflation.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val DEFAULT_LAYOUT = R.layout.rating_view
    /**
     * These defaults are handed to getResourceId as fallbacks, so they stay in effect when the
     * matching attribute is absent from XML.
     */
    private var ratingSrc = R.drawable.ic_16_coin_rating_empty
    private var ratingHalfSrc = R.drawable.ic_16_coin_rating_half
    private var ratingFullSrc = R.drawable.ic_16_coin_rating_fill
    /**
     * Because inflate is given this view as parent, it attaches the layout and returns the parent,
     * so this holds the RatingView itself.
     */
    lateinit var view: View

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        view = LayoutInflater.from(context).inflate(DEFAULT_LAYOUT, this)

        // defStyleAttr and defStyleRes are passed as 0 here, so the constructor's defStyleAttr
        // only reaches LinearLayout and is not used when resolving these attributes.
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RatingView,
            0, 0
        )

        ratingSrc = typeArray.getResourceId(R.styleable.RatingView_ratingSrc, ratingSrc)
        ratingHalfSrc = typeArray.getResourceId(
            R.styleable.RatingView_ratingHalfSrc, ratingHalfSrc
        )
        ratingFullSrc = typeArray.getResourceId(
            R.styleable.RatingView_ratingFullSrc, ratingFullSrc
        )
        // The typed array must not be read after recycle, so all three resource ids are copied
        // into fields first.
        typeArray.recycle()
        // All five icons start empty, and setRating resets them to empty before drawing half or
        // full icons over them.
        findViewById<ImageView>(R.id.ivRate1).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate2).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate3).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate4).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate5).updateDrawable(ratingSrc)
    }

    fun setRating(rating: Double) {
        // Snaps down to a 0.5 step. For example, 3.7 becomes 3.5, so icons 1–3 become full and
        // icon 4 becomes half. Negative ratings leave all icons empty.
        val rateScore = rating.roundDownToMultipleOf()
        findViewById<ImageView>(R.id.ivRate1).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate2).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate3).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate4).updateDrawable(ratingSrc)
        findViewById<ImageView>(R.id.ivRate5).updateDrawable(ratingSrc)
        // Each icon k is set to half at threshold k − 0.5 and then overwritten with full at k. For
        // example, a score of 2.5 leaves icons 1 and 2 full, icon 3 half, and icons 4 and 5 empty.
        if (rateScore >= 0.5) {
            findViewById<ImageView>(R.id.ivRate1).updateDrawable(ratingHalfSrc)
        }
        if (rateScore >= 1.0) {
            findViewById<ImageView>(R.id.ivRate1).updateDrawable(ratingFullSrc)
        }

        if (rateScore >= 1.5) {
            findViewById<ImageView>(R.id.ivRate2).updateDrawable(ratingHalfSrc)
        }
        if (rateScore >= 2.0) {
            findViewById<ImageView>(R.id.ivRate2).updateDrawable(ratingFullSrc)
        }

        if (rateScore >= 2.5) {
            findViewById<ImageView>(R.id.ivRate3).updateDrawable(ratingHalfSrc)
        }
        if (rateScore >= 3.0) {
            findViewById<ImageView>(R.id.ivRate3).updateDrawable(ratingFullSrc)
        }

        if (rateScore >= 3.5) {
            findViewById<ImageView>(R.id.ivRate4).updateDrawable(ratingHalfSrc)
        }
        if (rateScore >= 4.0) {
            findViewById<ImageView>(R.id.ivRate4).updateDrawable(ratingFullSrc)
        }

        if (rateScore >= 4.5) {
            findViewById<ImageView>(R.id.ivRate5).updateDrawable(ratingHalfSrc)
        }
        if (rateScore == 5.0) {
            findViewById<ImageView>(R.id.ivRate5).updateDrawable(ratingFullSrc)
        }
    }
}
