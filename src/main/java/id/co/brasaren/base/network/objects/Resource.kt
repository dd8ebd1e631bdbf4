/*
 * Holds a loaded value with its status, message, optional error and load type. The companion
 * factories build each case. Because of the status getter, any resource that carries non-null data
 * reports SUCCESS.
 */
package id.co.brasaren.base.network.objects

/** A generic class that contains data and status about loading this data. */
class Resource<T>(
    status: Status,
    val data: T?,
    val message: String?,
    val error: Throwable? = null,
    val loadType: LoadType = LoadType.REFRESH
) {
    val status: Status = status
        get() = when {
            // For example, loading(cachedList) reports SUCCESS, while loading(null) and
            // error(null, "x") keep LOADING and ERROR.
            field == Status.SUCCESS -> Status.SUCCESS
            data == null -> field
            else -> Status.SUCCESS
        }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> successWithLoadType(data: T?, loadType: LoadType = LoadType.REFRESH): Resource<T> =
            Resource(Status.SUCCESS, data, null, null, loadType)

        fun <T> error(data: T? = null, message: String?, error: Throwable?): Resource<T> =
            Resource(Status.ERROR, data, message, error)

        fun <T> error(data: T? = null, message: String?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> error(data: T? = null, error: Throwable?): Resource<T> = Resource(Status.ERROR, data, error?.localizedMessage, error)

        fun <T> error(throwable: Throwable?): Resource<T> = error(null, throwable)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /**
         * Builds exactly what success does; only the name differs.
         */
        fun <T> noNewData(data: T? = null): Resource<T> = Resource(Status.SUCCESS, data, null)
    }
}
