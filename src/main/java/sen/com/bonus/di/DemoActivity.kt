package sen.com.bonus.di

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.base.BaseView
import sen.com.bonus.R

/**
 * Reuses the user bonus list layout.
 */
class DemoActivity : BonusActivity(), BaseView {

    var presenter: BasePresenter<BaseView> = BasePresenter()

    override fun contentView(): Int = R.layout.a_user_bonus_list

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    /**
     * The component injects nothing here, so presenter is the plain base presenter.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.onReady()
    }
}
