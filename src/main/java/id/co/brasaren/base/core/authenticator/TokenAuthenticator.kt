/*
 * OkHttp Authenticator that answers an auth challenge by resending the request with a current
 * Authorization header, or by returning null to give up. Requests tagged AUTO_REFRESH_PIN_TOKEN
 * use the PIN token pair, NO_REFRESH_TOKEN requests are never retried, and all others use the main
 * access and refresh tokens. In either branch, a sent header that differs from the stored token
 * means a refresh already happened, so the stored value is reused. Otherwise the refresh token is
 * exchanged synchronously through TokenService, and both stored tokens are replaced before the
 * retry. getInstance() sets every lateinit field.
 */
package id.co.brasaren.base.core.authenticator

import android.content.Context
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.services.TokenService
import id.co.brasaren.base.network.objects.RequestTag
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator private constructor() : Authenticator {
    private lateinit var tokenService: TokenService
    private lateinit var context: Context
    private lateinit var brasarenToken: BrasarenToken
    private lateinit var refreshToken: RefreshToken
    private lateinit var pinToken: PinToken
    private lateinit var pinRefreshToken: PinRefreshToken

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp deliver the failed response to the caller unchanged.
        if (response.request().tag() == RequestTag.NO_REFRESH_TOKEN) return null
        // A request sent without credentials has nothing to refresh.
        if (response.request().header("Authorization").isNullOrEmpty()) return null

        return if (response.request().tag() == RequestTag.AUTO_REFRESH_PIN_TOKEN) {
            validatePinToken(response)
        } else {
            val accessToken = response.request().header("Authorization")
            when {
                // The token changed since this request was sent, so retry with the current one
                accessToken != brasarenToken.get() -> retryWithCurrentToken(response)
                // The header equals the stored token, so that token was rejected, and a refresh is
                // attempted only if a refresh token is stored.
                refreshToken.exist() -> refreshTokenAndRetry(response)
                else -> null
            }
        }
    }

    private fun validatePinToken(response: Response): Request? {
        val accessToken = response.request().header("Authorization")
        return when {
            accessToken != pinToken.get() -> retryWithCurrentPinToken(response)
            pinRefreshToken.exist() -> refreshPinTokenAndRetry(response)
            else -> null
        }
    }

    private fun retryWithCurrentToken(response: Response): Request {
        return response.request()
            .newBuilder()
            .header("Authorization", brasarenToken.get())
            .build()
    }

    private fun retryWithCurrentPinToken(response: Response): Request {
        return response.request()
            .newBuilder()
            .header("Authorization", pinToken.get())
            .build()
    }

    @Synchronized
    private fun refreshTokenAndRetry(response: Response): Request? {
        return try {
            if (refreshToken.exist()) {
                // execute() blocks on OkHttp's calling thread, because authenticate() must return
                // the next Request synchronously.
                val refreshTokenResponse = tokenService.refreshToken(
                    refreshToken.get()
                ).execute()
                if (refreshTokenResponse.isSuccessful) {
                    refreshTokenResponse.body()?.also { responseBrasarenToken ->
                        brasarenToken.set(responseBrasarenToken.accessToken)
                        refreshToken.set(responseBrasarenToken.refreshToken)
                        // A non-local return out of also; a null body skips it and falls through
                        // to null.
                        return retryWithCurrentToken(response)
                    }
                }
                null
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure, including I/O errors, yields null, so the original unauthorized
            // response reaches the caller.
            null
        }
    }

    @Synchronized
    private fun refreshPinTokenAndRetry(response: Response): Request? {
        return try {
            if (pinRefreshToken.exist()) {
                val refreshTokenResponse = tokenService.refreshPinToken(
                    pinRefreshToken.get()
                ).execute()
                if (refreshTokenResponse.isSuccessful) {
                    refreshTokenResponse.body()?.also { responseBrasarenPinToken ->
                        pinToken.set(responseBrasarenPinToken.pinToken)
                        pinRefreshToken.set(responseBrasarenPinToken.pinRefresh)
                        return retryWithCurrentPinToken(response)
                    }
                }
                null
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        fun getInstance(context: Context,
                        brasarenToken: BrasarenToken,
                        refreshToken: RefreshToken,
                        pinToken: PinToken,
                        pinRefreshToken: PinRefreshToken,
                        tokenService: TokenService): TokenAuthenticator {
            // Builds a new instance on each call and fills all lateinit fields, which
            // authenticate() reads.
            return TokenAuthenticator().also {
                it.context = context
                it.brasarenToken = brasarenToken
                it.refreshToken = refreshToken
                it.tokenService = tokenService
                it.pinToken = pinToken
                it.pinRefreshToken = pinRefreshToken
            }
        }
    }
}
