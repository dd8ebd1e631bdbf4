/*
 * Encodes a bitmap as PNG Base64 and passes the string to the callback on the Android main thread.
 * It returns the Disposable so the caller can cancel the work before the callback runs.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import android.graphics.Bitmap

import id.co.brasaren.base.android.encodeBase64

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class ToBase64Action(
    private val bitmap: Bitmap,
    private val function: (String) -> Unit
) : () -> Disposable {
    override fun invoke(): Disposable {
        return bitmap
            .encodeBase64(Bitmap.CompressFormat.PNG)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                function(result)
            }
    }
}
