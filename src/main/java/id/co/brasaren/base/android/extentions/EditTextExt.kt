/*
 * Extension functions that turn an EditText into a formatted input for money, whole numbers,
 * decimals, percentages, a 16-digit identity number and dates, plus date pickers, IME-action and
 * focus hooks, and cursor tinting. Most watchers follow one pattern: read the new text in
 * onTextChanged, detach themselves, rewrite the text in a normalized form with the cursor at the
 * end, reattach, then pass a parsed value to the caller's lambda. The returned watchers can be
 * removed by the caller, but watchKTP and limitLength return nothing. The view has only one
 * focus-change listener and one editor-action listener, so watchDouble(digit), coinWatchDouble,
 * watchFocus, watchFocusChanged, whenHasFocus and removeFocusChanged replace each other's focus
 * handling, watchAction and watchFocus replace each other's action handling, and the last call
 * wins.
 */
package id.co.brasaren.base.android.extentions

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatCoinDecimal
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import org.joda.time.DateTime
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * SimpleDateFormat pattern for the text written into the field by the date pickers.
 */
const val DEFAULT_DATE_DISPLAY_FORMAT = "dd MMMM yyyy"

/**
 * SimpleDateFormat pattern for the string handed to the onDatePicked callbacks: a four-digit year,
 * then month and day, joined by dashes.
 */
const val DEFAULT_DATE_RESPONSE_FORMAT = "yyyy-MM-dd"

/**
 * Reports each change as a plain string and never rewrites the text. The returned watcher can
 * later be passed to removeTextChangedListener.
 */
