package id.co.brasaren.base.core.services

import id.co.brasaren.base.core.model.ResponseBrasarenPinToken
import id.co.brasaren.base.core.model.ResponseBrasarenToken
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Token refresh calls. Each sends the stored refresh token (as "jwt <token>") in place of the
 * access token. AuthRefreshTokenInterceptor tells them apart by "pin" in the URL.
 */
interface TokenService {
    @POST("v1/token/refresh/")
    fun refreshToken(@Header("Authorization") refreshToken: String): Call<ResponseBrasarenToken>

    @POST("v1/users/me/pin/refresh/")
    fun refreshPinToken(@Header("Authorization") pinRefreshToken: String): Call<ResponseBrasarenPinToken>
}
