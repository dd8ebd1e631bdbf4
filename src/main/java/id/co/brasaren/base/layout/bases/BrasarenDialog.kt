/*
 * Setters store texts and callbacks; show then inflates the layout, wraps it in an AlertDialog or
 * a BottomSheetDialog, fills the common views, lets the subclass finish in onViewCreated and
 * displays it. Each show call builds a new dialog, so setters called afterwards affect only the
 * next show.
 */
package id.co.brasaren.base.layout.bases

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.layout.R

/**
 * Base of the Brasaren dialogs: one layout shown as a popup or as a bottom sheet, built with
 * chained setters. The title, description, buttons and close icon are filled here from the common
 * ids (tvTitle, tvDescription, btnPositive, btnNegative, ivClose); subclasses fill the rest in
 * onViewCreated.
 */
abstract class BrasarenDialog(val context: Context) {

    enum class Mode { POPUP, BOTTOMSHEET }

    /**
     * Popup unless withMode changes it before show.
     */
    var mode: Mode = Mode.POPUP
        private set

    /**
     * The dialog on screen, null until show is called.
     */
    var dialog: Dialog? = null
        private set

    /**
     * A null text means the matching view stays hidden.
     */
    private var title: String? = null
    private var description: String? = null
    private var positiveText: String? = null
    private var onPositive: (() -> Unit)? = null
    private var negativeText: String? = null
    private var onNegative: (() -> Unit)? = null

    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * Runs after the common views are filled and before the dialog appears, so a subclass can
     * override them.
     */
    open fun onViewCreated(view: View) {}

    /**
     * Setters return BrasarenDialog, so a chain needs any subclass-only setters called before
     * these.
     */
    fun withMode(mode: Mode): BrasarenDialog {
        this.mode = mode
        return this
    }

    fun withTitle(title: String): BrasarenDialog {
        this.title = title
        return this
    }

    fun withTitle(@StringRes title: Int): BrasarenDialog = withTitle(context.getString(title))

    fun withDescription(description: String): BrasarenDialog {
        this.description = description
        return this
    }

    fun withDescription(@StringRes description: Int): BrasarenDialog =
        withDescription(context.getString(description))

    /**
     * With the default callback a tap only dismisses the dialog.
     */
    fun withPositiveButton(@StringRes text: Int, onClick: () -> Unit = {}): BrasarenDialog {
        positiveText = context.getString(text)
        onPositive = onClick
        return this
    }

    fun withNegativeButton(@StringRes text: Int, onClick: () -> Unit = {}): BrasarenDialog {
        negativeText = context.getString(text)
        onNegative = onClick
        return this
    }

    fun show(): Dialog {
        // With a null parent the root view's layout_ attributes are ignored.
        val view = LayoutInflater.from(context).inflate(getLayout(), null)
        val dialog = when (mode) {
            Mode.POPUP -> AlertDialog.Builder(context).setView(view).create().apply {
                // A transparent window lets the layout draw its own background.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            Mode.BOTTOMSHEET -> BottomSheetDialog(context).apply { setContentView(view) }
        }
        // Button taps read this field when clicked, so they dismiss the dialog most recently
        // shown.
        this.dialog = dialog
        // Each lookup tolerates a layout without that id.
        view.findViewById<TextView?>(R.id.tvTitle)?.let {
            it.text = title
            it.isVisible = title != null
        }
        view.findViewById<TextView?>(R.id.tvDescription)?.let {
            it.text = description
            it.isVisible = description != null
        }
        setButton(view.findViewById(R.id.btnPositive), positiveText, onPositive)
        setButton(view.findViewById(R.id.btnNegative), negativeText, onNegative)
        // Closing through the icon runs no button callback.
        view.findViewById<View?>(R.id.ivClose)?.setOnClickListener { dialog.dismiss() }
        onViewCreated(view)
        dialog.show()
        return dialog
    }

    /**
     * A button without text stays hidden. A tap dismisses the dialog before running its callback.
     */
    private fun setButton(button: TextView?, text: String?, onClick: (() -> Unit)?) {
        // A layout without the button is skipped.
        button ?: return
        button.text = text
        button.isVisible = text != null
        button.setOnClickListener {
            dialog?.dismiss()
            onClick?.invoke()
        }
    }
}