fun EditText.watchText(onTextChange: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            onTextChange(text.toString())
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

fun EditText.watchMoney(onTextChange: ((balance: Double) -> Unit)?): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            // Clearing the field is not reported, so the caller keeps the last non-empty value.
            if (stringTxt.isEmpty()) return
            // The watcher is detached before setText, because setText fires onTextChanged again
            // and would otherwise recurse without end.
            removeTextChangedListener(this)
            // Strips R, p, space, $, comma and dot, so "Rp 1.500" becomes "1500" and gives 1500.0.
            // Any other character makes the parse fail and yields 0.0.
            val string = stringTxt.replace("[Rp $,.]".toRegex(), "")
            val balance = string.toDoubleOrNull() ?: 0.0
            val rupiahTxt = balance.toRupiah()
            setText(rupiahTxt)
            // Puts the cursor after the reformatted text, because its length usually differs from
            // what was typed.
            setSelection(rupiahTxt.length)
            addTextChangedListener(this)
            onTextChange?.invoke(string.toDoubleOrNull() ?: 0.0)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Same formatting as watchMoney above, but the callback is debounced: the text is reformatted at
 * once, and the value is reported only after the field has been quiet for delay milliseconds.
 */
fun EditText.watchMoney(
    delay: Long = 0L,
    onTextChange: ((balance: Double) -> Unit)?
): TextWatcher {
    // The handler is on the main looper, so the callback runs on the UI thread even when delay is
    // 0. It still runs after the current event, not inside onTextChanged.
    val handler = Handler(Looper.getMainLooper())
    // Holds the pending callback so the next change can cancel it. It starts as an empty Runnable
    // so that the first removeCallbacks has a target.
    var changeListener = Runnable {}
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) return
            removeTextChangedListener(this)
            val string = stringTxt.replace("[Rp $,.]".toRegex(), "")
            val balance = string.toDoubleOrNull() ?: 0.0
            val rupiahTxt = balance.toRupiah()
            setText(rupiahTxt)
            setSelection(rupiahTxt.length)
            addTextChangedListener(this)

            // Cancels the value still pending from the previous keystroke. With a delay of 300,
            // typing "1", "2", "3" within 300 ms reports only 123.0.
            handler.removeCallbacks(changeListener)
            changeListener = Runnable {
                onTextChange?.invoke(string.toDoubleOrNull() ?: 0.0)
            }
            handler.postDelayed(changeListener, delay)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * @param: onTextChange -> for when text is valid return this returned
 * @param: onTextInvalidChange -> for when text is invalid return this returned
 */
fun EditText.watchDouble(
    digit: Int,
    defaultValue: Double = 0.0,
    onTextChange: ((balance: Double) -> Unit)?,
    onTextInvalidChange: ((balance: Double) -> Unit)? = null,
    onFocusChange: ((hasFocus: Boolean) -> Unit)? = null,
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Parses text that uses dots for grouping and a comma for decimals. While the user is
        // still typing a fraction, the text is left unformatted and onTextInvalidChange receives
        // defaultValue. Once a valid non-zero number is present, it is reformatted with
        // format(digit).
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            // An empty field counts as a valid zero, unlike the zero case further down.
            if (stringTxt.isEmpty()) {
                onTextChange?.invoke(0.0)
                return
            }
            // Jika diakhiri titik
            if (stringTxt.last() == '.') {
                // Turns a typed dot into the decimal comma, e.g. "12." becomes "12,". Only the
                // last dot is replaced, so grouping dots are kept.
                val purifiedTxt = stringTxt.dropLast(1) + ","
                // This setText runs with the watcher still attached. The nested call sees the
                // trailing comma and reports invalid through the branch below before this call
                // reports it again.
                setText(purifiedTxt)
                setSelection(purifiedTxt.length)
                onTextInvalidChange?.invoke(defaultValue)
                return
            }
            // Jika diakhiri koma dan koma tidak lebih dari sekali
            if (stringTxt.filter { it == ',' }.length <= 1) {
                if (stringTxt.first() != ',') {
                    if (stringTxt.last() == ',') {
                        onTextInvalidChange?.invoke(defaultValue)
                        return
                    }
                }
            }
            removeTextChangedListener(this)
            // Grouping dots are removed first, then the decimal comma becomes a dot: "1.234,5"
            // becomes "1234,5", then "1234.5", then 1234.5.
            val excludeDot = stringTxt.replace("[$.]".toRegex(), "")
            val purifiedTxt = excludeDot.replace("[$,]".toRegex(), ".")
            val balance = purifiedTxt.toDoubleOrNull() ?: 0.0
            // Zero or unparsable input, such as "0,0" or "0", is reported as invalid and left as
            // typed. The listener is reattached here, because this path returns before the normal
            // reattach.
            if (balance.isNullOrZero()) {
                onTextInvalidChange?.invoke(defaultValue)
                addTextChangedListener(this)
                return
            }
            val resultTxt = balance.format(digit)
            setText(resultTxt)
            setSelection(resultTxt.length)
            addTextChangedListener(this)
            // Reports the parsed value, not the rounded display text, so more typed decimals than
            // digit still reach the caller.
            onTextChange?.invoke(purifiedTxt.toDoubleOrNull() ?: 0.0)
        }
    }

    addTextChangedListener(watcher)

    // On blur the text is normalized once more with the same dot and comma cleanup, so a pending
    // "12," is shown as 12 formatted to digit places. This replaces any focus listener set earlier
    // on the view.
    setOnFocusChangeListener { _, hasFocus ->
        onFocusChange?.invoke(hasFocus)
        if (!hasFocus) {
            text?.replace("[$.]".toRegex(), "")
                ?.replace("[$,]".toRegex(), ".")
                ?.let { setText((it.toDoubleOrNull() ?: 0.0).format(digit)) }
        }
    }
    return watcher
}

