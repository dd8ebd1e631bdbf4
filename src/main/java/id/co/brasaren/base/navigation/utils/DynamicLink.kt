/*
 * Holds a link string with an optional tag, both nullable and defaulting to null.
 */
package id.co.brasaren.base.navigation.utils

data class DynamicLink(
    val link: String? = null,
    val tag: DynamicLinkTag? = null
)
