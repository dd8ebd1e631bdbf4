/*
 * Creates a new AdaBottomSheetMenu on every call, as a plain function object.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.layout.customView.bottomSheet.AdaBottomSheetMenu

object AdapterMenuFactory: () -> AdaBottomSheetMenu {

    override fun invoke(): AdaBottomSheetMenu = AdaBottomSheetMenu()
}
