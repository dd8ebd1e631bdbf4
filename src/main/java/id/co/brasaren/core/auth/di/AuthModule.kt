/*
 * Dagger module for the auth layer. Retrofit builds the services, and the services, tokens and
 * preferences set up RemoteAuthRepoImpl. The crypto manager and SecretPreference set up
 * LocalAuthRepoImp. Both repos, the token repo and the Room databases given to the constructor
 * then build AuthManager. The repo providers return shared instance objects and call init on them
 * each time they are provided.
 */
package id.co.brasaren.core.auth.di

import android.content.Context
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.core.local.LocalTokenRepo
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.OtpToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.storage.models.MigrationPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.core.auth.local.LocalAuthRepo
import id.co.brasaren.core.auth.local.LocalAuthRepoImp
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.manager.CryptographyManager
import id.co.brasaren.core.auth.manager.CryptographyManagerImpl
import id.co.brasaren.core.auth.remote.RemoteAuthRepo
import id.co.brasaren.core.auth.remote.RemoteAuthRepoImpl
import id.co.brasaren.core.auth.services.AuthService
import id.co.brasaren.core.auth.services.WelcomeService
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Holds the Room databases passed in at module creation, in their given order.
 */
@Module
class AuthModule(private vararg val dbs: RoomDatabase) {

    @Provides
    fun provideAuthManager(
        localRepo: LocalAuthRepo,
        authRepo: RemoteAuthRepo,
        tokenRepo: LocalTokenRepo
    ): AuthManager {
        // The spread copies dbs into a new array, so AuthManager does not hold the module's own
        // array.
        return AuthManager(localRepo, authRepo, tokenRepo, arrayOf(*dbs))
    }

    /**
     * Unscoped, so each injection gets a new CryptographyManagerImpl.
     */
    @Provides
    fun provideCryptoManager(): CryptographyManager = CryptographyManagerImpl()

    @Provides
    @JvmName("provideLocalAuthRepo\$core_auth_release")
    internal fun provideLocalAuthRepo(
        cryptoManager: CryptographyManager,
        secretPreference: SecretPreference,
    ): LocalAuthRepo {
        // instance is shared, so every provision calls init again on the same object with the
        // current dependencies.
        return LocalAuthRepoImp.instance.apply {
            this.init(cryptoManager, secretPreference)
        }
    }

    @Provides
    @JvmName("provideAuthRepo\$core_auth_release")
    internal fun provideAuthRepo(
        authService: AuthService,
        brasarenToken: BrasarenToken,
        pinToken: PinToken,
        pinRefreshToken: PinRefreshToken,
        otpToken: OtpToken,
        context: Context,
        migrationReference: MigrationPreference
    ): RemoteAuthRepo {
        // Same shared-instance pattern as the local repo; MigrationPreference is passed as
        // migrationReference.
        return RemoteAuthRepoImpl.instance.apply {
            this.init(
                service = authService,
                token = brasarenToken,
                pinToken = pinToken,
                pinRefreshToken = pinRefreshToken,
                otpToken = otpToken,
                context = context,
                migrationReference = migrationReference
            )
        }
    }

    /**
     * Scoped to the component, so Retrofit builds the AuthService proxy from the interface's
     * annotations only once.
     */
    @Singleton
    @Provides
    @JvmName("provideAuthService\$core_auth_release")
    internal fun provideAuthService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    /**
     * Same scoping, returning a single WelcomeService built by the same Retrofit.
     */
    @Singleton
    @Provides
    @JvmName("provideCommonService\$core_auth_release")
    internal fun provideCommonService(retrofit: Retrofit): WelcomeService =
        retrofit.create(WelcomeService::class.java)
}
