/*
 * Lets the application hand views a factory for new DiscoverySubComponent instances.
 */
package sen.com.discovery.di

interface DiscoverySubComponentProvider {
    fun provideDiscoverySubComponentFactory(): DiscoverySubComponent.Factory
}
