/*
 * Declares a generic contract whose one method returns a value of type T.
 */
package id.co.brasaren.base.android.extentions

interface Factory<T> {
  fun create(): T
}
