/*
 * Shows a plain bottom sheet for a failed staking. Callers chain the with* setters to store a
 * title, a description and a close callback, then call show(), which attaches the failure layout
 * and applies those stored values to its EmptyState view and close button before calling the base
 * show(). dismiss() closes whatever dialog the base class holds.
 */
package id.co.brasaren.coin.feature.transaction.view

import android.content.Context
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.coin.feature.transaction.R

class StakingFailedBottomSheet(private val context: Context): BottomSheetPlain(context) {

    /**
     * Stays null until withButtonAction is called, and a null callback makes the close button do
     * nothing.
     */
    private var onCloseButtonClicked: (() -> Unit)? = null

    /**
     * Empty means the layout's own text is kept, because show() only overrides with non-empty
     * values. The same holds for the description.
     */
    private var titleEmptyState: String = ""
    private var descEmptyState: String = ""

    fun withButtonAction(onCloseButtonClicked: () -> Unit): StakingFailedBottomSheet {
        this.onCloseButtonClicked = onCloseButtonClicked
        return this
    }

    fun withTitleEmptyState(titleEmptyState: String): StakingFailedBottomSheet {
        this.titleEmptyState = titleEmptyState
        return this
    }

    fun withDescEmptyState(message: String): StakingFailedBottomSheet {
        this.descEmptyState = message
        return this
    }

    /**
     * Does nothing when the base class holds no dialog.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * The view callback reads the fields when it runs, so call the setters before show().
     */
    override fun show(): BottomSheetDialog {
        withCustomView(R.layout.coin_transaction_staking_failed_popup){ view, bottomSheets ->
            view.findViewById<EmptyState>(R.id.esStake)?.let {
                // Empty strings skip these calls, leaving whatever the layout's EmptyState already
                // shows.
                if (titleEmptyState.isNotEmpty()) it.withTitle(titleEmptyState)
                if (descEmptyState.isNotEmpty()) it.withDesc(descEmptyState)
            }
            view.findViewById<Button>(R.id.btnClose)?.onClick {
                onCloseButtonClicked?.invoke()
            }
        }

        return super.show()
    }
}
