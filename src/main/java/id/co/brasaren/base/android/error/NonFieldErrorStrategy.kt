/*
 * Reads the error body of a failed HTTP response, parses it as an ErrorBrasaren with the shared
 * Gson instance and wraps its nonField_2 value in a BrasarenException.
 */
package id.co.brasaren.base.android.error

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.errors.BrasarenException
import retrofit2.HttpException

class NonFieldErrorStrategy : ErrorStrategy {
    override fun extract(error: HttpException): BrasarenException {
        // string() consumes the body, so it can be read only once; a missing response or body
        // gives null here.
        val errorBody = error.response()?.errorBody()?.string()
        // Unparseable bodies fall back to the default message
        val errorBrasaren: ErrorBrasaren? = try {
            GsonUtils.gson.fromJson<ErrorBrasaren>(
                errorBody,
                object : TypeToken<ErrorBrasaren>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        // Only nonField_2 is read; a null body, a parse failure or an absent value all give the
        // fixed fallback text.
        return BrasarenException(
            errorBrasaren?.nonField_2
                ?: "Ada yang salah, cobalah beberapa saat lagi.",
        )
    }
}
