/*
 * Works out which onboarding group and page to open, then drives the view. The two setters only
 * store input, and onReady checks the group before it pushes the title and the items along with
 * the index of the selected page.
 */
package sen.com.stock.pages.autoTradeOnBoarding

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject
import sen.com.stock.utils.OnBoardGroup

class AutoTradeOnBoardingPresenter @Inject constructor() :
    BasePresenter<AutoTradeOnBoardingView>() {

    private var group: OnBoardGroup? = null
    private var selected: String? = null

    /**
     * An empty name is ignored, so the group stays null unless a valid name was set earlier.
     */
    fun setGroup(group: String) {
        if (group.isNotEmpty()) {
            // An unknown group name leaves the current group unchanged
            try {
                this.group = OnBoardGroup.valueOf(group)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    fun setSelected(selected: String?) {
        this.selected = selected
    }

    override fun onReady() {
        if (group == null) {
            v.fatalError("Invalid Group")
            return
        }

        v.updateTitle(group?.title)
        group?.items?.apply {
            // Example: items A, B, C with selected "B" give index 1. A null or unmatched name
            // gives -1, which is raised to 0 so the first page opens.
            val selected = this@AutoTradeOnBoardingPresenter.selected
            v.showOnBoard(
                this.toList(),
                this.indexOfFirst { it.name == selected }.coerceAtLeast(0)
            )
        }
    }
}
