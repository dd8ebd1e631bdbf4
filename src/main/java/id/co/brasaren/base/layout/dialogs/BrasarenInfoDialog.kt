/*
 * Info dialog whose layout depends only on its theme. Its title and description alignment is set
 * through chained builder calls that return the same instance.
 */
package id.co.brasaren.base.layout.dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.bases.BrasarenDialog

class BrasarenInfoDialog(context: Context) : BrasarenDialog(context) {

    var theme: Theme = Theme.DEFAULT
    var textDescriptionGravity: Int = Gravity.START

    /**
     * Both modes give the same theme layout, and theme is read when this runs.
     */
    override fun getLayout(): Int {
        return when (mode) {
            Mode.POPUP -> getThemeLayout()
            Mode.BOTTOMSHEET -> getThemeLayout()
        }
    }

    private fun getThemeLayout() = when (theme) {
        Theme.DEFAULT -> R.layout.popup_brasaren_info_2
        Theme.NEGATIVE -> R.layout.popup_brasaren_negative
    }

    /**
     * A nullable lookup lets a theme layout that lacks tvTitle or tvDescription skip that view.
     */
    override fun onViewCreated(view: View) {
        val gravity = textDescriptionGravity
        view.findViewById<TextView?>(R.id.tvTitle)?.gravity = gravity
        view.findViewById<TextView?>(R.id.tvDescription)?.gravity = gravity
    }

    fun withTheme(theme: Theme): BrasarenInfoDialog {
        this.theme = theme
        return this
    }

    fun withDescriptionGravity(gravity: Int): BrasarenInfoDialog {
        this.textDescriptionGravity = gravity
        return this
    }

    enum class Theme {
        DEFAULT,
        NEGATIVE
    }
}