fun EditText.coinWatchDouble(
    digit: Int,
    defaultValue: Double = 0.0,
    onTextChange: ((balance: Double, formatValue: String) -> Unit)?,
    onTextInvalidChange: ((balance: Double, formatValue: String) -> Unit)? = null,
    onFocusChange: ((hasFocus: Boolean) -> Unit)? = null,
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Coin variant of watchDouble: both callbacks also receive the display string. The field
        // is never left empty, and the fraction is held to at most digit places as the user types.
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            when {
                stringTxt.isEmpty() -> {
                    // An emptied field becomes "0". The nested onTextChanged for "0" reports
                    // invalid, and so does this call.
                    setText("0")
                    setSelection(1)
                    onTextInvalidChange?.invoke(0.0, "0")
                    return
                }
                stringTxt.last() == '.' -> {
                    (stringTxt.dropLast(1) + ",").also {
                        setText(it)
                        setSelection(it.length)
                        onTextInvalidChange?.invoke(defaultValue, "0")
                    }
                    return
                }
                // One comma, not at the start, at the end: the text is kept as typed so the user
                // can type decimals. onTextInvalidChange gets the raw text, such as "12,".
                stringTxt.checkIfCommaCharacterNotValid() -> {
                    onTextInvalidChange?.invoke(defaultValue, stringTxt)
                    setSelection(stringTxt.length)
                    return
                }
                // Only reached with two or more commas ending in a comma, since the single-comma
                // case is caught above. The just-typed comma is dropped, e.g. "12,5," becomes
                // "12,5", and the nested call formats that.
                stringTxt.checkIfMoreThanOneComma() -> {
                    stringTxt.substring(0, stringTxt.length - 1).also {
                        setText(it)
                        setSelection(it.length)
                    }
                    return
                }
            }
            removeTextChangedListener(this)
            val purifiedTxt = stringTxt.getCleanStringFormat()
            if (purifiedTxt.checkIfStringValueEqualZero()) {
                onTextInvalidChange?.invoke(defaultValue, "0")
                addTextChangedListener(this)
                return
            }

            // The integer part goes through formatCoinDecimal, and the fraction is kept with a
            // comma. With digit 2, "1234.567" gives the formatted 1234 followed by ",56".
            val resultTxt = purifiedTxt.processDoubleFormatWithPrefixAndSuffixCheck(digit)
            setText(resultTxt)
            setSelection(resultTxt.length)
            addTextChangedListener(this)
            // A fraction of zeros such as "0.00" is shown as typed but reported as invalid with
            // "0".
            if (purifiedTxt.checkIfStringToDoubleValueEqualZero()) {
                onTextInvalidChange?.invoke(defaultValue, "0")
            } else {
                // The value is parsed from the untrimmed text, so it can carry one more decimal
                // place than the text now shown.
                onTextChange?.invoke(purifiedTxt.toDoubleOrNull() ?: 0.0, resultTxt)
            }
        }
    }

    addTextChangedListener(watcher)

    // Same blur normalization as watchDouble. It uses format rather than formatCoinDecimal and
    // replaces any earlier focus listener.
    setOnFocusChangeListener { _, hasFocus ->
        onFocusChange?.invoke(hasFocus)
        if (!hasFocus) {
            text?.replace("[$.]".toRegex(), "")
                ?.replace("[$,]".toRegex(), ".")
                ?.let { setText((it.toDoubleOrNull() ?: 0.0).format(digit)) }
        }
    }
    return watcher
}

/**
 * True for text with at most one comma, not starting with one, and ending with one, e.g. "12,".
 * The callers must pass non-empty text, because first() and last() throw on an empty string.
 */
fun String.checkIfCommaCharacterNotValid(): Boolean {
    val countCommaCharacter = this.filter { it == ',' }.length
    val currentCharFirstMatchFromLast = this.first()
    val currentCharLastMatchFromLast = this.last()
    return countCommaCharacter <= 1 && currentCharFirstMatchFromLast != ',' && currentCharLastMatchFromLast == ','
}

/**
 * Same test as above but for one or more commas. In coinWatchDouble it is checked after the
 * single-comma case, so it only matches several commas.
 */
private fun String.checkIfMoreThanOneComma(): Boolean {
    val countCommaCharacter = this.filter { it == ',' }.length
    val currentCharFirstMatchFromLast = this.first()
    val currentCharLastMatchFromLast = this.last()
    return countCommaCharacter >= 1 && currentCharFirstMatchFromLast != ',' && currentCharLastMatchFromLast == ','
}

/**
 * True when the text does not start with a comma. It throws on an empty string.
 */
private fun String.checkIfFirstIsComma(): Boolean {
    val currentCharFirstMatchFromLast = this.first()
    return currentCharFirstMatchFromLast != ','
}

/**
 * Turns display text into a parsable number string: dots and $ are removed, then commas become
 * dots, e.g. "1.234,5" becomes "1234.5".
 */
private fun String.getCleanStringFormat(): String {
    return this.replace("[$.]".toRegex(), "")
        .replace("[$,]".toRegex(), ".")
}

/**
 * Compares the text literally, so "00" or "0.0" do not match. Those are caught later by the
 * numeric zero check.
 */
