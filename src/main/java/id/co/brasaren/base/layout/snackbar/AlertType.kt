package id.co.brasaren.base.layout.snackbar

import id.co.brasaren.base.layout.R

/**
 * @desc The class that contains the types of the alert snackbar.
 */
enum class AlertType(val bgColor: Int, val texColor: Int, val icon: Int) {
  SUCCESS(R.color.snackbar_success_bg, R.color.snackbar_success_title, R.drawable.ic_snackbar_check),
  DANGER(R.color.snackbar_danger_bg, R.color.snackbar_danger_title, R.drawable.ic_snackbar_danger),
  /**
   * An icon of -1 means no icon; AlertSnackBar hides the image view for it.
   */
  INFORMATION(R.color.snackbar_information_bg, R.color.snackbar_information_title, -1);
}
