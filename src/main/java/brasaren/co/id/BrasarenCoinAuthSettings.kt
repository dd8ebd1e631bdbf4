/*
 * Supplies the auth feature's fixed coin values: a platform code, four welcome slider images with
 * a description array, login and register labels, a logo, a channel id and a coin-app flag.
 */
package brasaren.co.id

import id.co.brasaren.core.auth.config.AuthFeatureConfig

object BrasarenCoinAuthSettings : AuthFeatureConfig {

    override val platform: String = "C_ANDROID"

    override val welcomeSliderImageResource: Array<Int> = arrayOf(
        R.drawable.img_welcome_1,
        R.drawable.img_welcome_2_coin,
        R.drawable.img_welcome_3,
        R.drawable.img_welcome_6_coin
    )

    override val welcomeSliderDescResource: Int =
        R.array.COIN_WELCOME_SLIDERS_DESCRIPTION

    override val labelButtonLogin: Int = R.string.WELCOME_BUTTON_COIN_SIGN_IN
    override val labelButtonRegister: Int = R.string.WELCOME_BUTTON_REGISTER

    override val imageLogoResourceId: Int = R.drawable.img_brasaren_logo_ati

    override val channelID: String = "ajaibcoin_channel"

    /**
     * Fixed to true here, while BrasarenCoinAppSettings leaves isCoinApp to its interface default.
     */
    override val isCoinApp: Boolean = true
}
