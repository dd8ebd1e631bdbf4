/*
 * Builds a single-choice list dialog on top of BrasarenDialog. Callers chain withData,
 * withSelectedData and withOnItemClick to set fields, which onViewCreated reads to turn each
 * string into a RadioButton inside the groupList RadioGroup. So the builders must run before the
 * view is built, or their data is not shown. Tapping a button stores its index in selectedPosition
 * and then passes its text and index to the click callback.
 */
package id.co.brasaren.base.layout.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.bases.BrasarenDialog
import id.co.brasaren.base.style.utils.dp

class BrasarenRadioDialog(context: Context) : BrasarenDialog(context) {

    private var listData: ArrayList<String>? = null
    private var onItemClick: ((String, Int) -> Unit)? = null
    private var showList: Boolean = false
    private var showSelectedData: Boolean = false
    /**
     * -1 means nothing is selected; no list index equals it, so no button starts checked.
     */
    var selectedPosition: Int = -1
        private set

    fun withData(listData: List<String>): BrasarenRadioDialog {
        showList = true
        this.listData = ArrayList(listData)
        return this
    }

    fun withData(listData: Array<String>): BrasarenRadioDialog {
        showList = true
        this.listData = ArrayList(listData.asList())
        return this
    }

    fun withData(listData: IntArray): BrasarenRadioDialog {
        showList = true
        // Each Int is taken as a string resource ID and resolved through the context right away.
        this.listData = ArrayList(listData.map { context.getString(it) })
        return this
    }

    /**
     * pos is not range-checked; an index outside the list leaves every button unchecked.
     */
    fun withSelectedData(pos: Int): BrasarenRadioDialog {
        showSelectedData = true
        selectedPosition = pos
        return this
    }

    fun withOnItemClick(onItemClick: (String, Int) -> Unit): BrasarenRadioDialog {
        this.onItemClick = onItemClick
        return this
    }

    override fun getLayout(): Int =
        if (mode == BrasarenDialog.Mode.POPUP) R.layout.popup_radio_list_brasaren else R.layout.bottom_sheet_radio_list_brasaren

    override fun onViewCreated(view: View) {
        val groupList: RadioGroup = view.findViewById(R.id.groupList)

        // With no data or an empty list, the group is left with no buttons.
        if (showList && !listData.isNullOrEmpty()) {
            ViewCompat.setNestedScrollingEnabled(groupList, true)
            listData?.forEachIndexed { i, s ->
                val radioButton = RadioButton(context)
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                radioButton.updateTextAppearance(R.style.Body_Bold)
                radioButton.setPadding(
                    8.dp,
                    radioButton.paddingTop,
                    radioButton.paddingEnd,
                    radioButton.paddingBottom
                )
                // These margins are raw pixels, unlike the 8.dp start padding above.
                layoutParams.setMargins(12, 6, 12, 6)

                radioButton.layoutParams = layoutParams

                if (showSelectedData && selectedPosition == i) {
                    radioButton.isChecked = true
                }

                // Button IDs equal list indices, so the first item gets ID 0.
                radioButton.id = i
                radioButton.text = s
                // Whichever button sits at selectedPosition is the one checked; every other button
                // is set unchecked.
                radioButton.isChecked = selectedPosition == i
                radioButton.onClick {
                    // The index is stored before the callback runs, so a callback that reads
                    // selectedPosition sees the new value.
                    selectedPosition = i
                    onItemClick?.invoke(s, i)
                }
                groupList.addView(radioButton)
            }
        }
    }
}
