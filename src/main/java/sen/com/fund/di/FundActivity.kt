/*
 * Base activity that takes the FundComponent from its application and hands it to the subclass's
 * injectComponent; it throws if the application lacks FundComponentProvider.
 */
package sen.com.fund.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class FundActivity : BrasarenActivity() {

    override fun initInjector() {
        val application = application
        if (application !is FundComponentProvider)
            throw Exception("Make application implement FundComponentProvider")

        injectComponent(application.provideFundComponent())
    }

    abstract fun injectComponent(component: FundComponent)
}
