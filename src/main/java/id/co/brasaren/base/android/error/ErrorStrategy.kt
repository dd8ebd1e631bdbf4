package id.co.brasaren.base.android.error

import id.co.brasaren.base.network.errors.BrasarenException
import retrofit2.HttpException

/**
 * Turns a failed HTTP response into an BrasarenException using one error-body shape.
 */
interface ErrorStrategy {
    fun extract(error: HttpException): BrasarenException
}
