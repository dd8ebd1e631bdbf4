/*
 * Shows three home-page entry tiles and sends each tap to the presenter, which may record an
 * analytics event and then calls back into this fragment to navigate. initView attaches the view
 * and lifecycle to the presenter before wiring the taps, so a callback never reaches a detached
 * presenter. It then calls onReady last.
 */
package sen.com.learn.fragments.extraEntryBanner

import android.os.Bundle
import android.widget.LinearLayout
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick
import javax.inject.Inject
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment

class ExtraEntryBannerFragment : LearnFragment(), ExtraEntryBannerView {

    companion object {
        /**
         * Bundle key that carries the "homepage-utility" source value to the learn home page.
         */
        const val SOURCE = "SOURCE"
    }

    @Inject lateinit var presenter: ExtraEntryBannerPresenter

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.fragment_extra_entry_banner
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.lifecycle = getLifecycle()


        requireView().findViewById<LinearLayout>(R.id.vLearnEntry).onClick {
            presenter.onClickBelajarEntryFromHomePage()
        }

        requireView().findViewById<LinearLayout>(R.id.vAnalisisSaham).onClick {
            presenter.onClickAnalisisSahamEntryFromHomePage()
        }

        requireView().findViewById<LinearLayout>(R.id.vIndex).onClick {
            presenter.onClickIndexEntryFromHomePage()
        }

        presenter.onReady()
    }

    override fun onClickBelajarButton() {
        val bundle = Bundle()
        bundle.putString(SOURCE, "homepage-utility")
        // Only this route gets an extra bundle. The stock pick list opens with no arguments.
        openActivity("learn_home_page", bundle)
    }

    override fun onClickAnalisisSahamButton() {
        openActivity("stock_pick_list")
    }

    override fun onClickIndexButton() {
        // Goes through startActivity with a path string, unlike the two openActivity routes above.
        startActivity("main/1/0")
    }
}
