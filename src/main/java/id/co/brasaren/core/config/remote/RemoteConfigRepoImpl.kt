/*
 * Implements the repository by passing API calls to the config service with the stored tokens, and
 * by wrapping Firebase Remote Config and instance ID tasks in RxJava types. getInstance fills the
 * lateinit dependencies, which must be set before any call. Each Firebase step is a
 * Completable.create whose task listeners complete or fail the emitter, so no work starts until
 * subscription. setupFireBaseRemoteConfig chains the settings, defaults and fetch steps in that
 * order.
 */
package id.co.brasaren.core.config.remote

import android.content.Context

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.core.config.R
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.model.Cities
import id.co.brasaren.core.config.model.PopularBank
import id.co.brasaren.core.config.services.ConfigService

import io.reactivex.Completable
import io.reactivex.Single

class RemoteConfigRepoImpl : RemoteConfigRepo {
	lateinit var context: Context
	lateinit var service: ConfigService
	lateinit var token: BrasarenToken
	lateinit var pinToken: PinToken
	private val fetchInterval: Long = DEFAULT_FETCH_INTERVAL
	
	override fun getConfig(): Single<BrasarenConfig> {
		// Sends the stored token only when one exists; otherwise it passes null rather than
		// calling get on a missing token.
		return service.getConfig(if (this.token.exist()) this.token.get() else null)
	}
	override fun getCities(): Single<Cities> {
		return service.getCities(pinToken.get())
	}
	override fun getPopularBanks(): Single<List<PopularBank>> {
		// A response with a null result becomes an empty list, so subscribers never receive null.
		return service.getPopularBanks(token.get()).map { baseResponse ->
			baseResponse.result ?: listOf()
		}
	}
	
	override fun getFireBaseRemoteConfig(): FirebaseRemoteConfig {
		return FirebaseRemoteConfig.getInstance()
	}
	
	override fun setupFireBaseRemoteConfig(): Completable {
		// andThen subscribes each step only after the previous one completes, and any failure ends
		// the chain, so no fetch runs if the settings or defaults step fails.
		return setupFireBaseRemoteConfigSettings()
			.andThen(setFireBaseRemoteConfigDefault())
			.andThen(fetchFireBaseRemoteConfig())
	}
	
	override fun setupFireBaseRemoteConfigSettings(): Completable {
		return Completable.create {emitter ->
			FirebaseRemoteConfigSettings.Builder()
				.setMinimumFetchIntervalInSeconds(fetchInterval)
				.build().let { configSettings ->
					getFireBaseRemoteConfig().setConfigSettingsAsync(configSettings)
						.addOnSuccessListener {
							emitter.onComplete()
						}
						.addOnFailureListener {failure ->
							emitter.tryOnError(failure)
						}
				}
		}
	}
	
	override fun fetchFireBaseRemoteConfig(): Completable {
		return Completable.create {emitter ->
			getFireBaseRemoteConfig().fetchAndActivate()
				.addOnSuccessListener {
					emitter.onComplete()
				}
				.addOnFailureListener {failure ->
					emitter.tryOnError(failure)
				}
		}
	}
	
	override fun setFireBaseRemoteConfigDefault(): Completable {
		return Completable.create {emitter ->
			getFireBaseRemoteConfig().setDefaultsAsync(R.xml.remote_config)
				.addOnSuccessListener {
					emitter.onComplete()
				}
				.addOnFailureListener {failure ->
					emitter.tryOnError(failure)
				}
		}
	}
	
	override fun getFCMToken(): Single<String> {
		return Single.create { emitter ->
			FirebaseInstanceId.getInstance().instanceId
				.addOnCompleteListener(OnCompleteListener { task ->
					if (!task.isSuccessful) {
						// A failed task and a null result both emit an empty string instead of an
						// error, so this Single never fails.
						emitter.onSuccess("")
						return@OnCompleteListener
					}
					val token = task.result?.token
					emitter.onSuccess(token ?: "")
				})
		}
	}
	
	companion object {
		private const val DEFAULT_FETCH_INTERVAL: Long = 12 * 60 * 60 // DEFAULT 12 JAM
		fun getInstance(service: ConfigService,
										token: BrasarenToken,
										pinToken: PinToken,
										context: Context): RemoteConfigRepoImpl {
			return RemoteConfigRepoImpl().apply {
				this.service = service
				this.token = token
				this.pinToken = pinToken
				this.context = context
			}
		}
	}
	
}
