/*
 * Base fragment for bonus screens: injection reads the bonus component from the host activity's
 * application, throwing an Exception unless it implements BonusComponentProvider.
 */
package sen.com.bonus.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class BonusFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application is BonusComponentProvider)
            injectComponent((requireActivity().application as BonusComponentProvider).provideBonusComponent())
        else
            throw Exception("Make application implement BonusComponentProvider")
    }

    abstract fun injectComponent(component: BonusComponent)
}
