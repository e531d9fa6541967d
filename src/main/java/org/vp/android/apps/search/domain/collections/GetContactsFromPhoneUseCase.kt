/*
 * Loads the phone's contacts on the IO dispatcher, sorted by display name, and pairs each contact
 * with its first email address. Contacts with no usable email are left out. Each kept name and
 * email pair becomes a Contact in the returned list. A missing cursor, an empty contact table or
 * any thrown error gives a successful empty list, never an Error.
 */
package org.vp.android.apps.search.domain.collections

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Patterns

import kotlinx.coroutines.withContext

import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetContactsFromPhoneUseCase(private val context: Context) : BaseUseCase() {

    private val DISPLAY_NAME = ContactsContract.Data.DISPLAY_NAME
    /**
     * Sorts by display name without regard to case, so "alice" comes before "Bob".
     */
    private val ORDER = String.format("%1\$s COLLATE NOCASE", DISPLAY_NAME)
    private val PROJECTION = arrayOf(ContactsContract.Contacts._ID, DISPLAY_NAME)

    suspend operator fun invoke(): Result<MutableList<Contact>> {
        // This empty Success stays the result unless the contact cursor yields at least one row
        // and the loop finishes without throwing.
        var resultContactList: Result<MutableList<Contact>> = Result.Success(mutableListOf())
        withContext(MyDispatchers.IO){
            try {
                val contactList: MutableList<Contact> = mutableListOf()
                val resolver: ContentResolver = context.contentResolver
                val cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, PROJECTION, null, null, ORDER)
                // moveToFirst is false when there are no contacts, so the else branch just closes
                // the cursor and the result stays empty.
                if (null != cursor && cursor.moveToFirst()) {
                    do {
                        val id: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val name: String = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME))
                        //Email
                        val cursorEmail = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,  ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", arrayOf(id), null)
                        // Only the first email row of a contact is read; any further addresses are
                        // ignored.
                        val sContactEmail = if (null != cursorEmail && cursorEmail.moveToFirst()) {
                            val emailIdx = cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1)
                            cursorEmail.getString(emailIdx)
                        } else null
                        // Each email cursor is closed before the next contact's query, so one is
                        // open at a time.
                        cursorEmail?.close()
                        // Skips a contact whose email is null, empty or fails the platform email
                        // pattern.
                        if (!TextUtils.isEmpty(sContactEmail) && Patterns.EMAIL_ADDRESS.matcher(sContactEmail.toString()).matches()) {
                            if(!sContactEmail.equals(name, true)) {
                                val contact = Contact()
                                contact.name = name
                                // The value is not null here because TextUtils.isEmpty returned
                                // false for it.
                                contact.email = sContactEmail!!
                                contactList.add(contact)
                            }
                        }
                    } while (cursor.moveToNext())
                    cursor.close()
                    resultContactList = Result.Success(contactList)
                } else {
                    cursor?.close()
                }
            } catch (ignored: Throwable) {
                // Any failure leaves the result as an empty list
            }
        }
        return resultContactList
    }
}
