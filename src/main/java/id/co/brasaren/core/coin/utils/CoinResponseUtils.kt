/*
 * Reads an HTTP error's body, parses it with Gson as CoinBaseResponseError and returns its
 * errMessage. It returns an empty string when the body is absent, unparsable or has no message.
 */
package id.co.brasaren.core.coin.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import id.co.brasaren.core.coin.model.base.CoinBaseResponseError

import retrofit2.HttpException

object CoinResponseUtils {
    fun HttpException.processErrorResponseErrorMessage() : String {
        val errorBody = this.response()?.errorBody()
        // OkHttp's string() reads and closes the body, so the body can be read only once per
        // exception.
        val errorBodyString =
            if (this.response() != null && errorBody != null) errorBody.string()
            else null

        val gson = Gson()
        val cryptoBaseErrorResponse: CoinBaseResponseError? = try {
            gson.fromJson(
                errorBodyString,
                object : TypeToken<CoinBaseResponseError>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        // A null body string makes Gson yield null, which also ends in the empty string.
        return cryptoBaseErrorResponse?.errMessage ?: ""
    }
}