private fun String.checkIfStringValueEqualZero() = this == "0" || this == "0,"

private fun String.checkIfStringToDoubleValueEqualZero() = this.toDoubleOrNull().isNullOrZero()

private fun String.processDoubleFormatWithPrefixAndSuffixCheck(digit: Int): String {
    val value = this.split(".")
    val firstPrefixStr = value.first()
    // A fraction is only shown when the cleaned text has a dot and digit is positive. With digit
    // 0, "12.5" shows only the integer part.
    val suffixResult = if (value.size >= 2 && digit > 0) {
        val suffixStr = value[1]
        // Only the last character is dropped, so a fraction two or more places too long, as from a
        // paste, keeps extra digits. Typed one character at a time, it stays at digit places.
        if (suffixStr.length > digit) {
            "," + suffixStr.substring(0, suffixStr.length - 1)
        } else
            "," + suffixStr
    } else ""
    return (firstPrefixStr.toDoubleOrNull() ?: 0.0).formatCoinDecimal(digit) + suffixResult
}

/**
 * Whole-number field: dots, commas, "Rp", $ and spaces are stripped, the number is shown through
 * format(0), and the value is reported as an Int. Clearing the field reports null.
 */
fun EditText.watchNumber(onTextChange: ((balance: Int?) -> Unit)?): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) {
                onTextChange?.invoke(null)
                return
            }
            removeTextChangedListener(this)
            val string = stringTxt.replace("[Rp $,.]".toRegex(), "")
            // The display is built from a Double, so long digit strings still show, while the
            // reported Int is taken from the same digits separately.
            val balance = string.toDoubleOrNull() ?: 0.0
            val rupiahTxt = balance.format(0)
            setText(rupiahTxt)
            setSelection(rupiahTxt.length)
            addTextChangedListener(this)
            // toIntOrNull gives null above Int.MAX_VALUE, so "3000000000" is shown but reported as
            // 0.
            onTextChange?.invoke(string.toIntOrNull() ?: 0)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Debounced form of watchNumber. The text is formatted at once, and only the last value within
 * delay ms is reported on the main thread. An empty field reports null immediately, without
 * cancelling a pending report.
 */
fun EditText.watchNumber(
    delay: Long = 0L,
    onTextChange: ((balance: Int?) -> Unit)?
): TextWatcher {
    val handler = Handler(Looper.getMainLooper())
    var changeListener = Runnable {}
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) {
                onTextChange?.invoke(null)
                return
            }
            removeTextChangedListener(this)
            val string = stringTxt.replace("[Rp $,.]".toRegex(), "")
            val balance = string.toDoubleOrNull() ?: 0.0
            val rupiahTxt = balance.format(0)
            setText(rupiahTxt)
            setSelection(rupiahTxt.length)
            addTextChangedListener(this)

            handler.removeCallbacks(changeListener)
            changeListener = Runnable {
                onTextChange?.invoke(string.toIntOrNull() ?: 0)
            }
            handler.postDelayed(changeListener, delay)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

fun EditText.watchPercentDouble(digit: Int = 2, onTextChange: ((balance: Double) -> Unit)?): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Percentage field: the text is expected to end in "%", and the cursor is kept just before
        // that sign.
        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) return
            // A typed dot before "%" becomes the decimal comma, as in watchDouble, and a trailing
            // comma is left untouched so the user can go on typing decimals.
            if (stringTxt.endsWith(".%")) {
                val purifiedTxt = stringTxt.dropLast(2) + ",%"
                setText(purifiedTxt)
                // The nested onTextChanged sees ",%" and returns at the check below, so no
                // recursion guard is needed.
                setSelection(purifiedTxt.length - 1)
                return
            }
            if (stringTxt.endsWith(",%")) return
            removeTextChangedListener(this)

            val excludeDot = stringTxt.replace("[$.]".toRegex(), "")
            // "1.250,5%" becomes "1250,5%", then "1250.5%", then "1250.5", which parses as 1250.5.
            val purifiedTxt = excludeDot.replace("[$,]".toRegex(), ".")
                .replace("[$%]".toRegex(), "")
            val balance = purifiedTxt.toDoubleOrNull() ?: 0.0
            val resultTxt = balance.toPercentFormat(digit)
            setText(resultTxt)
            setSelection(resultTxt.length - 1 /*% excluded*/)
            addTextChangedListener(this)
            onTextChange?.invoke(purifiedTxt.toDoubleOrNull() ?: 0.0)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Despite the name, this formats with zero decimals like watchNumber. The same digits are reported
 * as a Double, and null when the field is cleared.
 */
