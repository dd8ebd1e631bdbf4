/*
 * Shows a stock's low–high price range as a track with a thumb whose horizontal bias marks the
 * current price, all driven by the presenter. initView gives the presenter this view, the
 * lifecycle and the code before calling onReady, so code must be assigned before the view is set
 * up. The presenter then calls setupRangeList and showLoadingRange, followed by successLoadRange
 * or failedLoadRange, and a failure retries through onReady. The track's background transition and
 * the bias animator are kept as fields so that loading can undo what a success started.
 */
package sen.com.stock.fragments.stockDetails.stockPriceRange

import android.animation.ValueAnimator
import android.graphics.drawable.TransitionDrawable
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_price_range_fragment.*

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockPriceRangeFragment : StockFragment(), StockPriceRangeView {

  /**
   * Passed on in initView; a null leaves the presenter's existing code unchanged.
   */
  var code: String? = null

  @Inject
  lateinit var presenter: StockPriceRangePresenter

  private var vaBias: ValueAnimator? = null
  private var transition: TransitionDrawable? = null

  override fun injectComponent(component: StockComponent) {
    component.inject(this)
  }

  override fun contentView(): Int = R.layout.stock_price_range_fragment

  override fun initView() {
    presenter.attachView(this)
    presenter.setLifecycle(lifecycle)

    presenter.setCode(code)

    // The layout's track background must be a TransitionDrawable, or this cast throws.
    transition = vTrack.background as TransitionDrawable

    presenter.onReady()
  }

  override fun setupRangeList(ranges: List<String>, selected: Int) {
    // An index outside the list, such as the -1 from indexOf on a null selection, shows the hint
    // instead of a title.
    tvRange.text = if (selected < 0 || selected >= ranges.size) {
      getString(R.string.STOCK_DETAILS_PRICE_RANGE_HINT)
    } else {
      ranges[selected]
    }

    // The popup is built on each click from the ranges and selected index captured by this call.
    vRange.onClick {
      BrasarenPopUpMenu(vRange)
        .withMenus(ranges.mapIndexed { index, title -> PopUpMenu(index, title) })
        .withSelectedId(selected)
        .onItemClick {
          presenter.onRangeUpdated(it.id)
        }
        .show()
    }
  }

  override fun showLoadingRange() {
    tvValue.updateTextColor(R.color.greenPrimary)
    ivThumb.updateTint(R.color.greenPrimary)

    tvLow.text = ""
    tvHigh.text = ""

    tvRange.updateTextColor(R.color.text_inactive)

    // Undoes the track highlight started by successLoadRange, and drops listeners so a running
    // bias animation stops moving the thumb.
    transition?.reverseTransition(100)
    vaBias?.removeAllUpdateListeners()
  }

  override fun successLoadRange(low: Double, high: Double, price: Double) {
    tvValue?.updateTextColor(R.color.bluePrimary)
    ivThumb?.updateTint(R.color.bluePrimary)

    tvRange?.updateTextColor(R.color.text)

    val clp = vThumb.layoutParams as ConstraintLayout.LayoutParams
    val current = clp.horizontalBias
    // Bias is the price's fraction of the range: low 100, high 200, price 150 gives 0.5. Equal low
    // and high centre the thumb to avoid dividing by zero.
    val target = if (high == low) 0.5f else ((price - low) / (high - low)).toFloat()

    // Animates only when the thumb has to move; the overshoot interpolator briefly passes the
    // target before settling.
    if (current != target) {
      transition?.startTransition(800)

      vaBias = ValueAnimator.ofFloat(current, target).apply {
        duration = 800

        addUpdateListener {
          // Writes the bias into the same params object and reassigns it, so the layout is
          // recomputed on each frame.
          clp.horizontalBias = it.animatedValue as Float

          vThumb?.layoutParams = clp
          vThumb?.requestLayout()
        }

        interpolator = OvershootInterpolator()
      }

      vaBias?.start()
    } else {
      transition?.startTransition(100)

      clp.horizontalBias = target
      vThumb?.layoutParams = clp
      vThumb?.requestLayout()
    }

    tvValue?.text = price.format()
    tvLow?.text = "Low ${low.format()}"
    tvHigh?.text = "High ${high.format()}"
  }

  override fun failedLoadRange(error: Throwable) {
    // The retry runs onReady, which rebuilds the range list and reloads.
    handleDefaultError(error) {
      presenter.onReady()
    }
  }

  override fun onDestroy() {
    // Keeps the animator from touching views after the fragment is destroyed.
    vaBias?.removeAllUpdateListeners()

    super.onDestroy()
  }
}
