/*
 * Opens a date picker dialog that starts on the selected date or today and is bounded by optional
 * min and max limits. The picked date is formatted with responseFormat in the default locale, then
 * sent to the callback together with that format.
 */
@file:JvmName("DatePickerUtilsKt")

package id.co.brasaren.base.android.utils

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime

fun showDatePicker(
    context: Context,
    responseFormat: String = "yyyy-MM-dd",
    selected: DateTime? = null,
    max: DateTime? = null,
    min: DateTime? = null,
    onDatePicked: ((dateString: String, format: String) -> Unit)?,
) {
    val calendar = Calendar.getInstance()
    val yearToShow = selected?.year ?: calendar.get(Calendar.YEAR)
    // Joda months run 1 to 12 and Calendar months run 0 to 11, so March (3) becomes 2.
    val monthToShow = selected?.monthOfYear?.minus(1) ?: calendar.get(Calendar.MONTH)
    val dayToShow = selected?.dayOfMonth ?: calendar.get(Calendar.DAY_OF_MONTH)

    DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            val selectedDate = Calendar.getInstance()
            // Only the date fields are set, so the time of day stays at the moment of picking,
            // which date-only formats ignore.
            selectedDate.set(year, month, dayOfMonth)
            onDatePicked?.let {
                val simpleDateFormat = SimpleDateFormat(responseFormat, Locale.getDefault())
                val dateString = simpleDateFormat.format(selectedDate.time)
                it(dateString, responseFormat)
            }
        },
        yearToShow,
        monthToShow,
        dayToShow
    ).apply {
        calendar.set(yearToShow, monthToShow, dayToShow)
        // without a max date, the shown date is used as the upper limit
        datePicker.maxDate = max?.millis ?: calendar.timeInMillis
        min?.let {
            datePicker.minDate = it.millis
        }
    }.show()
}
