/*
 * Tab entry holding a label, icon resource, fragment and accessibility id, empty by default.
 */
package id.co.brasaren.base.android.objects

import androidx.fragment.app.Fragment

open class MyTabItem(val name: String,
                     val resIcon: Int,
                     val fragment: Fragment,
                     val accessibilityId: String? = "") {
    /**
     * Instantiates clazz right away by reflection, so a fragment lacking an accessible no-argument
     * constructor throws here.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    constructor(name: String, resIcon: Int, clazz: Class<out Fragment>): this(name, resIcon, clazz.newInstance())
    constructor(name: String, fragment: Fragment, accessibilityId: String?):
        this(name = name, resIcon = 0, fragment = fragment, accessibilityId = accessibilityId)
}
