/*
 * Declares the magic-carpet game analytics events, each carrying an entry point.
 */
package id.co.brasaren.core.engagement.manager

interface EngagementAnalyticsManager {
    fun trackViewGameCarpet(entryPoint: String)
    fun trackViewGameCarpetResult(bonusResult: String, entryPoint: String)
    fun trackClickGameCarpetCTA(entryPoint: String)
}
