package id.co.brasaren.base.layout.component

/**
 * Used for holding the error
 */
abstract class ViewError<T>(val errorModel: T, val sourceException: Exception? = null)
