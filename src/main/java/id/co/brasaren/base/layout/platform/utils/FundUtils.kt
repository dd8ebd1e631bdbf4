/*
 * Maps signed numbers to a color resource and an arrow symbol, builds bottom-sheet dialogs for
 * picking a sort or filter position, and holds a list of return period labels. The dialog builders
 * only configure and return a dialog, and the caller must show it. The chosen position reaches the
 * caller through onPositive, and a reset press calls onNegative. The IntArray overload of
 * getFilterOptions2 resolves string resource ids to text and delegates to the Array<String>
 * version, so both use the same layout and selection logic.
 */
package id.co.brasaren.base.layout.platform.utils

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.layout.bases.BrasarenDialog
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.dialogs.BrasarenRadioDialog
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.style.utils.findRecycleView
import id.co.brasaren.base.style.utils.findTextView

object FundUtils {

   /**
    * Null, zero and NaN all fall through to the secondary text color, since every comparison with
    * NaN is false. For example, 2.5 gives greenPrimary and -0.1 gives redPrimary.
    */
   fun getNumberColor(value: Double?) = when {
        value == null -> R.color.text_secondary
        value > 0 -> getColorPositive()
        value < 0 -> getColorNegative()
        else -> getColorNeutral()
    }



    private fun getColorPositive() = R.color.greenPrimary
    private fun getColorNegative() = R.color.redPrimary
    private fun getColorNeutral() = R.color.text_secondary

    /**
     * The arrow follows the same sign test as getNumberColor. Null, zero and NaN give an empty
     * string, so no symbol is drawn.
     */
    fun getSymbol(value: Double?) = when {
        value == null -> ""
        value > 0 -> "▴"
        value < 0 -> "▾"
        else -> ""
    }



    /**
     * The options are copied into an ArrayList for the radio dialog, and selectedPos marks the
     * entry that starts out selected.
     */
    fun getSortOptions(
        context: Context,
        options: Array<String>,
        selectedPos: Int,
        onPositive: (position: Int) -> Unit,
        onNegative: () -> Unit,
    ): BrasarenRadioDialog {
        val brasarenRadioDialog = BrasarenRadioDialog(context)

        brasarenRadioDialog.withMode(BrasarenDialog.Mode.BOTTOMSHEET)
        brasarenRadioDialog.withTitle(R.string.SORT)
        brasarenRadioDialog.withData(ArrayList(options.asList()))
        brasarenRadioDialog.withPositiveButton(R.string.SELECT) {
            // selectedPosition is read when SELECT is pressed, not when the dialog is built, so it
            // reflects the user's last pick rather than selectedPos.
            onPositive(brasarenRadioDialog.selectedPosition)
        }
        brasarenRadioDialog.withNegativeButton(R.string.RESET, onNegative)
        brasarenRadioDialog.withSelectedData(selectedPos)

        return brasarenRadioDialog
    }

    /**
     * This builds the same radio bottom sheet as getSortOptions, except the IntArray goes straight
     * to the dialog and the title can be overridden.
     */
    fun getFilterOptions(
        context: Context,
        options: IntArray,
        selectedPos: Int,
        title: Int = R.string.FILTER,
        onPositive: (position: Int) -> Unit,
        onNegative: () -> Unit,
    ): BrasarenRadioDialog {
        val brasarenRadioDialog = BrasarenRadioDialog(context)

        brasarenRadioDialog.withMode(BrasarenDialog.Mode.BOTTOMSHEET)
        brasarenRadioDialog.withTitle(title)
        brasarenRadioDialog.withData(options)
        brasarenRadioDialog.withPositiveButton(R.string.SELECT) {
            onPositive(brasarenRadioDialog.selectedPosition)
        }
        brasarenRadioDialog.withNegativeButton(R.string.RESET, onNegative)
        brasarenRadioDialog.withSelectedData(selectedPos)

        return brasarenRadioDialog
    }

    /**
     * Title has a default but comes before required parameters, so a caller that omits it must
     * name the arguments that follow.
     */
    fun getFilterOptions2(
        context: Context,
        title: Int = R.string.FILTER,
        @StringRes optionText: Int,
        options: Array<String>,
        selectedPos: Int,
        onPositive: (position: Int) -> Unit,
        onNegative: () -> Unit,
    ): BottomSheetPlain {
        val bottomSheetPlain = BottomSheetPlain(context)
        // This starts at selectedPos and changes on an item click, so pressing apply without
        // tapping an item passes the preselected position to onPositive.
        var selectedItem = selectedPos

        bottomSheetPlain.withTitle(context.getString(title))
        bottomSheetPlain.withCloseButton()
        bottomSheetPlain.withCustomView(R.layout.mf_filter_view) { view, dialog ->
            view.findTextView(R.id.tvOption)?.text = context.getString(optionText)
            // Item clicks overwrite selectedItem, and setting selected to selectedPos highlights
            // the initial choice in the adapter.
            val adapter = BrasarenSelectionAdapter2().apply {
                setOnItemClick { _, element ->
                    selectedItem = element
                }
                selected = selectedPos
            }
            view.findRecycleView(R.id.rvOption)?.apply {
                // The Flexbox layout manager lays the options out in rows that wrap onto new lines
                // and align to the start, rather than in a single column.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.alignItems = AlignItems.FLEX_START

                this.adapter = adapter
                this.layoutManager = layoutManager
            }
            adapter.addItems(options.asList())
        }
        // Apply reads selectedItem at press time. It passes the last tapped element, or
        // selectedPos if nothing was tapped, and Reset calls onNegative.
        bottomSheetPlain.withDoubleActionButton(
            CTADoubleButtonLayout.DOUBLE_SIDEBYSIDE_FILLED_INVERSE,
            R.string.FUND_FILTER_BUTTON_APPLY,
            { onPositive(selectedItem) },
            R.string.RESET,
            { onNegative() }
        )

        return bottomSheetPlain
    }

    fun getFilterOptions2(
        context: Context,
        title: Int = R.string.FILTER,
        @StringRes optionText: Int,
        options: IntArray,
        selectedPos: Int,
        onPositive: (position: Int) -> Unit,
        onNegative: () -> Unit,
    ): BottomSheetPlain {
        // Each id is turned into text with context.getString before delegating, so the labels come
        // from that context's resources.
        return getFilterOptions2(
            context,
            title,
            optionText,
            options.map { context.getString(it) }.toTypedArray(),
            selectedPos,
            onPositive,
            onNegative
        )
    }

    @Deprecated("no more")
    fun getRange(number: Int?): String {
        //10K+, 6,000+, 4,000+, 2,000+, 1,000+, 500+, 200+

        return when {
            number == null -> ""
            // Thresholds are checked from highest to lowest and the first match wins. For example,
            // 7500 gives "6,000 +" and 10000 gives "10K+", while null or anything under 200 gives
            // an empty string.
            number >= 10000 -> "10K+"
            number >= 6000 -> "6,000 +"
            number >= 4000 -> "4,000 +"
            number >= 2000 -> "2,000 +"
            number >= 1000 -> "1,000 +"
            number >= 500 -> "500 +"
            number >= 200 -> "200 +"
            else -> ""
        }
    }



    /**
     * A read-only list of six labels in fixed order, shared by every user of the object.
     */
    val returnGroups: List<String> = listOf(
        "1M",
        "3M",
        "6M",
        "1Y",
        "3Y",
        "All")
}
