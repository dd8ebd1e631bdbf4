package sen.com.bonus.di

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.base.BaseView
import sen.com.bonus.R

/**
 * Reuses the user bonus list layout.
 */
class DemoActivity : BonusActivity(), BaseView {

    lateinit var presenter: BasePresenter<BaseView>

    override fun contentView(): Int = R.layout.a_user_bonus_list

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    /**
     * presenter is lateinit. Reading it before it is assigned throws.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.onReady()
    }
}
