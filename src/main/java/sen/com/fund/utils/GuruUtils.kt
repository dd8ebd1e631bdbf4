/*
 * Maps a guru progress status string to the drawable and string resources the screen shows for it.
 */
package sen.com.fund.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import sen.com.fund.R

object GuruUtils {
  /**
   * Matching is exact and case-sensitive, since when compares these constants with String
   * equality.
   */
  const val STATUS_PASSED = "Passed"
  const val STATUS_NOT_PASSED = "Not Passed"
  const val STATUS_NOT_AVAILABLE = "Not Available"
  const val STATUS_ACTIVE = "Active"

  @DrawableRes
  fun getImage(status: String): Int {
    return when (status) {
      STATUS_PASSED -> {
        R.drawable.ic_guru_done
      }
      STATUS_NOT_PASSED -> {
        R.drawable.ic_guru_failed
      }
      STATUS_NOT_AVAILABLE -> {
        R.drawable.ic_guru_waiting
      }
      STATUS_ACTIVE -> {
        R.drawable.ic_guru_active
      }
      else -> {
        R.drawable.ic_guru_waiting
      }
    }
  }

  @StringRes
  fun getStatusText(status: String): Int {
    return when (status) {
      STATUS_PASSED -> {
        R.string.GURU_DETAILS_PROGRESS_ITEM_RECOMMENDED_COMPLETED
      }
      STATUS_NOT_PASSED -> {
        R.string.GURU_DETAILS_PROGRESS_ITEM_RECOMMENDED_COMPLETED
      }
      STATUS_NOT_AVAILABLE -> {
        R.string.GURU_DETAILS_PROGRESS_ITEM_RECOMMENDED
      }
      STATUS_ACTIVE -> {
        R.string.GURU_DETAILS_PROGRESS_ITEM_RECOMMENDED
      }
      else -> {
        // Unknown statuses get the error text, unlike getImage, which reuses the waiting icon.
        R.string.GURU_DETAILS_PROGRESS_ITEM_ERROR
      }
    }
  }
}
