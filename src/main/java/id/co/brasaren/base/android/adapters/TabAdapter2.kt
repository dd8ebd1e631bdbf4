/*
 * ViewPager2 adapter that serves fragments from a MyTabItem2 list; the secondary constructors take
 * the manager and lifecycle from an activity, or from a fragment using its child manager.
 */
package id.co.brasaren.base.android.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import id.co.brasaren.base.android.objects.MyTabItem2

class TabAdapter2(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val myTabs: List<MyTabItem2>
) :
    FragmentStateAdapter(supportFragmentManager, lifecycle) {

    constructor(activity: AppCompatActivity, myTabs: List<MyTabItem2>) :
            this(activity.supportFragmentManager, activity.lifecycle, myTabs)

    constructor(fragment: Fragment, myTabs: List<MyTabItem2>) :
            this(fragment.childFragmentManager, fragment.lifecycle, myTabs)


    override fun getItemCount(): Int {
        return myTabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return myTabs[position].fragment
    }

    /**
     * Clamps high positions to the last index, so position 5 with three tabs returns index 2; a
     * negative position or an empty list still fails.
     */
    fun getItem(position: Int) =  myTabs[position.coerceAtMost(myTabs.size-1)]
}
