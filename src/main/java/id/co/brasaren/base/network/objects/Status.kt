/*
 * The three states a Resource can report about its data.
 */
package id.co.brasaren.base.network.objects

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
