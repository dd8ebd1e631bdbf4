package id.co.brasaren.base.navigation

/**
 * contains navigation implementation to provide
 */
interface NavigationProvider {
    /**
     * @return navigation mapper navigation mapper for app route page
     */
    fun getNavigationMapper(): NavigationMapper

    /**
     * @return KYC navigation mapper navigation mapper for KYC pages
     */
    fun getKYCNavigationMapper(context: Any): KYCNavigationMapper
}
