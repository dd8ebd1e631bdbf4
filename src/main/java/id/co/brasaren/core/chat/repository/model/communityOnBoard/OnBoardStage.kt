/*
 * Four onboarding stages; the repository sends a constant's name as the stage value.
 */
package id.co.brasaren.core.chat.repository.model.communityOnBoard

enum class OnBoardStage {
    NOT_ON_BOARDED,
    PROFILE,
    CONTACT_SYNCED,
    ON_BOARDED
}
