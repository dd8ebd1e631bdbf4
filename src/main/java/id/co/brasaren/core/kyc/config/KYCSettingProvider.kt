/*
 * Gives callers one KYCFeatureConfig through the KYCSettings property.
 */
package id.co.brasaren.core.kyc.config

interface KYCSettingProvider {
    val KYCSettings: KYCFeatureConfig
}
