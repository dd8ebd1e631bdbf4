/*
 * Builds a non-cancelable error bottom sheet from the auth layout. The sheet's description is
 * filled from an optional status code and message. Its one button dismisses the sheet and then
 * runs the caller's optional callback. generalError returns the configured BrasarenBottomSheet
 * builder, so the caller decides when to show it.
 */
package sen.com.auth.utils

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import sen.com.auth.R

object AuthBottomSheet {

    /**
     * Example: statusCode "500" and message "Timeout" give the description "\n 500\n Timeout",
     * with each part on its own line after a leading space.
     */
    fun generalError(
        context: Context,
        statusCode: String? = null,
        message: String? = null,
        onSubmit: (() -> Unit)? = null,
    ) = BrasarenBottomSheet(context)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(
            res = R.layout.bottom_sheet_auth,
            onViewReady = { view: View, bottomSheet: BottomSheetDialog ->
                val description = view.findViewById<TextView>(R.id.tv_dialog_description)
                val codeMsg = if (statusCode.isNullOrEmpty()) "" else "\n $statusCode"
                val errMsg = if (message.isNullOrEmpty()) "" else "\n $message"
                description.text = if (errMsg.isEmpty()) {
                    // The generic fetch-failure text appears only when message is empty; a
                    // status code on its own is never shown.
                    context.getString(R.string.failed_fetch_user_message)
                } else "$codeMsg$errMsg"

                val submitButton = view.findViewById<Button>(R.id.btn_positive)
                submitButton.apply {
                    // The sheet is dismissed before onSubmit runs, so the callback starts after
                    // the close has been requested.
                    setOnClickListener {
                        bottomSheet?.dismiss()
                        onSubmit?.invoke()
                    }
                }
            }
        )
        .isCancelable(false)
}
