/*
 * Screen that hosts the list of preset screeners inside the shared screener activity base. Its
 * overrides give the base the content and toolbar layouts, a toolbar elevation of 4, the toolbar
 * and tint colours, and ask for the toolbar to be shown. In initView it first sets the toolbar
 * title and then loads a new PresetScreenerListFragment into R.id.container. injectComponent is
 * left empty, so nothing is injected into this activity from the screener subcomponent.
 */
package id.co.brasaren.feature.discovery.screener.pages.allPresetScreener

import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerActivity
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList.PresetScreenerListFragment

class PresetScreenerLandingActivity : ScreenerActivity() {

    override fun toolbarView(): Int = R.layout.preset_screener_landing_toolbar

    override fun toolbarElevation(): Int? = 4

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun contentView(): Int = R.layout.preset_screener_list_activity

    override fun initView() {
        setToolbar()
        loadFragment(
            PresetScreenerListFragment(),
            R.id.container
        )
    }

    private fun setToolbar() {
        setTitle(R.string.SCREENER_CATEGORY_TITLE)
    }

    override fun injectComponent(component: ScreenerSubComponent) {
        // no-op
    }

    override fun showToolbar(): Boolean = true
}
