/*
 * Contract for storing and clearing access, refresh, PIN and OTP tokens as deferred Completables,
 * with the OTP token holder also returned directly.
 */
package id.co.brasaren.base.core.local

import id.co.brasaren.base.core.model.OtpToken
import io.reactivex.Completable

interface LocalTokenRepo {

    fun updateAccessToken(token: String?, refreshToken: String?): Completable

    fun updatePinToken(pinToken: String?, pinRefreshToken: String?): Completable

    fun updateOtpToken(otpToken: String?): Completable

    fun clearToken(): Completable

    fun getOtpToken(): OtpToken
}