fun EditText.watchDouble(onTextChange: ((balance: Double?) -> Unit)?): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) {
                onTextChange?.invoke(null)
                return
            }
            removeTextChangedListener(this)
            val string = stringTxt.replace("[Rp $,.]".toRegex(), "")
            val balance = string.toDoubleOrNull() ?: 0.0
            val rupiahTxt = balance.format(0)
            setText(rupiahTxt)
            setSelection(rupiahTxt.length)
            addTextChangedListener(this)
            onTextChange?.invoke(string.toDoubleOrNull() ?: 0.0)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Like watchNumber but with Long. A value outside the Long range parses as 0, so the field then
 * shows 0 formatted and reports 0.
 */
fun EditText.watchLong(onTextChange: ((balance: Long?) -> Unit)?): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) {
                onTextChange?.invoke(null)
                return
            }
            removeTextChangedListener(this)
            val string = stringTxt.replace("[Rp $,.]".toRegex(), "")
            val balance = string.toLongOrNull() ?: 0L
            val rupiahTxt = balance.format(0)
            setText(rupiahTxt)
            setSelection(rupiahTxt.length)
            addTextChangedListener(this)
            // Reports the same number that is shown, unlike watchNumber, which parses twice.
            onTextChange?.invoke(balance)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Keeps only digits, caps them at 16, shows them in hyphen-separated groups of four, and reports
 * the raw digits. No watcher is returned, so it cannot be removed later.
 */
fun EditText.watchKTP(onTextChange: ((ktp: String) -> Unit)?) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val stringTxt = text.toString()
            if (stringTxt.isEmpty()) return
            removeTextChangedListener(this)
            var ktp = stringTxt.replace("[^\\d]".toRegex(), "")
            // Extra digits beyond 16, from typing or pasting, are dropped.
            if (ktp.length > 16) ktp = ktp.substring(0, 16)
            onTextChange?.invoke(ktp)
            // "1234567890123456" becomes "1234-5678-9012-3456". The hyphens are stripped again on
            // the next change by the digits-only filter.
            ktp = ktp.chunked(4).joinToString("-")
            setText(ktp)
            setSelection(ktp.length)
            addTextChangedListener(this)
        }
    })
}


/**
 * Handles only the IME action ids listed in actions and consumes them, returning true. Any other
 * action returns false, so the default handling runs. This replaces any earlier editor-action
 * listener.
 */
fun EditText.watchAction(actions: IntArray, onActionClicked: (() -> Unit)?) {
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener if (actions.contains(actionId)) {
            onActionClicked?.invoke()
            true
        } else false
    }
}

/**
 * Masked date entry: the typed digits fill a DD/MM/YYYY template, the unfilled part is shown in a
 * separate color, and the caller receives year-month-day. The parts still unfilled arrive as
 * placeholder letters.
 */
