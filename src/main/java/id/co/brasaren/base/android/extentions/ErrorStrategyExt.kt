package id.co.brasaren.base.android.extentions

import id.co.brasaren.base.android.error.ErrorStrategy
import retrofit2.HttpException

/**
 * An error strategy whose messages for HTTP errors end with the status code, e.g. "Server error : 500".
 */
interface CustomErrorStrategy : ErrorStrategy

val Throwable.isRetrofitHTTP: Boolean
    get() = this is HttpException

fun Throwable.getHTTPErrorCode(): Int? = (this as? HttpException)?.code()

/**
 * The message shown to the user for [error], as [parseErrorBody] words it with this strategy.
 */
fun ErrorStrategy.getString(error: Throwable): String = parseErrorBody(error, this).localizedMessage.orEmpty()
