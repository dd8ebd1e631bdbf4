/*
 * Feeds DeviceItem rows into a list, building one ConnectedDevicesViewHolder per row that gets the
 * action flag and the remove callback, and shows three cells of the loading layout as
 * placeholders. New data replaces the whole list, with the current session's device moved to the
 * top.
 */
package sen.com.auth.pages.connectedDevices

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.auth.R

class ConnectedDevicesItemAdapter(
    private val withAction: Boolean = true,
    private val onClickItem: ((String, String) -> Unit)? = null
) : BaseAdapter3<DeviceItem, BaseViewHolder<DeviceItem>>(R.layout.cell_connected_device) {
    override fun createView(view: View, viewType: Int): BaseViewHolder<DeviceItem> =
        ConnectedDevicesViewHolder(view, withAction, onClickItem)

    override fun loadingLayout(): Int? {
        return R.layout.cell_connected_device_loading
    }

    override fun loadingItemCount(): Int {
        return 3
    }

    /**
     * Null items and empty ids are dropped.
     */
    fun getDeviceIdList() = allItems.map {
        it?.deviceId ?: ""
    }.filter { it.isNotEmpty() }

    fun addConnectedDeviceList(list: MutableList<DeviceItem>) {
        // Move the current session's device to the top of the list
        val index = list.indexOfFirst { it.isCurrentSession }
        // Index 0 needs no move and -1 means no current session. For example, with index 2 the
        // item is copied to the front, the original shifts to 3, and removeAt(3) drops it.
        if (index > 0) {
            list.add(0, list[index])
            list.removeAt(index + 1)
        }
        this.clear()
        this.addItems(list)
        notifyItemRangeInserted(0, list.size)
    }
}
