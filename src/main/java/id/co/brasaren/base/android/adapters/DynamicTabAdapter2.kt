/*
 * Shows MyTabItem2 pages in a ViewPager2 through the diffing base adapter, with
 * MyTabItemDiffCallback comparing lists. An item's hash code serves as its page identity.
 * getItemId and containsItem must map items to ids the same way, so that FragmentStateAdapter
 * keeps fragments for items still present and drops the rest.
 */
package id.co.brasaren.base.android.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.objects.MyTabItemDiffCallback

class DynamicTabAdapter2(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : DiffFragmentStateAdapter<MyTabItem2>(
    supportFragmentManager,
    lifecycle,
    MyTabItemDiffCallback
) {

    constructor(activity: AppCompatActivity) : this(
        activity.supportFragmentManager,
        activity.lifecycle
    )

    /**
     * When hosted in a fragment, the adapter uses that fragment's child fragment manager, so the
     * pages belong to that fragment.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)


    override fun createFragment(position: Int): Fragment {
        return getItem(position).fragment
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        val currentList = getCurrentList()
        return currentList.map { it.hashCode().toLong() }.contains(itemId)
    }
}
