/*
 * Three load kinds, APPEND, PREPEND and REFRESH, as plain constants with no data of their own.
 */
package id.co.brasaren.base.network.objects

enum class LoadType {
    APPEND,
    PREPEND,
    REFRESH
}
