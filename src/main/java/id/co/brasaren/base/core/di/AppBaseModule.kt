/*
 * Builds the app-wide Dagger graph for token storage, HTTP clients and Retrofit. Five token
 * holders are initialised over one encrypted preferences file and combined into LocalTokenRepo.
 * Two OkHttp clients come out of it: a small one inside provideTokenService, with logging and the
 * auth-refresh interceptor, and the main one from provideOkHttpClient, with the tag, logging and
 * error interceptors plus TokenAuthenticator, which itself needs TokenService. Several providers
 * change shared Kotlin objects (NetworkConfig, NetworkHeaders, ConverterFactories) in place.
 * Settings, version and debug flags come from the Application, which must implement the matching
 * provider interfaces.
 */
package id.co.brasaren.base.core.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.android.config.DebugConfiguration
import id.co.brasaren.base.android.config.DebugConfigurationProvider
import id.co.brasaren.base.core.authenticator.TokenAuthenticator
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppSettingsProvider
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.config.AppVersionProvider
import id.co.brasaren.base.core.interceptors.AuthRefreshTokenInterceptor
import id.co.brasaren.base.core.local.AuthObserver
import id.co.brasaren.base.core.local.LocalTokenRepo
import id.co.brasaren.base.core.local.LocalTokenRepoImpl
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.DevicePreference
import id.co.brasaren.base.core.model.OtpToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.services.TokenService
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.network.interceptors.ErrorInterceptor
import id.co.brasaren.base.network.interceptors.TagInterceptor
import id.co.brasaren.base.network.objects.BaseUrl
import id.co.brasaren.base.network.objects.ConverterFactories
import id.co.brasaren.base.network.objects.NetworkConfig
import id.co.brasaren.base.network.objects.NetworkHeaders
import id.co.brasaren.base.network.objects.OkHttpClientInterceptors
import id.co.brasaren.base.network.objects.OkHttpWrapper
import id.co.brasaren.base.network.objects.RetrofitWrapper
import id.co.brasaren.base.network.utils.InterceptorTracker
import id.co.brasaren.base.storage.utils.EncryptedSharedPreferencesUtils
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class AppBaseModule {

    /**
     * Combines the five token holders. Each one arrives already initialised, because its own
     * provider calls init before returning it.
     */
    @Provides
    @Singleton
    fun provideLocalTokenRepo(
        brasarenToken: BrasarenToken,
        refreshToken: RefreshToken,
        pinToken: PinToken,
        pinRefreshToken: PinRefreshToken,
        otpToken: OtpToken
    ): LocalTokenRepo {
        return LocalTokenRepoImpl(
            brasarenToken,
            refreshToken,
            pinToken,
            pinRefreshToken,
            otpToken
        )
    }

    /**
     * All five token holders open the encrypted file "brasaren_auth". Renaming it for one holder
     * would split its storage from the others.
     */
    @Provides
    @Singleton
    fun provideBrasarenToken(context: Context): BrasarenToken {
        // apply runs init on the shared instance and then returns that same instance; the same
        // pattern repeats for the other four holders.
        return BrasarenToken.instance.apply {
            init(
                EncryptedSharedPreferencesUtils.init(
                    context,
                    "brasaren_auth"
                )
            )
        }
    }

    @Provides
    @Singleton
    fun provideRefreshToken(context: Context): RefreshToken {
        return RefreshToken.instance.apply {
            init(
                EncryptedSharedPreferencesUtils.init(
                    context,
                    "brasaren_auth"
                )
            )
        }
    }

    @Provides
    @Singleton
    fun providePinToken(context: Context): PinToken {
        return PinToken.instance.apply {
            init(
                EncryptedSharedPreferencesUtils.init(
                    context,
                    "brasaren_auth"
                )
            )
        }
    }

    @Provides
    @Singleton
    fun providePinRefreshToken(context: Context): PinRefreshToken {
        return PinRefreshToken.instance.apply {
            init(
                EncryptedSharedPreferencesUtils.init(
                    context,
                    "brasaren_auth"
                )
            )
        }
    }

    @Provides
    @Singleton
    fun provideOtpToken(context: Context): OtpToken {
        return OtpToken.instance.apply {
            init(
                EncryptedSharedPreferencesUtils.init(
                    context,
                    "brasaren_auth"
                )
            )
        }
    }

    /**
     * Device settings live in their own encrypted file, "brasaren_device_configs", apart from the
     * five token holders.
     */
    @Provides
    @Singleton
    fun provideAppSettingPreference(context: Context): DevicePreference {
        return DevicePreference.init(
            EncryptedSharedPreferencesUtils.init(
                context,
                "brasaren_device_configs"
            )
        )
    }

    /**
     * Takes DevicePreference as a dependency, so Dagger opens the encrypted device file before any
     * unique id is produced.
     */
    @Provides
    @Singleton
    fun provideUniqueId(
        appPreferences: DevicePreference,
        debugConfiguration: DebugConfiguration
    ): GenerateUniqueIdUtils {
        return GenerateUniqueIdUtils.init(
            devicePreference = appPreferences,
            debugConfiguration = debugConfiguration
        )
    }

    @Provides
    @Singleton
    fun provideTokenService(
        converterFactories: ConverterFactories,
        networkConfig: NetworkConfig,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authRefreshTokenInterceptor: AuthRefreshTokenInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        headers: NetworkHeaders,
        debugConfiguration: DebugConfiguration
    ): TokenService {
        // Builds a separate Retrofit only for TokenService. Its client does not get
        // TokenAuthenticator: that authenticator is built from TokenService, so wiring it in here
        // would make the graph circular.
        val builder = Retrofit.Builder().baseUrl(BaseUrl.apiBaseUrl)
        // Converters are added in the order ConverterFactories holds them, which is Gson and then
        // Scalars, as set in provideConverterFactories.
        converterFactories.factories.forEach { builder.addConverterFactory(it) }
        // Application interceptors run in the order they are added, so logging wraps the
        // auth-refresh interceptor. Chucker is added as a network interceptor only in debuggable
        // builds, and neither ErrorInterceptor nor TagInterceptor is used on this client.
        val interceptors = OkHttpClientInterceptors().apply {
            addInterceptor(httpLoggingInterceptor)
            if (debugConfiguration.debuggable) addNetworkInterceptor(chuckerInterceptor)
            addInterceptor(authRefreshTokenInterceptor)
        }
        builder.client(
            OkHttpWrapper.generateOkHttpClient(
                networkConfig = networkConfig,
                okHttpClientInterceptors = interceptors,
                networkHeaders = headers
            ).build()
        )

        // Unlike provideRetrofit, this builder adds no call adapter factory, so TokenService
        // methods are limited to the return types Retrofit handles on its own.
        return builder.build().create(TokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideTokenAuthenticator(
        context: Context,
        token: BrasarenToken,
        refreshToken: RefreshToken,
        pinToken: PinToken,
        pinRefreshToken: PinRefreshToken,
        service: TokenService
    ): TokenAuthenticator {
        // The authenticator receives the access and refresh holders for both the regular and the
        // PIN tokens, but not OtpToken.
        return TokenAuthenticator.getInstance(
            context,
            token,
            refreshToken,
            pinToken,
            pinRefreshToken,
            service
        )
    }

    @Provides
    @Singleton
    fun provideNetworkConfig(): NetworkConfig {
        // Writes the values into the shared NetworkConfig object itself: 30 per request, 10 to
        // connect and 10 to write, all in seconds. Code that gets NetworkConfig through Dagger is
        // sure to see these values; code that reads the object before this provider runs is not.
        return NetworkConfig.apply {
            REQUEST_TIME_OUT = 30
            CONNECT_TIME_OUT = 10
            WRITE_TIME_OUT = 10
            TIME_UNIT = TimeUnit.SECONDS
            MAX_REQUEST = 1
        }
    }

    @Provides
    @Singleton
    fun provideDispatcher(config: NetworkConfig): Dispatcher {
        // Built from the config above, so Dagger runs provideNetworkConfig first and MAX_REQUEST =
        // 1 is already set.
        return OkHttpWrapper.getDispatcher(config)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(debugConfiguration: DebugConfiguration): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and full bodies in debuggable builds; release builds log nothing.
            level = if (debugConfiguration.debuggable) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        // Collects traffic without showing a notification (the second ChuckerCollector argument is
        // false), caps each stored body at 250000 bytes, and does not force a read of response
        // bodies the app leaves unconsumed.
        return ChuckerInterceptor.Builder(context)
            .collector(
                ChuckerCollector(context, false)
            )
            .maxContentLength(250000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthRefreshTokenInterceptor(
        context: Context,
        refreshToken: RefreshToken,
        pinRefreshToken: PinRefreshToken,
        dispatcher: Dispatcher
    ): AuthRefreshTokenInterceptor {
        // Receives the same singleton Dispatcher that provideDispatcher builds from NetworkConfig.
        return AuthRefreshTokenInterceptor.getInstance(
            context,
            refreshToken,
            pinRefreshToken,
            dispatcher
        )
    }

    @Provides
    @Singleton
    fun provideNetworkHeaders(
        generateUniqueIdUtils: GenerateUniqueIdUtils,
        appSettings: AppSettings,
        appVersion: AppVersion
    ): NetworkHeaders {
        // NetworkHeaders is an object, so these headers go into shared state and the object itself
        // is returned. Values are read only once, when the singleton is created. With versionCode
        // 120, User-Agent is "Android-120" and X-Android-Ver-Code is "120", and any later change
        // to showMf or quickBuy within the same process is not reflected. Boolean flags are sent
        // as "1" or "0".
        NetworkHeaders.addHeaders(
            mapOf(
                Pair(
                    "User-Agent",
                    "Android-${appVersion.versionCode}"
                ),
                Pair("Accept-Language", "id"),
                Pair("X-Platform", "ANDROID"),
                Pair("X-Android-Ver-Name", appVersion.versionNameWithCode),
                Pair("X-Android-Ver-Code", "${appVersion.versionCode}"),
                Pair("X-Android-Ver-Id", generateUniqueIdUtils.getUniqueId()),
                Pair("X-Show-Mutual-Fund", (if (appSettings.showMf) "1" else "0")),
                Pair("X-Quick-Buy", (if (appSettings.quickBuy) "1" else "0")),
                Pair("X-Product", appSettings.productName),
                Pair("x-device-signature", generateUniqueIdUtils.getSecuredUniqueId())
            )
        )
        return NetworkHeaders
    }

    @Provides
    @Singleton
    fun provideErrorInterceptor(
        interceptorTracker: InterceptorTracker,
        context: Context,
        debugConfiguration: DebugConfiguration
    ): ErrorInterceptor {
        return ErrorInterceptor(
            context = context,
            interceptorTracker = interceptorTracker,
            isAppDebuggable = debugConfiguration.debuggable
        )
    }

    /**
     * Sets up the main client's interceptors. TagInterceptor and then logging are the application
     * interceptors, so TagInterceptor runs ahead of logging. ErrorInterceptor is the first network
     * interceptor, followed by Chucker in debuggable builds.
     */
    @Singleton
    @Provides
    fun provideOkHttpClientInterceptors(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        debugConfiguration: DebugConfiguration,
        errorInterceptor: ErrorInterceptor
    ): OkHttpClientInterceptors {
        val clientInterceptors = OkHttpClientInterceptors()
        clientInterceptors.addInterceptors(
            listOf(TagInterceptor(), httpLoggingInterceptor)
        )

        val networkInterceptors = mutableListOf<Interceptor>().apply {
            add(errorInterceptor)

            if (debugConfiguration.debuggable) {
                add(chuckerInterceptor)
            }
        }
        clientInterceptors.addNetworkInterceptors(networkInterceptors)
        return clientInterceptors
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        config: NetworkConfig,
        interceptors: OkHttpClientInterceptors,
        headers: NetworkHeaders,
        authenticator: TokenAuthenticator
    ): OkHttpClient {
        // Unlike the TokenService client, this client gets TokenAuthenticator and the full
        // interceptor set, and provideRetrofit builds on it.
        return OkHttpWrapper.getClient(
            networkConfig = config,
            okHttpClientInterceptors = interceptors,
            networkHeaders = headers,
            authenticator = authenticator
        )
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory {
        // Maps field names to snake_case: for example, a property userId reads and writes the JSON
        // key user_id. Lenient parsing accepts some malformed JSON instead of failing.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setLenient()
            .create()
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideCallAdapterFactory(): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    @Singleton
    fun provideBaseUrl(): BaseUrl {
        return BaseUrl
    }

    @Provides
    @Singleton
    fun provideConverterFactories(
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): ConverterFactories {
        // Adds to the shared ConverterFactories object with Gson first; Retrofit tries converters
        // in this order.
        return ConverterFactories.apply {
            addFactories(listOf(gsonConverterFactory, scalarsConverterFactory))
        }
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        callAdapterFactory: CallAdapter.Factory,
        converterFactories: ConverterFactories,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Reads BaseUrl.apiBaseUrl directly, as provideTokenService does, so both Retrofit
        // instances point at the same base URL.
        return RetrofitWrapper.get(
            url = BaseUrl.apiBaseUrl,
            callAdapterFactory = callAdapterFactory,
            okHttpClient = okHttpClient,
            converterFactories = converterFactories
        )
    }

    @Provides
    @Singleton
    fun provideAppSettings(context: Context): AppSettings {
        // Resolved once per graph. If the Application does not implement AppSettingsProvider, the
        // first injection of AppSettings throws IllegalStateException.
        return context.applicationContext
            .let {
                if (it is AppSettingsProvider) return@let it.appSettings
                throw IllegalStateException("Application should implements AppSettingsProvider")
            }
    }

    @Provides
    @Singleton
    fun provideAppVersion(context: Context): AppVersion {
        // Same rule as provideAppSettings: the Application must implement AppVersionProvider, or
        // injection throws.
        return context.applicationContext
            .let {
                if (it is AppVersionProvider) return@let it.appVersion
                throw IllegalStateException("Application should implements AppVersionProvider")
            }
    }

    @Provides
    @Singleton
    fun provideDebugConfiguration(context: Context): DebugConfiguration {
        // The debug flag read here decides the logging level, whether Chucker is added, and how
        // ErrorInterceptor treats debuggable builds.
        return context.applicationContext
            .let {
                if (it is DebugConfigurationProvider) return@let it.debugConfiguration
                throw IllegalStateException("Application should implements DebugConfigurationProvider")
            }
    }

    @Provides
    @Singleton
    fun provideAuthObserver(): AuthObserver {
        // Returns the AuthObserver object itself, so every injection point shares one instance.
        return AuthObserver
    }
}
