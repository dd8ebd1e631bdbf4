/*
 * A text field watches its own edits: after each change it keeps only the digits, regroups them,
 * writes the result back with the cursor at the end, and passes it to an optional listener.
 */
package id.co.brasaren.base.android.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import java.text.NumberFormat
import java.util.Locale

/**
 * Amount field that groups the typed digits as rupiah ("1500000" shows "1.500.000").
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Public so callers can attach a listener with setListener.
     */
    val currencyTextWatcher = CurrencyTextWatcher(this)

    init {
        addTextChangedListener(currencyTextWatcher)
    }

    class CurrencyTextWatcher(private val editText: EditText) : TextWatcher {
        private var listener: ((String?) -> Unit)? = null

        /**
         * The listener gets the formatted text after each change, "" when the field is empty.
         */
        fun setListener(listener: ((String?) -> Unit)?) {
            this.listener = listener
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Separators vanish too: "12,5" becomes "125".
            val digits = s?.toString().orEmpty().filter { it.isDigit() }
            // BigDecimal holds any number of digits, and leading zeros drop: "007" shows "7".
            val formatted = if (digits.isEmpty()) "" else
                NumberFormat.getNumberInstance(Locale("in", "ID")).format(digits.toBigDecimal())
            // Skipping equal text avoids resetting the cursor when nothing changed.
            if (formatted != s?.toString()) {
                // Detached while rewriting, or setText would call back into this watcher.
                editText.removeTextChangedListener(this)
                editText.setText(formatted)
                // After a rewrite the cursor goes to the end, even when the edit was in the
                // middle.
                editText.setSelection(formatted.length)
                editText.addTextChangedListener(this)
            }
            listener?.invoke(formatted)
        }
    }
}
