/*
 * Base activity for bonus screens: injection takes the bonus component from the application,
 * throwing an Exception unless it implements BonusComponentProvider, and hands it to the subclass.
 */
package sen.com.bonus.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class BonusActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application is BonusComponentProvider)
            injectComponent((application as BonusComponentProvider).provideBonusComponent())
        else
            throw Exception("Make application implement BonusComponentProvider")
    }

    abstract fun injectComponent(component: BonusComponent)
}
