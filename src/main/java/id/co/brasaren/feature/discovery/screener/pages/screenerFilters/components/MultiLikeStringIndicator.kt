/*
 * Shows a titled group of checkable chips built from a MultiLikeIndicatorSection and reports
 * selection changes back to that section. Each WithData state rebuilds the chips from the
 * section's options, storing each option in its chip's tag, then checks the chips whose option
 * value appears in the user indicator. A chip click reads every checked chip's tag, takes the
 * comparison from the clicked chip, and passes an unchanged flag, the values and the comparison to
 * the section's callback. The flag comes from checkIfNotChanged, which compares the live selection
 * against a per-section baseline kept in the fields below.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeStringFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Option

class MultiLikeStringIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    override fun viewLayout(): Int {
        return R.layout.multilike_string_view
    }

    private lateinit var tvTitle: TextView
    private lateinit var cgPredefinedValue: ChipGroup

    private var firstInputtedValue: List<String>? = null
    private var firstInputtedComparison: String? = null
    private var boundSectionName: CharSequence? = null
    private var inputtedValue: List<String> = emptyList()
    private var inputtedComparison: String = ""
    private var currentInputtedValue: List<String> = emptyList()
    /**
     * Callback arguments are the unchanged flag, the selected values and the trimmed comparison;
     * it is replaced with the section's callback on every bind.
     */
    private var onValueChanged: ((Boolean, List<String>, String) -> Unit)? = null


    private val options = mutableListOf<Option<MultiLikeStringFilter>>()

    override fun onViewInflated(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        cgPredefinedValue = rootView.findViewById(R.id.cgPredefinedValue)
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                // The cast throws ClassCastException if the state carries any other data type.
                with(state.data as MultiLikeIndicatorSection) {
                    tvTitle.text = this.name
                    this@MultiLikeStringIndicator.onValueChanged = this.onValueChanged

                    // Clearing first keeps a rebind from adding a second set of chips next to the
                    // old ones.
                    cgPredefinedValue.removeAllViews()
                    options.clear()
                    options.addAll(this.metaValue.options)
                    this.metaValue.options.forEach {
                        val chip = LayoutInflater.from(getContext())
                            .inflate(
                                R.layout.custom_screener_indicator_chip,
                                cgPredefinedValue,
                                false
                            ) as Chip
                        chip.apply {
                            text = it.display
                            tag = it.value
                            onClick(0) {
                                // Reads the checked state of every chip in the group, so the
                                // reported list is the whole selection in chip order, not just the
                                // clicked chip.
                                val listOfCheckedChip = cgPredefinedValue.children.filter { x -> (x as Chip).isChecked }.toList()
                                val listOfValue = listOfCheckedChip.map { y -> (y as Chip).tag as MultiLikeStringFilter }
                                inputtedValue = listOfValue.map { z -> z.value }.toList()
                                // Mirrored here because checkIfNotChanged compares
                                // currentInputtedValue, not inputtedValue.
                                currentInputtedValue = inputtedValue
                                // The comparison comes only from the clicked chip, so if options
                                // carry different comparisons, the last click decides the reported
                                // one.
                                inputtedComparison = (it.tag as MultiLikeStringFilter).comparison.trim()
                                this@MultiLikeStringIndicator.onValueChanged?.invoke(checkIfNotChanged(), inputtedValue , inputtedComparison)
                            }
                        }
                        cgPredefinedValue.addView(chip)
                    }

                    // The baseline is taken from the first WithData state of each section and kept
                    // on later binds of it, so checkIfNotChanged compares against the values first
                    // loaded.
                    if (boundSectionName != this.name) {
                        // Only a change of section name drops the baseline; a rebind under the
                        // same name keeps it even when the user indicator now differs.
                        firstInputtedValue = null
                        firstInputtedComparison = null
                    }
                    boundSectionName = this.name
                    // Example: the first bind has ["A"] and a later bind of the same section has
                    // ["B"]; the baseline stays ["A"], so reselecting A with the same comparison
                    // reports unchanged.
                    firstInputtedValue = if (firstInputtedValue != null) firstInputtedValue else this.userIndicator.value
                    currentInputtedValue = this.userIndicator.value
                    firstInputtedComparison = if (firstInputtedComparison != null) firstInputtedComparison else this.userIndicator.comparison.trim()
                    inputtedComparison = this.userIndicator.comparison.trim()

                    inputtedValue = this.userIndicator.value
                    // Values with no matching option are skipped, and a duplicated value just
                    // checks the same chip again; no chip is unchecked here.
                    if (inputtedValue?.isNotEmpty() == true){
                        inputtedValue?.forEach {v ->
                            cgPredefinedValue.children.forEach {
                                val chip = it as Chip
                                val option = chip.tag as MultiLikeStringFilter
                                if (option.value == v){
                                    chip.isChecked = true
                                }
                            }
                        }
                    }
                }
            }

            is ViewState.WithError<*> -> {

            }
            else -> {}
        }
    }

    // True when the current selection still matches the values first loaded from the user indicator
    private fun checkIfNotChanged(): Boolean {
        // Before any bind there is no baseline, so the selection counts as unchanged.
        if (firstInputtedValue == null) return true
        if (firstInputtedComparison == null) return true
        // List equality is element-wise and order-sensitive: a baseline of ["B","A"] against a
        // click-built ["A","B"] reports changed.
        if (firstInputtedValue == currentInputtedValue) {
            if (firstInputtedComparison == inputtedComparison) {
                return true
            }
        }
        return false
    }
}
