/*
 * Declares the contract for loading app configuration, cities and popular banks as Rx streams, as
 * well as for setting up Firebase Remote Config and reading the messaging token.
 */
package id.co.brasaren.core.config.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.model.Cities
import id.co.brasaren.core.config.model.PopularBank

import io.reactivex.Completable
import io.reactivex.Single

interface RemoteConfigRepo {
	// remote
	fun getConfig(): Single<BrasarenConfig>
	fun getCities(): Single<Cities>
	fun getPopularBanks(): Single<List<PopularBank>>
	
	// firebase remote config
	fun getFireBaseRemoteConfig(): FirebaseRemoteConfig
	/**
	 * In the shown implementation, this runs the settings, defaults and fetch steps below in that
	 * order as one Completable.
	 */
	fun setupFireBaseRemoteConfig(): Completable
	fun setupFireBaseRemoteConfigSettings(): Completable
	fun fetchFireBaseRemoteConfig(): Completable
	fun setFireBaseRemoteConfigDefault(): Completable
	fun getFCMToken(): Single<String>
}
