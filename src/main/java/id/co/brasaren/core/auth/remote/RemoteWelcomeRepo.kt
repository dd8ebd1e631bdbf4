/*
 * Passes the welcome slider request straight through to WelcomeService, adding no caching, mapping
 * or error handling.
 */
package id.co.brasaren.core.auth.remote

import id.co.brasaren.core.auth.model.WelcomeSlider
import id.co.brasaren.core.auth.services.WelcomeService

import io.reactivex.Single

class RemoteWelcomeRepo(private val welcomeService: WelcomeService) {
    fun getWelcomeSlider(): Single<List<WelcomeSlider>>{
        return welcomeService.getWelcomeSlider()
    }
}
