/*
 * Turns a MajestyEditText into a pop-up choice picker and checks required fields. Every function
 * takes a nullable field and leaves the view alone when it is null. The picker functions work
 * inside the field's whenHasFocus block. They show a BrasarenPopUpMenu, write the picked title
 * into the field and clear focus. setupPairChoices builds menu entries from pairs and hands them
 * to the list variant. The validators set or clear the field's error and return whether the value
 * passed.
 */
package id.co.brasaren.feature.kyc.utils

import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu

fun MajestyEditText?.setupChoices(arrayRes: Int,
                                  selected: Int?,
                                  onItemClick: ((PopUpMenu) -> Unit)?) {
    // Any earlier error is cleared and the keyboard hidden before the menu is shown.
    this?.whenHasFocus {
        clearError()
        KeyboardUtils.hide(this)
        BrasarenPopUpMenu(this)
            .withMenus(arrayRes)
            .onDismiss { this.editText?.clearFocus() }
            .onItemClick {
                onItemClick?.invoke(it)
                this.setText(it.title)
                this.editText?.clearFocus()
            }.show()
    }
}

fun MajestyEditText?.setupChoices(listChoices: List<PopUpMenu>,
                                  selected: Int?,
                                  onItemClick: ((PopUpMenu) -> Unit)?) {
    this?.whenHasFocus {
        clearError()
        KeyboardUtils.hide(this)
        BrasarenPopUpMenu(this)
            .withMenus(listChoices)
            .withSelectedId(selected)
            .onDismiss { this.editText?.clearFocus() }
            .onItemClick {
                // The caller's callback runs before the picked title is written into the field.
                onItemClick?.invoke(it)
                this.setText(it.title)
                this.editText?.clearFocus()
            }.show()
    }
}

fun MajestyEditText?.setupPairChoices(pairChoices: List<Pair<Int, String>>,
                                  selected: Int?,
                                  onItemClick: ((PopUpMenu) -> Unit)?) {
    val choices = mutableListOf<PopUpMenu>().apply {
        // Each pair becomes one PopUpMenu with first and second passed in that order, e.g. (2,
        // "Text") gives PopUpMenu(2, "Text").
        for (pair in pairChoices) {
            add(PopUpMenu(pair.first, pair.second))
        }
    }
    // A null field still builds the list, and the nullable setupChoices then does nothing.
    this.setupChoices(
        listChoices = choices,
        selected = selected,
        onItemClick = onItemClick
    )
}

fun MajestyEditText?.setError(resArrError: List<Int>) {
    this?.let {
        // Only ids whose resource type is string are resolved, and any other id is dropped, e.g. a
        // string id plus an array id yields one message.
        setError(resArrError.filter { res ->
            context.resources.getResourceTypeName(res) == "string"
        }.map {
            context.resources.getString(it)
        })
    }
}

fun MajestyEditText?.validateChoice(control: Int?, error: Int? = null): Boolean {
    // Null or zero means nothing was chosen, so the error is shown and false returned. Otherwise
    // the error is cleared and true returned, even for a null field.
    if(control.isNullOrZero()) this?.setError(error) else this?.clearError()
    return !control.isNullOrZero()
}

fun MajestyEditText?.validateNotEmpty(control: String?, error: Int? = null): Boolean {
    // isNullOrEmpty does not trim, so a value of only spaces passes.
    if(control.isNullOrEmpty()) this?.setError(error) else this?.clearError()
    return !control.isNullOrEmpty()
}

/**
 * The same pickers and check called with the field as their first argument.
 */
@JvmName("setupChoicesOf")
fun setupChoices(editText: MajestyEditText?, arrayRes: Int, selected: Int?, onItemClick: ((PopUpMenu) -> Unit)?) =
    editText.setupChoices(arrayRes, selected, onItemClick)

/**
 * Both overloads share the Java name setupChoicesOf and are told apart by the Int or List
 * parameter.
 */
@JvmName("setupChoicesOf")
fun setupChoices(editText: MajestyEditText?, listChoices: List<PopUpMenu>, selected: Int?, onItemClick: ((PopUpMenu) -> Unit)?) =
    editText.setupChoices(listChoices, selected, onItemClick)

@JvmName("validateChoiceOf")
fun validateChoice(editText: MajestyEditText?, control: Int?, error: Int? = null): Boolean =
    editText.validateChoice(control, error)
