/*
 * Retrofit endpoint that fetches the welcome slider list as a single RxJava emission.
 */
package id.co.brasaren.core.auth.services

import id.co.brasaren.core.auth.model.WelcomeSlider

import io.reactivex.Single

import retrofit2.http.GET

interface WelcomeService {

    @GET("v1/common/slider/")
    fun getWelcomeSlider(): Single<List<WelcomeSlider>>
}
