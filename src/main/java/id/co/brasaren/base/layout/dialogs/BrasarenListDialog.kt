/*
 * List dialog in which a withData overload stores the strings and an optional handler, and
 * withSelectedData stores a position. onViewCreated turns that state into a StringIconAdapter for
 * a RecyclerView, and mode picks either the popup or the bottom sheet layout.
 */
package id.co.brasaren.base.layout.dialogs

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.StringIconAdapter
import id.co.brasaren.base.android.objects.StringIcon
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.bases.BrasarenDialog
import id.co.brasaren.base.style.utils.ViewUtils

class BrasarenListDialog(context: Context) : BrasarenDialog(context) {

    private var listData: ArrayList<String>? = null
    private var showList = false
    private var onItemClick: ((String, Int) -> Unit)? = null

    private var showSelectedData = false
    /**
     * Stays -1 until withSelectedData is called, and is passed to the adapter unchecked.
     */
    var selectedPosition = -1
        private set

    fun withData(
        listData: List<String>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenListDialog {
        showList = true
        this.listData = ArrayList(listData)
        // A null handler keeps the one from an earlier call instead of clearing it.
        onItemClick?.let { this.onItemClick = it }
        return this
    }

    fun withData(
        listData: Array<String>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenListDialog {
        showList = true
        this.listData = ArrayList(listData.asList())
        onItemClick?.let { this.onItemClick = it }
        return this
    }

    fun withData(
        listData: IntArray,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenListDialog {
        showList = true
        // Each int is resolved now as a string resource id, so an unknown id throws here.
        val data = listData.map {
            context.getString(it)
        }
        this.listData = ArrayList(data)
        onItemClick?.let { this.onItemClick = it }
        return this
    }

    fun withSelectedData(pos: Int): BrasarenListDialog {
        showSelectedData = true
        selectedPosition = pos
        return this
    }

    override fun getLayout(): Int {
        return when (mode) {
            Mode.POPUP -> R.layout.popup_brasaren_list
            Mode.BOTTOMSHEET -> R.layout.bottom_sheet_brasaren_list
        }
    }

    override fun onViewCreated(view: View) {
        view.findViewById<RecyclerView>(R.id.rvList).run {
            // With no withData call or an empty list, no adapter is set. The non-null assertion
            // below relies on this check.
            if (showList && !listData.isNullOrEmpty()) {
                ViewCompat.setNestedScrollingEnabled(this, true)

                val adapter = StringIconAdapter(false).apply {
                    itemClickable = true
                    alternate = false
                    selected = this@BrasarenListDialog.selectedPosition
                    addItems(this@BrasarenListDialog.listData!!.map { StringIcon(it) })
                    // Without a handler, setOnItemClick is never called and taps never dismiss.
                    // With one, it gets the title, or an empty string if that is null, plus the
                    // index, and then the dialog is dismissed.
                    this@BrasarenListDialog.onItemClick?.let { onItemClick ->
                        setOnItemClick { item: StringIcon, i: Int ->
                            onItemClick.invoke(item.title ?: "", i)
                            dialog?.dismiss()
                        }
                    }
                }

                ViewUtils.setupRecyclerView(this, adapter, true)
            }
        }
    }
}
