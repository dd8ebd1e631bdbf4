/*
 * Dagger module that hands the given Context to the graph and builds the app's preference stores
 * and two managers from it. Each store is backed by its own SharedPreferences file name. The
 * secret and auth stores go through EncryptedSharedPreferencesUtils instead of a plain
 * MODE_PRIVATE file. Because the providers are scoped @Singleton, each runs at most once per
 * component. provideUtilsManager receives the BrasarenPreference and UtilsPreference built by the
 * providers above.
 */
package id.co.brasaren.base.storage.di

import android.content.Context
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.storage.manager.ContactManager
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.MigrationPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.base.storage.utils.EncryptedSharedPreferencesUtils
import javax.inject.Singleton

@Module
class ContextModule(
    private val context: Context
) {

    @Provides
    fun provideContext(): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideBrasarenPreference(
        context: Context
    ): BrasarenPreference {
        // The file is opened with MODE_PRIVATE, so only this app can read it. Every plain
        // preference file in this module uses the same mode.
        return BrasarenPreference.getInstance().also {
            it.init(
                context.getSharedPreferences(
                    "brasaren_app_configs",
                    Context.MODE_PRIVATE
                )
            )
        }
    }

    @Provides
    @Singleton
    fun provideSecretPreference(
        context: Context
    ): SecretPreference {
        // Encrypted file for secrets. Unlike the other stores, it is built with a constructor
        // rather than through init or getInstance.
        return SecretPreference(
            EncryptedSharedPreferencesUtils.init(
                context,
                "brasaren_secret"
            )
        )
    }

    @Provides
    @Singleton
    fun provideAuthPreference(
        context: Context
    ): AuthPreference {
        return AuthPreference.init(
            EncryptedSharedPreferencesUtils.init(
                context,
                "brasaren_auth"
            )
        )
    }

    @Provides
    @Singleton
    fun provideMigrationPreference(
        context: Context
    ): MigrationPreference {
        return MigrationPreference().init(
            context,
            context.getSharedPreferences(
                "brasaren_migration",
                Context.MODE_PRIVATE
            )
        )
    }

    @Provides
    @Singleton
    fun provideUtilsPreference(context: Context): UtilsPreference {
        return UtilsPreference.getInstance(
            context.getSharedPreferences(
                "brasaren_utils",
                Context.MODE_PRIVATE
            )
        )
    }

    @Provides
    @Singleton
    fun provideSettingPreference(context: Context): SettingPreference {
        return SettingPreference(
            context.getSharedPreferences(
                "brasaren_stock_configs",
                Context.MODE_PRIVATE
            )
        )
    }

    @Provides
    @Singleton
    fun provideUtilsManager(
        preference: BrasarenPreference,
        utilsPreference: UtilsPreference
    ): UtilsManager {
        // Dagger resolves both scoped preferences first, so the manager is initialised with the
        // same instances the rest of the graph receives.
        return UtilsManager.instance.also { it.init(preference, utilsPreference) }
    }


    @Provides
    @Singleton
    fun provideContactManager(
        context: Context
    ): ContactManager {
        return ContactManager.getInstance().also { it.init(context) }
    }
}
