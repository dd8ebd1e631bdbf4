/*
 * Shows one onboarding page chosen by an OnBoardItem name taken from the fragment arguments.
 * initView hands the lifecycle, the view and that name to the presenter, then calls onReady. The
 * presenter parses the name and calls back showView, which adds the item's layout into the vLayout
 * frame.
 */
package sen.com.stock.fragments.autoTradeOnBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.utils.OnBoardItem

class AutoTradeOnBoardingItemFragment : StockFragment(),
    AutoTradeOnBoardingItemView {

    companion object {
        const val ITEM = "ITEM"
        
        /**
         * Stores the item name under ITEM so that initView can read it back from the arguments.
         */
        fun newInstance(item: String) = AutoTradeOnBoardingItemFragment().apply {
            arguments = Bundle().apply {
                putString(ITEM, item)
            }
        }
    }

    @Inject
    lateinit var presenter: AutoTradeOnBoardingItemPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_auto_trade_on_boarding_item

    override fun initView() {
        // Lifecycle and view must be attached before onReady, because onReady calls back into this
        // view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        presenter.setItem(arguments?.getString(ITEM))
        presenter.onReady()
    }

    override fun showView(item: OnBoardItem) {
        val inflater = LayoutInflater.from(context)
        val container = inflater.inflate(contentView(), null)
        // The throwaway container only serves as the parent, so the child's layout params are
        // resolved without attaching it there.
        val child = inflater.inflate(item.view, container as ViewGroup, false)

        view!!.findViewById<FrameLayout>(R.id.vLayout).apply {
            addView(child)
        }
    }
}
