/*
 * Base fragment for KYC screens. initInjector gets the KYCComponent from the host activity's
 * application, failing if the provider is missing, and passes it to the subclass.
 */
package id.co.brasaren.feature.kyc.di

import androidx.navigation.Navigation
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.feature.kyc.R

abstract class KYCFragment : BrasarenFragment() {

    protected var isAttached = false

    override fun initInjector() {
        if (requireActivity().application !is KYCComponentProvider)
            throw Exception(getString(R.string.KYC_COMPONENT_PROVIDER_EXCEPTION))
        injectComponent((requireActivity().application as KYCComponentProvider).provideKYCComponent())
    }

    abstract fun injectComponent(component: KYCComponent)


    protected fun navigateTo(navigationId: Int) {
        // When v is null the navigation request is dropped silently.
        v?.let {
            Navigation.findNavController(it).navigate(navigationId)
        }
    }
}
