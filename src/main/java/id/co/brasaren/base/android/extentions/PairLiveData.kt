package id.co.brasaren.base.android.extentions

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal suspend fun <A, B> LiveDataScope<Pair<A, B>>.emitPair(
    first: suspend () -> A,
    second: suspend () -> B
) {

    // Both calls are started before either result is awaited.
    val firstDeferred = GlobalScope.async { first() }
    val secondDeferred = GlobalScope.async { second() }
    // Emits once, after both finish. If either fails, await rethrows here and nothing is emitted.
    emit(
        Pair(
            firstDeferred.await(),
            secondDeferred.await()
        )
    )
}
