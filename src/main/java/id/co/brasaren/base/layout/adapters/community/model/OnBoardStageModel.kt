/*
 * Onboarding stages, declared in order from none to fully onboarded.
 */
package id.co.brasaren.base.layout.adapters.community.model

enum class OnBoardStageModel {
    NOT_ON_BOARDED,
    PROFILE,
    CONTACT_SYNCED,
    ON_BOARDED
}
