/*
 * Shows an investment simulation for one product. newInstance stores the product id in arguments,
 * and initView hands it to PInvestSimulation and calls onReady. The presenter then drives the
 * loading, success, failure or no-data state, fills the year selector through showSimulation, and
 * pushes totals back. The fragment writes those totals into the amount field or animates them into
 * the result text. Amount edits go back to the presenter as Double values and year taps as item
 * indexes.
 */
package sen.com.fund.fragments.investSimulation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.SimItem
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FInvestSimulation : FundFragment(), VInvestSimulation {

    @Inject
    lateinit var presenter: PInvestSimulation

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_invest_simulation

    override fun initView() {
        presenter.apply {
            setLifecycle(this@FInvestSimulation.lifecycle)
            attachView(this@FInvestSimulation)
        }

        ViewUtils.setupHorizontalRecyclerView(
            view!!.findViewById<RecyclerView>(R.id.rvSimYear),
            yearAdapter,
            4
        )

        // A missing ID key yields Int.MIN_VALUE, while null arguments yield null, and the
        // presenter receives either value unchanged.
        presenter.setID(arguments?.getInt(ID, Int.MIN_VALUE))

        view!!.findViewById<EditText>(R.id.etInvest).watchMoney {
            presenter.onSimulationUpdated(it.toDouble())
        }
        presenter.onReady()
    }

    override fun showLoadingSimulation() {
        ViewUtils.visible(view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.gone(view!!.findViewById<LinearLayout>(R.id.vSimulation))
    }

    override fun successLoadSimulation() {
        ViewUtils.gone(view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader))
        ViewUtils.visible(view!!.findViewById<LinearLayout>(R.id.vSimulation))
    }

    /**
     * Both the loader and the content are hidden, leaving only the error display. Its retry action
     * calls onReady again.
     */
    override fun failedLoadSimulation(message: String?) {
        ViewUtils.gone(
            view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader),
            view!!.findViewById<LinearLayout>(R.id.vSimulation)
        )
        showError(message) { presenter.onReady() }
    }

    /**
     * Lazy, so the adapter is built on first access in initView and then reused by every later
     * showSimulation call.
     */
    private val yearAdapter by lazy { BrasarenSelectionAdapter(Size.SMALL) }


    override fun showNoSimulationData() {
        // The no-data state shows the simulation container with its empty message and hides the
        // calculator inside it.
        ViewUtils.visible(
            view!!.findViewById<LinearLayout>(R.id.vSimulation),
            view!!.findViewById<LinearLayout>(R.id.vNoSimulation)
        )
        ViewUtils.gone(
            view!!.findViewById<ShimmerFrameLayout>(R.id.vLoader),
            view!!.findViewById<LinearLayout>(R.id.vCalculator)
        )
    }

    override fun showSimulation(data: List<SimItem>) {
        // Clearing first makes a repeated call replace the year list instead of appending to it.
        // Each SimItem name is a string resource id resolved here, and a tap reports the tapped
        // item's index to the presenter.
        yearAdapter.clear()
        yearAdapter.addItems(data.map { getString(it.name) })
        yearAdapter.setOnItemClick { _, i ->
            presenter.updateMagic(i)
        }
    }

    override fun showTotalInvestment(from: Double, to: Double) {

    }

    override fun updateInvestment(totalInvest: Double) {
        view!!.findViewById<EditText>(R.id.etInvest).setText(totalInvest.toRupiah())
    }

    override fun showTotalResult(from: Double, to: Double) {
        animateValue(from, to) {
            // Uses safe calls because the animator keeps firing for up to 400 ms, and the
            // fragment's view may already be gone by then.
            view?.findViewById<TextView>(R.id.tvTotalResult)?.text = it.toRupiah()
        }

    }

    override fun showReturns(from: Double, to: Double) {

    }

    companion object {
        const val ID = "ID"

        /**
         * initView reads the product id back under the same ID key.
         */
        fun newInstance(productId: Int) = FInvestSimulation().apply {
            this.arguments = Bundle().apply {
                putInt(ID, productId)
            }
        }

        // Animates from [from] to [to] in 400 ms, or at once when both are equal
        private fun animateValue(from: Double, to: Double, onUpdate: (Double) -> Unit) {
            ValueAnimator.ofFloat(from.toFloat(), to.toFloat()).apply {
                duration = if (from == to) 0L else 400L
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { onUpdate((it.animatedValue as Float).toDouble()) }
                start()
            }
        }
    }
}
