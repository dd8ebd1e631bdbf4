/*
 * Turns an EditText into a picker you can't type into. It stops taking focus and can show a
 * preselected entry. On click it hides the keyboard and opens either a titled list dialog or a
 * menu built on the field. The chosen string is written into the field and passed with its index
 * to onItemClick.
 */
package id.co.brasaren.base.layout.extentions

import android.widget.EditText
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu

fun EditText.setPopup(
    title: String = "",
    data: Array<String> = arrayOf(),
    selectedIndex: Int = -1,
    onItemClick: ((title: String, index: Int) -> Unit)? = null
) {
    isFocusable = false

    // The default -1 or any out-of-range index skips preselection. A valid index fires onItemClick
    // at once, before any click.
    if (selectedIndex >= 0 && selectedIndex < data.size) {
        setText(data[selectedIndex])
        onItemClick?.invoke(data[selectedIndex], selectedIndex)
    }

    onClick(this) {
        KeyboardUtils.hide(this)

        BrasarenListPopUp(this.context).withTitle(title)
            .withData(data) { title, index ->
                setText(data[index])
                onItemClick?.invoke(title, index)
            }.show()
    }
}

fun EditText.setPopupMenu(
    data: Array<String> = arrayOf(),
    selectedIndex: Int = -1,
    onItemClick: ((title: String, index: Int) -> Unit)? = null
) {
    isFocusable = false

    if (selectedIndex >= 0 && selectedIndex < data.size) {
        setText(data[selectedIndex])
        onItemClick?.invoke(data[selectedIndex], selectedIndex)
    }

    onClick(this) {
        KeyboardUtils.hide(this)

        // Each menu id is the item's position in data, so it.id comes back as the index.
        BrasarenPopUpMenu(this).withMenus(
            data.mapIndexed { index, s -> PopUpMenu(index, s) }
        ).onItemClick {
            setText(it.title)
            onItemClick?.invoke(it.title, it.id)
        }.show()
    }
}
