package id.co.brasaren.base.android.objects

import androidx.recyclerview.widget.DiffUtil

/**
 * Tabs match by hashCode, the same value DynamicTabAdapter2 gives as page id.
 */
object MyTabItemDiffCallback : DiffUtil.ItemCallback<MyTabItem2>() {
    override fun areItemsTheSame(oldItem: MyTabItem2, newItem: MyTabItem2): Boolean =
        oldItem.hashCode() == newItem.hashCode()

    override fun areContentsTheSame(oldItem: MyTabItem2, newItem: MyTabItem2): Boolean =
        oldItem.name == newItem.name && oldItem.resIcon == newItem.resIcon && oldItem.code == newItem.code
}
