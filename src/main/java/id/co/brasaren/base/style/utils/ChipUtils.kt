/*
 * Builds and wires chips in a ChipGroup. addBrasarenChip adds an outlined, non-checkable chip with
 * fixed styling, an optional tag and an optional click handler. onCheckedChip passes checked-state
 * changes on as Chip objects, and setTypefaceOnSelectedChip bolds each chip that shares the
 * checked chip's tag.
 */
package id.co.brasaren.base.style.utils

import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel

import id.co.brasaren.base.style.R

fun ChipGroup.addBrasarenChip(text: String, tag: String? = null, onClick: (() -> Unit)? = null) {
    val chip = Chip(this.context)

    chip.text = text

    chip.isClickable = true
    chip.isCheckable = false

    tag?.let {
        chip.tag = it
    }

    chip.setChipStrokeColorResource(R.color.chip_color)
    chip.setChipStrokeWidthResource(R.dimen.dp_1)
    chip.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(getDp(14f))
    chip.setChipBackgroundColorResource(R.color.transparent)
    chip.setTextAppearanceResource(R.style.Body)

    // The minimum touch target is turned off and vertical padding cleared so the chip keeps the 28
    // height set here instead of growing.
    chip.setEnsureMinTouchTargetSize(false)
    chip.setChipMinHeightResource(R.dimen.dp_28)
    chip.setPadding(chip.paddingStart, 0, chip.paddingEnd, 0)
    chip.height = getDp(28)
    chip.setTextColor(ContextCompat.getColor(context, R.color.chip_color))

    onClick?.let {
        chip.setOnClickListener { onClick() }
    }

    addView(chip)
}

fun ChipGroup.onCheckedChip(onCheckedChip: (Chip) -> Unit) {
    setOnCheckedChangeListener { _, checkedId ->
        if (checkedId == View.NO_ID) return@setOnCheckedChangeListener
        val checkedChip = findViewById<View>(checkedId) as Chip
        onCheckedChip.invoke(checkedChip)
    }
}

fun ChipGroup.setTypefaceOnSelectedChip(checkedChip: Chip) {
    // Every child must be a Chip. Matching is by tag, not identity, so if the checked chip has no
    // tag, every untagged chip turns bold.
    children.forEach {
        val chip = it as Chip
        if (chip.tag == checkedChip.tag) {
            // Make sure that the selected chip is bold
            chip.typeface = Typeface.create(
                chip.typeface, Typeface.BOLD
            )
        } else {
            // While the others are normal
            chip.typeface = Typeface.create(
                chip.typeface, Typeface.NORMAL
            )
        }
    }
}
