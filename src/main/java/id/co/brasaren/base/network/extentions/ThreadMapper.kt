/*
 * Puts upstream work on the RxJava io scheduler and delivers results on the Android main thread,
 * for all four stream types.
 */
package id.co.brasaren.base.network.extentions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * subscribeOn affects the source wherever it is placed, so calling it after observeOn still moves
 * subscription work to io.
 */
fun <T> Single<T>.mapDefaultThreading(): Single<T> = observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())

fun Completable.mapDefaultThreading(): Completable = observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())

fun <T> Observable<T>.mapDefaultThreading(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())

fun <T> Flowable<T>.mapDefaultThreading(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())
