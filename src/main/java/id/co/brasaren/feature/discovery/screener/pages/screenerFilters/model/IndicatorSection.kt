/*
 * Base for filter sections, typed by option filter T and default value U. Subclasses must
 * implement isValid and may override viewType, which returns 0 by default. The view-type constants
 * are internal, so they are visible only within this module.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

import android.os.Parcelable

abstract class IndicatorSection<T : Filter, U : FilterDefault> (
    open val code: String,
    open val name: String,
    open val order: Int,
    open val operator: String,
    open val sortType: String,
    open val dataType: String,
    open val userIndicator: U,
    open val metaValue: Meta<T>,
) : Parcelable {
    open fun viewType(): Int = 0
    abstract fun isValid(): Boolean

    companion object {
        internal const val VIEW_TYPE_DROPDOWN = 1006
        internal const val VIEW_TYPE_MULTI_LIKE_STRING = 1007
        internal const val VIEW_TYPE_RANGE = 1008
    }
}
