/*
 * The application implements this so that KYC views can build a KYCSubComponent.
 */
package id.co.brasaren.feature.kyc.di

interface KYCSubComponentProvider {
    fun provideKYCSubComponentFactory(): KYCSubComponent.Factory
}
