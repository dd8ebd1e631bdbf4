package id.co.brasaren.base.navigation;

/**
 * contains navigation implementation to provide
 */
public interface NavigationProvider {
    /**
     * @return navigation mapper navigation mapper for app route page
     */
    NavigationMapper getNavigationMapper();

    /**
     * @return KYC navigation mapper navigation mapper for KYC pages
     */
    KYCNavigationMapper getKYCNavigationMapper(Object context);
}
