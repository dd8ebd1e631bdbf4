/*
 * Formats an EditText's content as money on every edit. Each edit strips symbols and separators
 * down to digits and reports that digit string to onTextChange. It then writes the digits back as
 * a value with two implied decimals and puts the cursor at the end.
 */
package id.co.brasaren.base.android.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.CallSuper
import id.co.brasaren.base.android.toMoney
import java.lang.ref.WeakReference
import java.math.BigDecimal

@SuppressWarnings("MagicNumber")
class MoneyTextWatcher(
    editText: EditText,
    private val onTextChange: ((String) -> Unit)?
) : TextWatcher {
    /**
     * A weak reference, so the watcher does not keep the view alive; if the view is gone, edits
     * are ignored.
     */
    var editTextWeakReference: WeakReference<EditText> = WeakReference(editText)

    @CallSuper
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @CallSuper
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editText = editTextWeakReference.get() ?: return
        val string = s?.toString() ?: ""
        if (string.isEmpty()) return

        // The listener is detached before setText so that rewriting the text does not call
        // onTextChanged again in a loop.
        editText.removeTextChangedListener(this)

        // For example, "Rp 1.234,56" becomes "123456".
        val cleanString = string.replace("[Rp $,.]".toRegex(), "")
        if (cleanString.isEmpty()) {
            // The listener has to be re-attached on this early return as well, or formatting would
            // stop.
            editText.addTextChangedListener(this)
            return
        }
        onTextChange?.invoke(cleanString)

        val formatted = getFormattedText(cleanString)

        editText.setText(formatted)
        editText.setSelection(formatted.length)

        // you MUST add back the text changed listener!
        editText.addTextChangedListener(this)
    }

    private fun getFormattedText(cleanString: String): String {
        // For example, "123456" becomes 123456.00, and dividing by 100 at scale 2 with floor
        // rounding gives 1234.56. Any characters left that are not digits make the BigDecimal
        // constructor throw.
        val decimal = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)
            .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)

        return decimal.toMoney()
    }

    @CallSuper
    override fun afterTextChanged(s: Editable?) {
    }
}