fun EditText.watchDate(onTextChange: ((date: String) -> Unit)?): TextWatcher {
    val watcher = object : TextWatcher {
        // The last text this watcher wrote. Matching it means the change came from our own setText
        // and is skipped.
        private var current = ""

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(letter: CharSequence?, start: Int, before: Int, count: Int) {
            val text = letter.toString()
            if (text.isEmpty() || text == current) return
            removeTextChangedListener(this)
            // Keeps digits only: the regex removes every non-digit and every dot, which also
            // clears the slashes and placeholder letters from the previous pass.
            var clean = text.replace("[^\\d.]|\\.".toRegex(), "")
            var sel = clean.length
            if (sel < 8) {
                // Pads with the rest of the template. With 3 digits "010", the padding "MYYYY"
                // gives "010MYYYY", shown as "01/0M/YYYY" and reported as "YYYY-0M-01".
                clean += "DDMMYYYY".substring(sel)
            }
            // Digits past the eighth are ignored by these fixed substrings.
            val day = clean.substring(0, 2)
            val mon = clean.substring(2, 4)
            val year = clean.substring(4, 8)
            current = String.format("%s/%s/%s", day, mon, year)
            val styledText = SpannableString(current)
            // Move the cursor past the inserted '/' separators
            sel = when (sel) {
                in 0..2 -> sel
                in 2..4 -> sel + 1
                in 4..8 -> sel + 2
                else -> styledText.length
            }
            // Colors from the cursor to the end, so only the unfilled placeholder part takes this
            // color.
            styledText.setSpan(
                ForegroundColorSpan(Color.parseColor("#98B2C1")),
                sel,
                styledText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(styledText)
            setSelection(sel)
            addTextChangedListener(this)
            // Called on every edit, including partial dates that still hold placeholder letters.
            onTextChange?.invoke(String.format("%s-%s-%s", year, mon, day))
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Truncates the text to limit characters and reports it. setText runs on every non-empty change,
 * so the cursor always jumps to the end, even when nothing was cut.
 */
fun EditText.limitLength(limit: Int, onTextChange: ((txt: String) -> Unit)?) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            var stringTxt = text.toString()
            if (stringTxt.isEmpty()) return
            removeTextChangedListener(this)
            if (stringTxt.length > limit) stringTxt = stringTxt.substring(0, limit)
            onTextChange?.invoke(stringTxt)
            setText(stringTxt)
            setSelection(stringTxt.length)
            addTextChangedListener(this)
        }
    })
}

fun EditText.datePicker(
    displayFormat: String = DEFAULT_DATE_DISPLAY_FORMAT,
    responseFormat: String = DEFAULT_DATE_RESPONSE_FORMAT,
    onDatePicked: ((date: String) -> Unit)?
) {
    // With focus off, tapping opens the picker instead of the keyboard.
    isFocusable = false

    onClick {
        val currentDate = Calendar.getInstance()
        // The dialog opens 15 years before today, and that same day is set as the latest date that
        // can be picked.
        val startYear = currentDate.get(Calendar.YEAR) - 15
        val startMonth = currentDate.get(Calendar.MONTH)
        val startDay = currentDate.get(Calendar.DAY_OF_MONTH)
        // The month from the dialog is 0-based, as Calendar expects, so it is passed to set
        // unchanged.
        DatePickerDialog(
            context, { _, year, month, dayOfMonth ->
                Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }.also { date ->
                    val formatter = SimpleDateFormat(displayFormat, Locale.getDefault())
                    setText(formatter.format(date.time))
                    onDatePicked?.invoke(
                        SimpleDateFormat(
                            responseFormat,
                            Locale.getDefault()
                        ).format(date.time)
                    )
                }
            }, startYear, startMonth, startDay
        ).apply {
            Calendar.getInstance().also { maxCal ->
                maxCal.set(startYear, startMonth, startDay)
                // set changes only year, month and day, so the limit keeps the current time of
                // day.
                datePicker.maxDate = maxCal.timeInMillis
            }
        }.show()
    }
}

/**
 * Picker that opens at selected, or at today when selected is null. The latest date allowed is
 * max, otherwise that opening day. The earliest date is limited only when min is given. The
 * callback also gets the picked Calendar.
 */
fun EditText.datePicker(
    displayFormat: String = DEFAULT_DATE_DISPLAY_FORMAT,
    responseFormat: String = DEFAULT_DATE_RESPONSE_FORMAT,
    selected: DateTime? = null, max: DateTime? = null, min: DateTime? = null,
    onDatePicked: ((date: String, selectedDate: Calendar) -> Unit)?
) {
    isFocusable = false

    onClick {
        val currentDate = Calendar.getInstance()
        val startYear = selected?.year ?: currentDate.get(Calendar.YEAR)
        // Joda months run from 1 to 12 and Calendar months from 0 to 11, hence the minus one.
        val startMonth = selected?.monthOfYear?.minus(1) ?: currentDate.get(Calendar.MONTH)
        val startDay = selected?.dayOfMonth ?: currentDate.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            context, { _, year, month, dayOfMonth ->
                Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }.also { date ->
                    val formatter = SimpleDateFormat(displayFormat, Locale.getDefault())
                    setText(formatter.format(date.time))
                    onDatePicked?.invoke(
                        SimpleDateFormat(
                            responseFormat,
                            Locale.getDefault()
                        ).format(date.time),
                        date
                    )
                }
            }, startYear, startMonth, startDay
        ).apply {
            Calendar.getInstance().also { maxCal ->
                maxCal.set(startYear, startMonth, startDay)
                datePicker.maxDate = max?.millis ?: maxCal.timeInMillis
                min?.let {
                    datePicker.minDate = it.millis
                }
            }
        }.show()
    }
}

