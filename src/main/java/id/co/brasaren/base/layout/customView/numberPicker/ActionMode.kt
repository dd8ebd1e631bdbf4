/*
 * Tags what caused a NumberPicker value change; each entry carries a string key.
 */
package id.co.brasaren.base.layout.customView.numberPicker

enum class ActionMode(val key:String) {
    INCREASE("increase"),
    DECREASE("decrease"),
    CUSTOM("custom"),
    SYSTEM("system"),
}
