/*
 * Maps a throwable to a status code string: the HTTP code for Retrofit errors, fixed codes for
 * three library exceptions, and an empty string for anything else.
 */
package sen.com.auth.utils

import id.co.brasaren.base.network.errors.Brasaren406Exception
import id.co.brasaren.base.network.errors.Brasaren429Exception
import id.co.brasaren.base.network.errors.Brasaren500Exception
import retrofit2.HttpException

object ThrowableExtractor {
    /**
     * Example: an HttpException with code 404 gives "404". An empty result makes
     * AuthBottomSheet.generalError add no code line.
     */
    fun getStatusCode(it: Throwable) = when (it) {
        is HttpException -> it.code().toString()
        is Brasaren500Exception -> "50x"
        is Brasaren429Exception -> "429"
        is Brasaren406Exception -> "406"
        else -> ""
    }
}
