package id.co.brasaren.base.navigation.constants

/**
 * Deep-link path values. Each one includes the leading slash, as in "/bond".
 */
sealed class UDLDeeplinkValue {

    object Bond {
        const val BOND_DETAIL = "/bond"
        const val BOND_TRADING = "/bond-trading"
    }
}
