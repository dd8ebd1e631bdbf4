/*
 * States a file send moves through; ChatFileUpload starts at PROGRESS.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.model

enum class SendFileStatus {
    SUCCESS, ERROR, PROGRESS
}
