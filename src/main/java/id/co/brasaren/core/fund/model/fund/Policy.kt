package id.co.brasaren.core.fund.model.fund

/**
 * One rule of a fund's investment policy: the assets it covers and their minimum and maximum share.
 */
class Policy {
    var assets: ArrayList<Asset>? = null
    var minimum: String? = ""
    var maximum: String? = ""
}
