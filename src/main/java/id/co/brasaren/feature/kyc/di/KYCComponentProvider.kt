/*
 * The application implements this so that KYC activities and fragments can get the KYCComponent.
 */
package id.co.brasaren.feature.kyc.di

interface KYCComponentProvider {
    fun provideKYCComponent(): KYCComponent
}
