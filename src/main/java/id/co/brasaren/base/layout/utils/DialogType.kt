/*
 * Presentation styles for a dialog: popup or bottom sheet.
 */
package id.co.brasaren.base.layout.utils

enum class DialogType {
    POPUP,
    BOTTOM_SHEET
}
