/*
 * Settings the auth module reads: channel, platform, resource IDs for labels and images, coin-app
 * switch.
 */
package id.co.brasaren.core.auth.config

interface AuthFeatureConfig {
    val channelID: String?
    val platform: String
    val labelButtonLogin: Int
    val labelButtonRegister: Int
    val welcomeSliderImageResource: Array<Int>
    val welcomeSliderDescResource: Int
    val imageLogoResourceId: Int
    val isCoinApp: Boolean
}
