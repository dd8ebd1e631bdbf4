/*
 * Implements the token repository by writing to injected token holders inside Completable.create.
 * Nothing is stored until a caller subscribes, and each new subscription repeats the write. An
 * exception thrown by a holder reaches the subscriber as an error.
 */
package id.co.brasaren.base.core.local

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.OtpToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.core.model.RefreshToken
import io.reactivex.Completable
import javax.inject.Inject

class LocalTokenRepoImpl @Inject constructor(
    private val brasarenToken: BrasarenToken,
    private val refreshToken: RefreshToken,
    private val pinToken: PinToken,
    private val pinRefreshToken: PinRefreshToken,
    private val otpToken: OtpToken
) : LocalTokenRepo {

    /**
     * The refreshToken parameter shadows the field, so this.refreshToken is needed to reach the
     * holder; a null argument is passed straight to set.
     */
    override fun updateAccessToken(token: String?, refreshToken: String?): Completable {
        return Completable.create {
            brasarenToken.set(token)
            this.refreshToken.set(refreshToken)
            it.onComplete()
        }
    }

    override fun updatePinToken(pinToken: String?, pinRefreshToken: String?): Completable {
        return Completable.create {
            this.pinToken.set(pinToken)
            this.pinRefreshToken.set(pinRefreshToken)
            it.onComplete()
        }
    }

    override fun updateOtpToken(otpToken: String?): Completable {
        return Completable.create {
            this.otpToken.set(otpToken)
            it.onComplete()
        }
    }

    /**
     * Clears all five holders in sequence; if one throws, the later ones stay untouched and the
     * error reaches the subscriber.
     */
    override fun clearToken(): Completable {
        return Completable.create {
            brasarenToken.clear()
            refreshToken.clear()
            pinToken.clear()
            pinRefreshToken.clear()
            otpToken.clear()
            it.onComplete()
        }
    }

    override fun getOtpToken(): OtpToken {
        return otpToken
    }
}
