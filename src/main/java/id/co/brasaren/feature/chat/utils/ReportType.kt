/*
 * Lists the two report kinds, CONTENT and USER.
 */
package id.co.brasaren.feature.chat.utils

enum class ReportType {
  CONTENT,
  USER
}
