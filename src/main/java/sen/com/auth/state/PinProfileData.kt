/*
 * Models the three outcomes of loading a PIN profile; only Success carries any data.
 */
package sen.com.auth.state

sealed class PinProfileData {
    object Loading : PinProfileData()

    data class Success(
        val email: String,
        val imgProfile: String,
        val is6Digits: Boolean,
        val hasSetPin: Boolean,
    ) : PinProfileData()

    object Failed : PinProfileData()
}
