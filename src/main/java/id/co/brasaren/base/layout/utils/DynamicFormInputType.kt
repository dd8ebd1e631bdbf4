/*
 * Kinds of input a dynamic form field accepts, including money and percentage.
 */
package id.co.brasaren.base.layout.utils

enum class DynamicFormInputType {
    ALPHANUMERIC,
    NUMERIC,
    NUMERIC_PCT,
    MONEY,
    TEXT
}
