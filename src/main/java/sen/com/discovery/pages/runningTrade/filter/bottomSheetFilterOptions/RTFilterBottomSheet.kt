/*
 * Builds a cancellable bottom sheet that lists groups as checkboxes through
 * RTFilterBottomSheetAdapter. The adapter changes the selection flags on the group objects as
 * boxes are ticked. The positive button passes the adapter's whole list to the callback from
 * setOnItemClicked. Because that callback is read at click time, it can also be set after show.
 */
package sen.com.discovery.pages.runningTrade.filter.bottomSheetFilterOptions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import sen.com.discovery.R

open class RTFilterBottomSheet(
    private val context: Context,
    private val items: List<RunningTradeFilterCacheModel.Group>
) {
    private var onItemClick: ((List<RunningTradeFilterCacheModel.Group>) -> Unit)? = null
    private val adapter = RTFilterBottomSheetAdapter()

    fun show(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val v = LayoutInflater.from(context).inflate(R.layout.stock_running_trade_filter_bottom_sheet, null)
        dialog.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Makes the window background transparent so that only the inflated layout draws the
            // sheet's background.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(v)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }


        val ivClose: ImageView = v.findViewById(R.id.ivClose)
        val rvList: RecyclerView = v.findViewById(R.id.rvList)
        val btnPositive: Button = v.findViewById(R.id.btnPositive)

        ViewUtils.setupRecyclerView(rvList, adapter, true, false)
        // The adapter is a field, so calling show again on the same instance reuses it: items are
        // added only on the first show, and earlier ticks are still there.
        if (adapter.allItems.none()) adapter.addItems(items)

        ivClose.onClick {
            dialog.dismiss()
        }

        btnPositive.onClick {
            // Every group is passed, ticked or not, with null entries dropped; the receiver reads
            // isSelected. Closing through ivClose or by cancelling skips the callback.
            onItemClick?.invoke(
                adapter.allItems
                    .filterNotNull()
            )
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    fun setOnItemClicked(onItemClick: ((List<RunningTradeFilterCacheModel.Group>) -> Unit)? = null) {
        this.onItemClick = onItemClick
    }
}
