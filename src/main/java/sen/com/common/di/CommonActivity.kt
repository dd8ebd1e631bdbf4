/*
 * Gives each subclass the application's CommonComponent so it can inject itself, and throws an
 * exception when the application does not implement CommonComponentProvider.
 */
package sen.com.common.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class CommonActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is CommonComponentProvider) {
            throw Exception("Make application implement CommonComponentProvider")
        }
        injectComponent((application as CommonComponentProvider).provideCommonComponent())
    }

    abstract fun injectComponent(component: CommonComponent)

}
