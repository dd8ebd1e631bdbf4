/*
 * Feeds a fixed MyTabItem list to a ViewPager, returning each entry's fragment and its name as
 * page title, with only the shown page resumed.
 */
package id.co.brasaren.base.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import id.co.brasaren.base.android.objects.MyTabItem

class TabAdapter(manager: FragmentManager, private val myTabs: List<MyTabItem>) :
    FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = myTabs[position].fragment

    override fun getCount(): Int = myTabs.size

    override fun getPageTitle(position: Int): CharSequence? = myTabs[position].name
}
