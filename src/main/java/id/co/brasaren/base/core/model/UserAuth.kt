package id.co.brasaren.base.core.model

/**
 * The signed-in user as AuthObserver sees it. initial() is the value before anything is known
 * (at app start), empty() the signed-out user.
 */
data class UserAuth(
    val id: Int?,
    val name: String?,
    val email: String?
) {
    private var initial = false

    val isLoggedIn: Boolean
        get() = id != null && id != 0

    fun isInitial() = initial

    companion object {
        fun initial() = UserAuth(null, null, null).apply { initial = true }

        fun empty() = UserAuth(null, null, null)
    }
}
