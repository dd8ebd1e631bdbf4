/*
 * Reads the device's contacts and emits them through an RxJava Single as (display name, normalized
 * phone number) pairs. One lazily created instance is shared through getInstance. init must be
 * called with a Context before getContacts is subscribed, otherwise the lateinit field throws.
 * getContacts walks every contact and calls getPhone for each contact flagged as having a number,
 * which runs a second query per contact; pairs with a repeated number are then dropped.
 */
package id.co.brasaren.base.storage.manager

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import io.reactivex.Single

class ContactManager {

    private lateinit var context: Context

    companion object {
        private const val ID = ContactsContract.Contacts._ID
        private const val DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME

        private const val HAS_PHONE_NUMBER = ContactsContract.Contacts.HAS_PHONE_NUMBER

        private const val NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER
        private const val NORMALIZED_NUMBER = ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still receive the same
         * instance.
         */
        private val instanceLazy: Lazy<ContactManager> = lazy { ContactManager() }

        fun getInstance(): ContactManager {
            return instanceLazy.value
        }
    }

    fun init(context: Context) {
        this.context = context
    }

    fun getContacts(): Single<List<Pair<String, String>>> {
        // Both queries run on subscription, on whatever thread the subscriber uses, since nothing
        // here switches schedulers.
        return Single.create {
            val listPair = arrayListOf<Pair<String, String>>()

            val contentResolver = context.contentResolver
            var cursor: Cursor? = null
            cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val id = cursor.getString(cursor.getColumnIndex(ID))
                    val name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME))

                    val hasPhoneNumber = cursor.getString(cursor.getColumnIndex(HAS_PHONE_NUMBER))
                    // The flag is read as a string and parsed; contacts reporting 0 are skipped
                    // without a second query.
                    if (hasPhoneNumber.toInt() > 0) {
                        listPair.addAll(getPhone(contentResolver, id, name))
                    }
                }
            }
            cursor?.close()

            // Keep only the first entry for each phone number
            val seen = HashSet<String>()
            // removeAll drops a pair when add returns false, meaning its number was already seen.
            // For example, [(A, 0812), (B, 0812)] becomes [(A, 0812)].
            listPair.removeAll { !seen.add(it.second) }

            it.onSuccess(listPair)
        }
    }

    private fun getPhone(
        resolver: ContentResolver,
        contactId: String,
        name: String
    ): List<Pair<String, String>> {
        val list = arrayListOf<Pair<String, String>>()

        var cursor: Cursor? = null
        cursor = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
            arrayOf(contactId),
            null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                val phone =
                    cursor.getString(cursor.getColumnIndex(NORMALIZED_NUMBER)) ?: continue

                list.add(Pair(name, phone))
            }
        }

        cursor?.close()

        return list
    }
}
