/*
 * Lists the warning states for the buy form, with NONE meaning no warning.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.enum_

enum class ODTWarningTypeEnum {
    NONE,
    NON_TRADEABLE,
    PANIC_MODE,
    FORCE_SUSPEND_BUY,
    SUSPEND_BUY
}
