/*
 * Feeds a fixed list of tab items to a legacy fragment pager, taking each page's fragment and
 * title from the item at its position. Only the current fragment is resumed.
 */
package id.co.brasaren.base.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import id.co.brasaren.base.android.objects.MyTabItem

class DynamicTabAdapter(manager: FragmentManager, private val myTabs: List<MyTabItem>) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return myTabs[position].fragment
    }

    override fun getCount(): Int {
        return myTabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return myTabs[position].name
    }

    /**
     * A fragment that is no longer in the list reports POSITION_NONE, so the pager drops its page
     * on notifyDataSetChanged. A fragment that is found reports its index in the list.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = myTabs.indexOfFirst { it.fragment == `object` }
        return if (index >= 0) index else POSITION_NONE
    }
}
