/*
 * Hosts the bond tab by inflating a container layout and placing a bond category list fragment
 * inside it. The entry point read from this fragment's arguments is passed on to that list.
 */
package sen.com.discovery.fragments.tabBond

import android.os.Bundle
import androidx.core.os.bundleOf
import id.co.brasaren.base.android.loadFragment
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.bondCategoryList.BondCategoryListFragment

class DiscoveryTabBondFragment : InjectionDiscoveryFragment() {

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    /**
     * Falls back to "market page" when there are no arguments or no source string. It is lazy, so
     * it is read on first use in initView.
     */
    private val entryPoint: String by lazy {
        arguments?.getString(ARG_SOURCE) ?: "market page"
    }

    companion object {
        const val ARG_SOURCE = "source"

        /**
         * Puts the entry point [source] into the arguments bundle under [ARG_SOURCE].
         *
         * @return bundle
         */
        fun createArguments(source: String): Bundle = bundleOf(
            ARG_SOURCE to source
        )
    }

    override fun contentView(): Int {
        return R.layout.discovery_tab_bond_fragment
    }

    override fun initView() {
        loadFragment(this, BondCategoryListFragment.newInstance(entryPoint), R.id.container)
    }

}
