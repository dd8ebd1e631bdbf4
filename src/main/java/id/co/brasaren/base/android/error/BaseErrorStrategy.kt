/*
 * Reads the error body of a failed HTTP response, parses it as a generic BaseResponse with the
 * shared Gson instance and wraps its errMessage in a BrasarenException.
 */
package id.co.brasaren.base.android.error

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.errors.BrasarenException
import retrofit2.HttpException

class BaseErrorStrategy : ErrorStrategy {
    override fun extract(error: HttpException): BrasarenException {
        // string() consumes the body, so it can be read only once; a missing response or body
        // gives null here.
        val errorString = error.response()?.errorBody()?.string()
        // Unparseable bodies fall back to the default message
        val response: BaseResponse<Any>? = try {
            // The anonymous TypeToken keeps the Any type argument at runtime so Gson can build the
            // generic BaseResponse.
            GsonUtils.gson.fromJson<BaseResponse<Any>>(
                errorString,
                object : TypeToken<BaseResponse<Any>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        // A null body makes Gson return null, so that case and a missing errMessage also end with
        // the fixed fallback text.
        val errorMessage = response?.errMessage ?: "Ada yang salah, cobalah beberapa saat lagi."
        return BrasarenException(errorMessage)
    }
}
