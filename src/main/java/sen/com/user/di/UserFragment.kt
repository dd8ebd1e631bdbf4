/*
 * Fragment counterpart of UserActivity: it injects from the UserComponent of the hosting
 * activity's application, which must implement UserComponentProvider.
 */
package sen.com.user.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class UserFragment : BrasarenFragment() {

    override fun initInjector() {
        // requireActivity() throws before the fragment is attached.
        if (requireActivity().application !is UserComponentProvider) {
            throw Exception("Make application implement UserComponentProvider")
        } else {
            injectComponent((requireActivity().application as UserComponentProvider).provideUserComponent())
        }
    }

    abstract fun injectComponent(component: UserComponent)
}
