/*
 * Blocks OkHttp requests when the matching stored refresh token is missing, and turns any
 * non-success response into a logout. Instances come only from getInstance, which sets the
 * lateinit fields that intercept and logout read.
 */
package id.co.brasaren.base.core.interceptors

import android.content.Context
import android.content.Intent
import id.co.brasaren.base.core.model.BrasarenSession
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.utils.getNavigationComponent
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Response

class AuthRefreshTokenInterceptor private constructor() : Interceptor {

    private lateinit var context: Context
    private lateinit var refreshToken: RefreshToken
    private lateinit var pinRefreshToken: PinRefreshToken
    private lateinit var dispatcher: Dispatcher

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // A URL containing "pin" in any letter case, such as ".../Pin/verify", is checked against
        // the PIN refresh token; every other URL is checked against the regular one.
        val isPin = originRequest.url().toString().contains("pin", ignoreCase = true)

        if (isPin) {
            if (!pinRefreshToken.exist()) {
                throw IOException("Logging out")
            }
        } else {
            if (!refreshToken.exist()) {
                throw IOException("Logging out")
            }
        }

        val modifiedRequest = originRequest
            .newBuilder()
            .build()

        val response = runBlocking {
            chain.proceed(modifiedRequest)
        }

        // Any status outside 200–299 counts as a failure: the body is closed to free the
        // connection, both tokens are cleared, and the caller gets an IOException.
        if (!response.isSuccessful) {
            response.close()
            logout()

            throw IOException("Logging out")
        }

        return response
    }

    /**
     * Synchronized so that concurrent failures run one at a time; tokens are cleared even while a
     * logout is already under way, but navigation starts only when it is not.
     */
    @Synchronized
    private fun logout() {
        refreshToken.clear()
        pinRefreshToken.clear()

        if (BrasarenSession.loggingOut) {
            return
        }

        // FLAG_ACTIVITY_NEW_TASK lets the route start from a non-Activity Context.
        context.getNavigationComponent().navigationMapper.launchInternalRoute(
            context, "logout",
            startOptions = StartOptions(
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
        )
    }

    companion object {

        fun getInstance(
            context: Context,
            refreshToken: RefreshToken,
            pinRefreshToken: PinRefreshToken,
            dispatcher: Dispatcher
        ): AuthRefreshTokenInterceptor {
            val instance = AuthRefreshTokenInterceptor()
            instance.context = context
            instance.refreshToken = refreshToken
            instance.pinRefreshToken = pinRefreshToken
            instance.dispatcher = dispatcher
            return instance
        }
    }
}
