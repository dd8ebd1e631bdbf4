/*
 * Base fragment for auth screens. It injects subclasses from the application's AuthComponent,
 * caches the simplified-registration flag, and offers a navigation helper.
 */
package sen.com.auth.di

import androidx.navigation.Navigation
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class AuthFragment : BrasarenFragment() {

    /**
     * Read once on first access; a null isEnable means false.
     */
    protected val isSimplifyRegistration: Boolean by lazy {
        ConfigFacade.getFeatureConfig<Any>("AUTH_SIMPLIFY_REGISTRATION").isEnable
            ?: false
    }

    override fun initInjector() {
        // requireActivity throws if the fragment is not attached.
        if (requireActivity().application !is AuthComponentProvider) {
            throw Exception("Make application implement AuthComponentProvider")
        }

        injectComponent((requireActivity().application as AuthComponentProvider).provideAuthComponent())
    }

    abstract fun injectComponent(component: AuthComponent)

    fun navigateTo(navigationId: Int) {
        // Does nothing when v is null instead of throwing.
        Navigation.findNavController(v ?: return).navigate(navigationId)
    }
}
