/*
 * Collects numpad taps into two stacks, the digits and the label text of each pressed key, and
 * reports both after every tap. Each click has NumPadLogic decode and apply the key, may vibrate,
 * trims both stacks to maxLength, then hands the callback a copied digit list and the joined text.
 */
package id.co.brasaren.base.layout.customView.numPadView

import android.view.View
import id.co.brasaren.base.android.utils.VibrationUtils
import java.util.Stack

class NumPadClick(
    private val vibrationActive: Boolean = true,
    private val numPadClickedListener: ((ArrayList<Int>, String) -> Unit)? = null,
) : View.OnClickListener {
    private var numbers = Stack<Int>()
    private val strings = Stack<String>()
    var enableClear: Boolean = false
    /**
     * Zero or less means no limit; NumPadView copies its own value here when the listener is
     * attached.
     */
    var maxLength: Int = 0

    override fun onClick(v: View?) {
        v?.let {
            NumPadLogic.process(NumPadLogic.getClickedValue(it), numbers, NumPadLogic.getClickedString(it), strings, enableClear)
            if (vibrationActive) {
                VibrationUtils.vibrate(it.context)
            }
            // Runs after the push, so with maxLength 4 a fifth digit is dropped from numbers and
            // the listener still gets four; strings is trimmed the same way.
            if (maxLength > 0 && numbers.size > maxLength) {
                numbers.setSize(maxLength)
            }
            if (maxLength > 0 && strings.size > maxLength) {
                strings.setSize(maxLength)
            }
            numPadClickedListener?.invoke(ArrayList(numbers), strings.toList().joinToString(""))
        }
    }

    fun clear() {
        numbers.clear()
        strings.clear()
        numPadClickedListener?.invoke(ArrayList(numbers), strings.toList().joinToString(""))
    }

    /**
     * Empties both stacks without calling the callback, unlike clear.
     */
    fun onError() {
        numbers.clear()
        strings.clear()
    }

    /**
     * Replaces only the text stack and does not notify; numbers keeps its digits, so a later
     * backspace compares the new text against them.
     */
    fun setStringValue(string: String) {
        strings.clear()
        string.forEach {
            strings.push(it.toString())
        }
    }
}
