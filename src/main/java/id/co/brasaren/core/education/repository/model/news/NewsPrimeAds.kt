/*
 * News variant whose type tag is PRIME_ADS instead of NEWS.
 */
package id.co.brasaren.core.education.repository.model.news

class NewsPrimeAds : News() {
    override var type: String = "PRIME_ADS"
}
