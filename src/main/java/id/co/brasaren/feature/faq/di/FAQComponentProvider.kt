/*
 * Implemented by the application so that FAQ screens can obtain FAQComponent.
 */
package id.co.brasaren.feature.faq.di

interface FAQComponentProvider {
    fun provideFAQComponent(): FAQComponent
}
