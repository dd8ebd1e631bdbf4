/*
 * Chat login credentials; notEligible is true when any field is null.
 */
package id.co.brasaren.core.chat.repository.model

data class ChatCredentials(
    val appId: String? = null,
    val userId: String? = null,
    val accessToken: String? = null,
) {
    fun notEligible(): Boolean = appId == null || userId == null || accessToken == null
}
