package id.co.brasaren.base.android.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

data class Quartet<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

/**
 * Runs both requests and emits their results together; either failure fails the pair.
 */
fun <A, B> Single<A>.pairWith(other: Single<B>): Single<Pair<A, B>> =
    Single.zip(this, other, { a, b -> Pair(a, b) })

fun <A, B, C> Single<A>.threeSomeWith(second: Single<B>, third: Single<C>): Single<Triple<A, B, C>> =
    Single.zip(this, second, third, { a, b, c -> Triple(a, b, c) })

fun <A, B> Observable<A>.pairWith(other: Observable<B>): Observable<Pair<A, B>> =
    Observable.zip(this, other, { a, b -> Pair(a, b) })

fun <A, B, C> Observable<A>.threeSomeWith(second: Observable<B>, third: Observable<C>): Observable<Triple<A, B, C>> =
    Observable.zip(this, second, third, { a, b, c -> Triple(a, b, c) })

fun <A, B, C, D> Single<A>.quartetWith(second: Single<B>, third: Single<C>, fourth: Single<D>): Single<Quartet<A, B, C, D>> =
    Single.zip(this, second, third, fourth, { a, b, c, d -> Quartet(a, b, c, d) })

@JvmName("quartetWithOf")
fun <A, B, C, D> quartetWith(first: Single<A>, second: Single<B>, third: Single<C>, fourth: Single<D>) =
    first.quartetWith(second, third, fourth)

/**
 * Emits no sooner than m milliseconds after subscription, so a loader does not flash.
 */
fun <T> Single<T>.minWait(m: Long): Single<T> =
    Single.zip(this, Single.timer(m, TimeUnit.MILLISECONDS), { value, _ -> value })

fun <T> Single<T>.waitAtLeast(millis: Long): Single<T> = minWait(millis)

/**
 * On any error of this request, the cache request runs instead.
 */
fun <T> Single<T>.fallback(cache: (Throwable) -> Single<T>): Single<T> = onErrorResumeNext { cache(it) }

@JvmName("fallbackOf")
fun <T> fallback(remote: Single<T>, cache: (Throwable) -> Single<T>): Single<T> = remote.fallback(cache)

/**
 * Saves each successful result and then emits it; a failing save fails the request.
 */
fun <T> Single<T>.thenSave(save: (T) -> Completable): Single<T> = flatMap { save(it).toSingleDefault(it) }

@JvmName("thenSaveOf")
fun <T> thenSave(remote: Single<T>, save: (T) -> Completable): Single<T> = remote.thenSave(save)
