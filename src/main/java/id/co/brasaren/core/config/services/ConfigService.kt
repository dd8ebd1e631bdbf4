/*
 * Declares the Retrofit endpoints for the app config, the user's city codes and the list of banks.
 * Each call returns an RxJava Single that emits one parsed response or an error.
 */
package id.co.brasaren.core.config.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.model.Cities
import id.co.brasaren.core.config.model.PopularBank
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface ConfigService {
    /**
     * The token defaults to null, and Retrofit leaves out a header whose value is null, so the
     * config can be fetched without an Authorization header.
     */
    @GET("v1/common/config/")
    fun getConfig(@Header("Authorization") token: String? = null): Single<BrasarenConfig>

    @GET("v1/users/me/city-code/")
    fun getCities(@Header("Authorization") pinToken: String): Single<Cities>

    @GET("v1/bank-account/banks")
    fun getPopularBanks(@Header("Authorization") token: String): Single<BaseResponse<List<PopularBank>>>
}
