/*
 * Fragment counterpart of CommonActivity. It reads the provider from the host activity's
 * application, so the fragment must be attached, and it throws when the provider is missing.
 */
package sen.com.common.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class CommonFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is CommonComponentProvider) {
            throw Exception("Make application implement CommonComponentProvider")
        }
        injectComponent((requireActivity().application as CommonComponentProvider).provideCommonComponent())
    }

    abstract fun injectComponent(component: CommonComponent)

}