/**
 * Picker limited to today or earlier. The callback receives the date in the response format and in
 * the display format, and the display form is also written into the field.
 */
fun EditText.filterDatePicker(
    displayFormat: String = DEFAULT_DATE_DISPLAY_FORMAT,
    responseFormat: String = DEFAULT_DATE_RESPONSE_FORMAT,
    onDatePicked: ((date1: String, date2: String) -> Unit)?
) {
    isFocusable = false

    onClick {
        val currentDate = Calendar.getInstance()
        val startYear = currentDate.get(Calendar.YEAR)
        val startMonth = currentDate.get(Calendar.MONTH)
        val startDay = currentDate.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            context, { _, year, month, dayOfMonth ->
                Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }.also { date ->
                    val formatter = SimpleDateFormat(displayFormat, Locale.getDefault())
                    setText(formatter.format(date.time))
                    onDatePicked?.invoke(
                        SimpleDateFormat(
                            responseFormat,
                            Locale.getDefault()
                        ).format(date.time), formatter.format(date.time)
                    )
                }
            }, startYear, startMonth, startDay
        ).apply {
            Calendar.getInstance().also { maxCal ->
                maxCal.set(startYear, startMonth, startDay)
                datePicker.maxDate = maxCal.timeInMillis
            }
        }.show()
    }
}

/**
 * GO, DONE and NEXT clear focus, and onDone then runs from the focus listener. Returning false
 * lets the IME also run its default handling for the action. Both listeners replace any earlier
 * ones.
 */
fun EditText.watchFocus(onDone: (() -> Unit)?) {
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_GO -> clearFocus()
            EditorInfo.IME_ACTION_DONE -> clearFocus()
            EditorInfo.IME_ACTION_NEXT -> clearFocus()
        }
        return@setOnEditorActionListener false
    }

    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            onDone?.invoke()
        }
    }
}

fun EditText.watchFocusChanged(onChange: ((hasFocus: Boolean) -> Unit)?) {
    setOnFocusChangeListener { _, hasFocus ->
        onChange?.invoke(hasFocus)
    }
}

fun EditText.removeFocusChanged() {
    // Removes whichever focus listener was set last, including the blur formatting of
    // watchDouble(digit) and coinWatchDouble.
    onFocusChangeListener = null
}

/**
 * Only focus gain is reported. Like the others here, it replaces the view's current focus
 * listener.
 */
fun EditText.whenHasFocus(onGetFocus: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            onGetFocus()
        }
    }
}

/**
 *  Set cursor color dynamically
 */
fun EditText.setCursorColor(color: Int) {
    // From API 29 the cursor drawable is public and is tinted directly. Older versions reach the
    // TextView and Editor private fields by reflection.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val cursorDrawable = textCursorDrawable
        cursorDrawable?.setTint(color)
    } else {
        try {
            // Reads the resource id of the cursor drawable, so a tinted copy can be loaded from
            // the context.
            val mCursorDrawableRes: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            val mCursorDrawableResId: Int = mCursorDrawableRes.getInt(this)
            val mEditor: Field = TextView::class.java.getDeclaredField("mEditor")
            mEditor.isAccessible = true
            val editor = mEditor[this]
            val drawable = ContextCompat.getDrawable(context, mCursorDrawableResId)
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            val cursorDrawable: Field = editor.javaClass.getDeclaredField("mCursorDrawable")
            cursorDrawable.isAccessible = true
            // Both entries of the editor's cursor array get the same tinted drawable.
            cursorDrawable[editor] = arrayOf(drawable, drawable)
        } catch (ignored: Exception) {
        }
    }
}
