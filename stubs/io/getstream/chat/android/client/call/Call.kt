// Stand-in for Stream Chat's Call (not served here): runs its work when executed or enqueued and
// hands the result straight to the callback.
package io.getstream.chat.android.client.call

import io.getstream.chat.android.client.utils.Result

fun interface Call<T : Any> {
    fun execute(): Result<T>

    fun enqueue(callback: Callback<T>) = callback.onResult(execute())

    fun enqueue() {
        execute()
    }

    fun interface Callback<T : Any> {
        fun onResult(result: Result<T>)
    }
}
