/*
 * Tags what caused a number picker change: either button, custom input or the system.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.enum_

enum class NumberPickerActionTypeEnum {
    DECREMENT_BUTTON,
    INCREMENT_BUTTON,
    CUSTOM,
    SYSTEM
    ;

    companion object {
        /**
         * Maps only "decrease", "increase" and "custom"; any other text, even an entry name such
         * as "CUSTOM", yields SYSTEM.
         */
        fun valueOf(name: String): NumberPickerActionTypeEnum = when (name) {
            "decrease" -> DECREMENT_BUTTON
            "increase" -> INCREMENT_BUTTON
            "custom" -> CUSTOM
            else -> SYSTEM
        }
    }
}
