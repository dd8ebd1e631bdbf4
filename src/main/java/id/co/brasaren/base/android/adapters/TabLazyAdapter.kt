/*
 * Supplies MyTabItem fragments to a ViewPager by position, counting the list, resuming only the
 * visible page and defining no page titles; marked deprecated.
 */
package id.co.brasaren.base.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import id.co.brasaren.base.android.objects.MyTabItem

@Deprecated(message = "unused")
class TabLazyAdapter(manager: FragmentManager, private val myTabs: List<MyTabItem>) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = myTabs[position].fragment

    override fun getCount(): Int = myTabs.size
}
