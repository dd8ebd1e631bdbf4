/*
 * Attaches selection listeners to a Material TabLayout and forwards tab events to optional
 * lambdas, passing the tab's position for select and unselect events. Each call adds another
 * listener rather than replacing one, so repeated calls make callbacks fire several times. The
 * 2-suffixed variants and addSelectedTabTextStyling also make the selected tab's label bold and
 * reset the unselected one to normal. They find the label through getTextView's fixed child
 * indexes.
 */
package id.co.brasaren.base.layout.extentions

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

fun TabLayout.onTabSelected(
    onSelected: ((pos: Int, tab: TabLayout.Tab) -> Unit)?,
    onReselected: ((tab: TabLayout.Tab) -> Unit)?
){
    addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab) {
            onReselected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are ignored, and the position is read from the tab itself.
            tab?.let { onSelected?.invoke(it.position, it) }
        }
    })
}

fun TabLayout.onTabSelected3(
    onSelected: ((pos: Int, tab: TabLayout.Tab) -> Unit)? = null,
    onUnSelected: ((pos: Int, tab: TabLayout.Tab) -> Unit)? = null,
    onReselected: ((tab: TabLayout.Tab) -> Unit)? = null
){
    addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab) {
            onReselected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let { onUnSelected?.invoke(it.position, it) }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { onSelected?.invoke(it.position, it) }
        }
    })
}

/**
 * Assumes child 0 is the tab strip ViewGroup and each tab view holds its label at child index 1.
 * The first two casts throw if a child is missing or not a ViewGroup, and only the final cast
 * accepts null.
 */
fun TabLayout.getTextView(pos: Int) = ((getChildAt(0) as ViewGroup)
    .getChildAt(pos) as ViewGroup).getChildAt(1) as TextView?

fun TabLayout.onTabSelected(
    onSelected: ((pos: Int, tab: TabLayout.Tab) -> Unit)? = null
) {
    // Registers with no reselection callback.
    onTabSelected(onSelected, null)
}

fun TabLayout.onTabSelected2(
    onSelected: ((pos: Int, tab: TabLayout.Tab) -> Unit)?,
    onReselected: ((tab: TabLayout.Tab) -> Unit)?
){
    addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab) {
            onReselected?.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                getTextView(it.position)?.setTypeface(null, Typeface.NORMAL)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The callback runs before the label is bolded, so it still sees the previous
            // typeface.
            tab?.let { onSelected?.invoke(it.position, it) }
            tab?.let {
                getTextView(it.position)?.setTypeface(null, Typeface.BOLD)
            }
        }
    })
}

fun TabLayout.onTabSelected2(
    onSelected: ((pos: Int, tab: TabLayout.Tab) -> Unit)? = null
) {
    onTabSelected2(onSelected, null)
}

fun TabLayout.addSelectedTabTextStyling() {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                getTextView(it.position)?.setTypeface(null, Typeface.NORMAL)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                getTextView(it.position)?.setTypeface(null, Typeface.BOLD)
            }
        }
    })
}
