/*
 * Declares local persistence for user data. Dashboard and RDN snapshots use suspend calls,
 * settings and user info return RxJava Single or Completable, and membership, single setting
 * values, user details and the PIN check are plain synchronous calls.
 */
package id.co.brasaren.core.user.local

import id.co.brasaren.core.user.model.HomeDashboard
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.model.UserRDN
import id.co.brasaren.core.user.model.UserSettingItem
import io.reactivex.Completable
import io.reactivex.Single

interface LocalUserRepo {

    suspend fun getHomeDashboard(): HomeDashboard

    suspend fun saveHomeDashboard(data: HomeDashboard)

    suspend fun getUserRDN(): UserRDN

    suspend fun saveUserRDN(data: UserRDN)

    fun saveMembershipDetails(data: MembershipDetails)

    fun getUserSettings(): Single<List<UserSettingItem>>

    /**
     * value is the fallback the implementation passes to getBoolean when settingKey has nothing
     * stored.
     */
    fun getUserSettingItemValue(settingKey: String, value: Boolean): Boolean

    fun updateUserSetting(settingKey: String, value: Boolean): Completable

    fun saveUserInfo(userInfo: UserInfo)

    fun getUserInfo(): Single<UserInfo>

    fun getUserDetails(): UserDetails?

    fun isUserHasPIN(): Boolean

}
