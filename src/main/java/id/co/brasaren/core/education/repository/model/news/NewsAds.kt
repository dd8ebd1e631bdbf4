/*
 * News variant whose type tag is COMMUNITY_ADS instead of NEWS.
 */
package id.co.brasaren.core.education.repository.model.news

class NewsAds : News() {
    override var type: String = "COMMUNITY_ADS"
}
