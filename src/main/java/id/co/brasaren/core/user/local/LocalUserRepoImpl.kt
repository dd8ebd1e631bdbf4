/*
 * Keeps user data in three preference stores. Dashboard, RDN, membership and user info go to the
 * general preference, user details are read from the auth preference, and boolean settings live in
 * the setting preference by key. Most objects are stored as Gson JSON strings and read back with a
 * TypeToken, and each save shares its key with its read. Suspend methods run on the IO dispatcher,
 * while the RxJava methods do their work on each subscription.
 */
package id.co.brasaren.core.user.local

import android.content.Context
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.user.model.HomeDashboard
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.model.UserRDN
import id.co.brasaren.core.user.model.UserSettingItem
import id.co.brasaren.core.user.utils.UserSettings
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class LocalUserRepoImpl @Inject constructor(
    private val context: Context,
    private val preference: BrasarenPreference,
    internal val authPreference: AuthPreference,
    private val settingPreference: SettingPreference
) : LocalUserRepo {

    companion object {

        private const val KEY_HOME_DASHBOARD = "KEY_HOME_DASHBOARD"
        private const val KEY_USER_RDN = "KEY_USER_RDN"

    }

    override suspend fun getHomeDashboard(): HomeDashboard = withContext(Dispatchers.IO) {
        // Any Gson exception, or a null parse result, becomes IOException("Empty"), and getOrElse
        // rethrows it to the suspending caller, so a missing dashboard surfaces as an exception
        // rather than null.
        preference.getString(KEY_HOME_DASHBOARD)
            .runCatching raw@{
                GsonUtils.getGson().runCatching {
                    fromJson<HomeDashboard>(this@raw, object : TypeToken<HomeDashboard>() {}.type)
                }.getOrNull() ?: throw IOException("Empty")
            }.getOrElse {
                throw it
            }
    }

    override suspend fun saveHomeDashboard(data: HomeDashboard) = withContext(Dispatchers.IO) {
        preference.putData(KEY_HOME_DASHBOARD, GsonUtils.toJson(data))
    }

    /**
     * Same read path as getHomeDashboard: missing or unparsable data throws IOException("Empty").
     */
    override suspend fun getUserRDN(): UserRDN = withContext(Dispatchers.IO) {
        preference.getString(KEY_USER_RDN)
            .runCatching raw@{
                GsonUtils.getGson().runCatching {
                    fromJson<UserRDN>(this@raw, object : TypeToken<UserRDN>() {}.type)
                }.getOrNull() ?: throw IOException("Empty")
            }.getOrElse {
                throw it
            }
    }

    override suspend fun saveUserRDN(data: UserRDN) = withContext(Dispatchers.IO) {
        preference.putData(KEY_USER_RDN, GsonUtils.toJson(data))
    }

    override fun saveMembershipDetails(data: MembershipDetails) {
        // The object itself is passed to putData, not converted with GsonUtils like the other
        // saves, and nothing in this class reads the key back.
        preference.putData("KEY_USER_MEMBERSHIP", data)
    }

    override fun getUserSettings(): Single<List<UserSettingItem>> {
        return Single.create { emitter ->
            try {
                val userSettings = arrayListOf<UserSettingItem>()
                // Flattens every module's items into one list and mutates each item in place.
                // Labels come from string resources, and isEnabled comes from the stored value or
                // the item's default. Any exception while building, such as an unresolved
                // resource, goes to onError.
                UserSettings.provideUserSettings().map { setting ->
                    setting.settings.map { item ->
                        item.settingModuleName = context.getString(setting.moduleName)
                        item.settingName = context.getString(item.settingNameRes)
                        item.isEnabled = getUserSettingItemValue(item.settingKey, item.default)
                        userSettings.add(item)
                    }
                }
                emitter.onSuccess(userSettings)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    override fun getUserSettingItemValue(settingKey: String, value: Boolean): Boolean {
        return settingPreference.getBoolean(settingKey, value)
    }

    override fun updateUserSetting(settingKey: String, value: Boolean): Completable {
        return Completable.create { emitter ->
            try {
                // The write runs only when the Completable is subscribed, and a failing write is
                // reported through onError.
                settingPreference.putData(settingKey, value)
                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    override fun saveUserInfo(userInfo: UserInfo) {
        preference.putData("KEY_USER_INFO", GsonUtils.toJson(userInfo))
    }

    override fun getUserInfo(): Single<UserInfo> {
        return Single.create {
            // A parse failure or null result yields null, which is reported through onError as an
            // IOException with no message instead of being thrown.
            val userInfo = preference.getString("KEY_USER_INFO").run {
                GsonUtils.getGson().runCatching {
                    fromJson<UserInfo>(this@run, object : TypeToken<UserInfo>() {}.type)
                }.getOrNull()
            }

            when {
                userInfo != null -> it.onSuccess(userInfo)
                else -> it.onError(IOException())
            }
        }
    }

    override fun getUserDetails(): UserDetails? {
        // runBlocking holds the calling thread until the IO read completes, and a Gson failure
        // returns null rather than throwing.
        return runBlocking {
            withContext(Dispatchers.IO) {
                val userDetailsRaw = authPreference.userDetails
                GsonUtils.getGson().runCatching {
                    fromJson<UserDetails>(userDetailsRaw, object : TypeToken<UserDetails>() {}.type)
                }.getOrNull()
            }
        }
    }

    override fun isUserHasPIN(): Boolean {
        // Returns false when the details are missing or unparsable, have no userInfo, or hasPin is
        // null.
        return getUserDetails()?.userInfo?.hasPin ?: false
    }

}
