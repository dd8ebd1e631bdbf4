package sen.com.discovery.di

/**
 * Implemented by the application so DiscoveryActivity and DiscoveryFragment can reach the shared
 * DiscoveryComponent.
 */
interface DiscoveryComponentProvider {
    fun provideDiscoveryComponent(): DiscoveryComponent
}
