/*
 * Backs a ViewPager2 fragment adapter with an AsyncListDiffer, so a new page list replaces the old
 * one by diffing the two. Subclasses choose one of three FragmentStateAdapter hosts and supply a
 * DiffUtil item callback. They read pages through getItem. The item count follows the differ's
 * current list, which changes only once a submitted list is committed.
 */
package id.co.brasaren.base.android.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class DiffFragmentStateAdapter<T> : FragmentStateAdapter {
    /**
     * Every constructor builds this with the adapter itself as the update target, so diff results
     * arrive here as item change notifications.
     */
    private val differ: AsyncListDiffer<T>

    constructor(
        fragmentActivity: FragmentActivity,
        diffCallback: DiffUtil.ItemCallback<T>
    ) : super(fragmentActivity) {
        differ = AsyncListDiffer(this, diffCallback)
    }

    constructor(fragment: Fragment, diffCallback: DiffUtil.ItemCallback<T>) : super(fragment) {
        differ = AsyncListDiffer(this, diffCallback)
    }

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        diffCallback: DiffUtil.ItemCallback<T>
    ) : super(fragmentManager, lifecycle) {
        differ = AsyncListDiffer(this, diffCallback)
    }

    /**
     * The commit callback runs once the new list becomes current. Until then, getItem and
     * getItemCount still see the old list.
     */
    fun submitList(list: List<T>, commitCallback: Runnable? = null) =
        differ.submitList(list, commitCallback)

    fun getCurrentList(): List<T> = differ.currentList

    protected fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size
}
