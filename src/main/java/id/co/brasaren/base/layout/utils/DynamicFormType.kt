/*
 * Dynamic form field kinds, each paired with a numeric type code; EMPTY uses -1.
 */
package id.co.brasaren.base.layout.utils

enum class DynamicFormType(val typeNumber: Int) {
    EMPTY(-1),
    TEXT(111),
    QUESTIONNAIRE(112),
    DATE_PICKER(113)
}
