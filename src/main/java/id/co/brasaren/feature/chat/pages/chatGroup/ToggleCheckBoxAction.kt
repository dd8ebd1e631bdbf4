/*
 * Click handler that flips the given checkbox, whichever view was actually clicked.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox

internal class ToggleCheckBoxAction(private val checkBox: MaterialCheckBox) : (View) -> Unit {
    override fun invoke(view: View) {
        checkBox.toggle()
    }

}
