// Stand-in for Stream Chat's Result (not served here): either data or an error.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

class Result<T : Any> private constructor(private val data: T?, private val error: ChatError?) {
    constructor(data: T) : this(data, null)
    constructor(error: ChatError) : this(null, error)

    val isSuccess: Boolean get() = data != null
    val isError: Boolean get() = error != null

    fun data(): T = data ?: throw IllegalStateException("Result is not successful. Check result.isSuccess before reading the data")

    fun error(): ChatError = error ?: throw IllegalStateException("Result is successful, not an error. Check result.isSuccess before reading the error")
}
