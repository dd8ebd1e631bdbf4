/*
 * Reads the device advertising ID inside fromCallable, with the threading that mapDefaultThreading
 * applies, and stores it as the presenter's KYC uniqueId. It returns the Disposable so the caller
 * can cancel it.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import android.content.Context

import id.co.brasaren.base.analytics.utils.getAdvertiseId
import id.co.brasaren.base.network.extentions.mapDefaultThreading

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal class SetDigitalSignatureAction(
    private val context: Context,
    private val presenter: PGeneralKYC
) : () -> Disposable {
    override fun invoke(): Disposable {
        return Observable
            .fromCallable {
                context.getAdvertiseId()
            }
            .mapDefaultThreading()
            .subscribe({
                presenter.kyc.uniqueId = it
            }, {
                // do nothing
            })
    }
}
