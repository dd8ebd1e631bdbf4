/*
 * Stateless helpers that turn a pressed view into a key code and label, then apply that key to the
 * stacks held by NumPadClick. Codes 0 to 9 are digits, -1 is backspace, -2 is the clear/option key
 * and -3 is the text option or any unknown view.
 */
package id.co.brasaren.base.layout.customView.numPadView

import android.view.View
import android.widget.TextView
import id.co.brasaren.base.layout.R
import java.util.Stack

object NumPadLogic {

    /**
     * Ids not listed also map to -3, so such a view is handled like the text option and its label
     * is pushed.
     */
    fun getClickedValue(view: View): Int =
        when {
            view.id == R.id.btnNumPad0 -> 0
            view.id == R.id.btnNumPad1 -> 1
            view.id == R.id.btnNumPad2 -> 2
            view.id == R.id.btnNumPad3 -> 3
            view.id == R.id.btnNumPad4 -> 4
            view.id == R.id.btnNumPad5 -> 5
            view.id == R.id.btnNumPad6 -> 6
            view.id == R.id.btnNumPad7 -> 7
            view.id == R.id.btnNumPad8 -> 8
            view.id == R.id.btnNumPad9 -> 9
            view.id == R.id.btnNumPadBack -> -1
            view.id == R.id.btnNumPadOption -> -2
            view.id == R.id.btnNumPadTextOption -> -3
            else -> -3
        }

    /**
     * A view that is not a TextView, such as the back image, yields the string "null" because its
     * null text goes through toString; process ignores the label for -1.
     */
    fun getClickedString(view: View): String {
        return when {
            view.id == R.id.btnNumPadOption -> ""
            else -> (view as? TextView)?.text.toString()
        }
    }

    fun process(
        input: Int,
        numbers: Stack<Int>,
        stringInput: String,
        strings: Stack<String>,
        enableClear: Boolean = false,
    ) {
        when {
            input in 0..9 -> {
                numbers.push(input)
                strings.push(stringInput)
            }
            // Pushes text only, so strings can hold more entries than numbers; backspace then pops
            // a number only when the removed text is that digit.
            input == -3 -> {
                strings.push(stringInput)
            }
            // Without enableClear the -2 key matches no branch and changes nothing.
            input == -2 && enableClear -> {
                numbers.clear()
                strings.clear()
            }
            // Example: with numbers [1,2] and strings ["1","2","x"], backspace pops "x", which is
            // not "2", so numbers stays [1,2]; the next backspace pops "2" and the digit 2.
            input == -1 -> {
                val last = if (strings.isNotEmpty()) strings.pop() else null
                if (numbers.isNotEmpty() && (last == null || last == numbers.peek().toString())) {
                    numbers.pop()
                }
            }
        }
    }

    /**
     * Appends every code except -1 and -2, so -3 is added; -1 removes the last item; a null list
     * is returned as null.
     */
    fun returnList(input: Int, numbers: ArrayList<Int>?): ArrayList<Int>? {
        numbers?.apply {
            if (input != -1 && input != -2) {
                add(input)
            } else if (input == -1) {
                if (isNotEmpty()) {
                    removeAt(size.minus(1))
                }
            }
        }
        return numbers
    }
}
