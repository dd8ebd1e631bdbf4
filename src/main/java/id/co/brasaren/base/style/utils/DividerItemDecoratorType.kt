/*
 * Two constants, PRIMARY and SECONDARY, for choosing a divider decoration.
 */
package id.co.brasaren.base.style.utils

enum class DividerItemDecoratorType {
    PRIMARY,
    SECONDARY
}
