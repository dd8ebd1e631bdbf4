/*
 * Extension functions that attach pickers and text or focus listeners to a nullable
 * MajestyEditText, and do nothing when the receiver is null. The two picker setups open a popup on
 * click or focus, then write the picked title back into the field. observe and observeDate report
 * text changes, clear the error when the field gains focus, and signal that typing finished when
 * it loses focus. unObserve calls removeWatchText and removeFocusChanged.
 */
package id.co.brasaren.base.layout.customView.majestyEditText

import id.co.brasaren.base.android.extentions.watchDate
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu

fun MajestyEditText?.setupSelectField(
    title: String = "",
    data: Array<String> = arrayOf(),
    onItemClick: ((item: String, index: Int) -> Unit)? = null
) {
    this?.apply {
        onClick {
            KeyboardUtils.hide(this)

            val context = this.context
            BrasarenListPopUp(context)
                .withTitle(title)
                .withData(data) { item, i ->
                    this.editText?.setText(data[i])
                    onItemClick?.invoke(item, i)
                }.show()
        }
    }
}

fun MajestyEditText?.setupChoices(
    array: List<PopUpMenu>,
    selected: Int?,
    onItemClick: ((PopUpMenu) -> Unit)?,
) {
    this?.apply {
        whenHasFocus {
            this.clearError()
            KeyboardUtils.hide(this)

            BrasarenPopUpMenu(this)
                .withMenus(array)
                .onDismiss {
                    // Focus is cleared on dismiss and after a pick, so the field does not stay
                    // focused once the menu closes.
                    this.editText?.clearFocus()
                }
                .onItemClick { data ->
                    onItemClick?.invoke(data)
                    setText(data.title)
                    editText?.clearFocus()
                }
                .show()
        }
    }
}

fun MajestyEditText?.observe(
    onTextChange: (text: String) -> Unit,
    onTypeFinished: () -> Unit,
    onTypeStarted: () -> Unit = {}
) {
    this?.watchText(onTextChange)

    this?.watchFocusChanged { focus ->
        if (focus) {
            clearError()
            onTypeStarted()
        } else {
            onTypeFinished()
        }
    }
}

fun MajestyEditText?.observeDate(
    onTextChange: (text: String) -> Unit,
    onTypeFinished: () -> Unit
) {
    this?.editText?.isCursorVisible = false

    this?.editText?.watchDate {
        // A null date text reaches the caller as an empty string.
        onTextChange(it ?: "")
    }

    this?.watchFocusChanged { focus ->
        if (focus) {
            clearError()
        } else {
            onTypeFinished()
        }
    }
}

fun MajestyEditText?.unObserve() {
    this?.removeWatchText()
    this?.removeFocusChanged()
}
