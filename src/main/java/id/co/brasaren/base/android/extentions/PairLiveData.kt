/*
 * Runs two suspending calls concurrently on the Default dispatcher and emits their results
 * together as one Pair into a LiveData scope.
 */
package id.co.brasaren.base.android.extentions

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun <A, B> LiveDataScope<Pair<A, B>>.emitPair(
    first: suspend () -> A,
    second: suspend () -> B
) = coroutineScope {

    // Both calls are started before either result is awaited.
    val firstDeferred = async(Dispatchers.Default) { first() }
    // If either call throws, coroutineScope cancels the other and nothing is emitted.
    val secondDeferred = async(Dispatchers.Default) { second() }
    emit(
        Pair(
            firstDeferred.await(),
            secondDeferred.await()
        )
    )
}
