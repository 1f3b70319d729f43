/*
 * Reads a contact the user picked from the system contacts into a Buyer, and writes buyers or
 * listing sellers into the device phone book as new local contacts. It also chooses a calling-code
 * entry from a list. getContactInformation walks two cursors, the picked contact row and then its
 * phone rows, and shows a picker dialog when there is more than one number. The callback fires
 * only once a usable number exists. Both phone-book writers build a ContentProviderOperation batch
 * whose first insert creates the raw contact and whose later inserts attach data rows to it. Each
 * batch is sent in one applyBatch call.
 */
package com.lorvidor.fizbot.helpers.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.helpers.UtilPreferences

/**
 * Stateless singleton, so every function here can be called from any screen without setup; all
 * Android state comes in through the Activity or Context arguments.
 */
object ContactHelper {

    /**
     * Fallback region used by both calling-code lookups when the wanted code is not in the list;
     * it is compared against upper-cased fields, so it must stay upper case itself.
     */
    const val DEFAULT_REGION_CODE = "TR"

    /**
     * Expects the Intent returned from a contact pick, whose data URI points at one contact row; a
     * null URI throws at the query. The completion runs at most once, and it never runs when the
     * cursor is empty, the contact has no phone number, or every stored number has no digits.
     */
    fun getContactInformation(activity: Activity, data: Intent, completion: (Buyer) -> Unit) {
        val contact = Buyer()

        val contactUri = data.data
        val contentResolver = activity.contentResolver
        // Query with a null projection returns all columns of the picked contact, including the
        // _ID, DISPLAY_NAME and HAS_PHONE_NUMBER columns read below.
        val cursor = contentResolver.query(contactUri!!, null, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            // The contact _ID is kept as a string because it is passed as the selection argument
            // for the phone lookup further down.
            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

            if (cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) > 0) {
                val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                // The whole display name goes into firstName, and lastName is left at the Buyer
                // default.
                contact.firstName = displayName
            }

            // A missing HAS_PHONE_NUMBER column counts as 0, so such a contact skips the phone
            // lookup and the completion is never called.
            val hasPhoneNumber = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER).let { if (it >= 0) cursor.getInt(it) else 0 }
            if (hasPhoneNumber > 0) {
                val phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                // Parameterised selection: the contact id is bound through the "?" argument array
                // rather than concatenated into the SQL.
                val phoneSelection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"

                val phoneCursor =
                        contentResolver.query(phoneUri, null, phoneSelection, arrayOf(id), null)

                if (phoneCursor != null) {
                    // With two or more numbers the user must choose one, so the result is
                    // delivered later from the list click; with zero or one number the result is
                    // computed right away in the else branch.
                    if (phoneCursor.count > 1) {
                        val view = activity.layoutInflater.inflate(R.layout.layout_select_phone_number, null, false)
                        val builder = AlertDialog.Builder(activity, R.style.DialogeTheme)

                        val phoneNumberListView = view.findViewById<ListView>(R.id.phone_number_list)
                        val phoneItems = ArrayList<String>()
                        // The fresh cursor sits before the first row, so moveToNext visits every
                        // phone row in order, and list positions match the cursor order.
                        while (phoneCursor.moveToNext()) {
                            val number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            phoneItems.add(number)
                        }
                        val adapter = ArrayAdapter<String>(
                            activity,
                            android.R.layout.simple_list_item_1,
                            android.R.id.text1,
                            phoneItems
                        )
                        phoneNumberListView.adapter = adapter
                        builder.setTitle(LanguageHelper.get(R.string.listing_call_log_view_popup_phone_description))
                        builder.setView(view)
                        // show() returns the dialog, which is kept so the click handler can
                        // dismiss it after a choice.
                        val alertDialog = builder.show()
                        phoneNumberListView.onItemClickListener =
                                object : AdapterView.OnItemClickListener {
                                    override fun onItemClick(parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long) {
                                        val selectedItem = phoneNumberListView.getItemAtPosition(position) as String
                                        // Strips every non-digit, so spaces, dashes, parentheses
                                        // and a leading plus all disappear before the length
                                        // check.
                                        val phone = selectedItem.replace("[^0-9]".toRegex(),
                                            "")
                                        if (phone.isNotEmpty()) {
                                            // Keep only the last 11 digits
                                            val maxDigits = 11
                                            // Example: "+90 532 123 45 67" gives the digits
                                            // "905321234567" (12 digits), and the last 11 are
                                            // "05321234567". toLong then drops the leading zero,
                                            // so cellPhone becomes "5321234567". Eleven digits
                                            // always fit in a Long, so the conversion cannot
                                            // overflow.
                                            contact.cellPhone = (if (phone.length > maxDigits) phone.substring(phone.length - maxDigits) else phone).toLong().toString()
                                        }
                                        alertDialog.dismiss()
                                        // The contact cursor is already closed once the dialog is
                                        // shown, so closing it again here has no effect.
                                        cursor.close()
                                        // The completion runs on the UI thread from the click
                                        // callback, after getContactInformation has already
                                        // returned.
                                        completion(contact)
                                    }
                                }
                    } else {
                        // Stays empty when the cursor has no rows. With exactly one row the loop
                        // leaves that row's number here.
                        var phoneNo = ""
                        while (phoneCursor.moveToNext()) {
                            phoneNo = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        }
                        val phone = phoneNo.replace("[^0-9]".toRegex(), "")
                        if (phone.isNotEmpty()) {
                            // Keep only the last 11 digits
                            val maxDigits = 11
                            // Same trimming as the dialog path: keep at most the last 11 digits,
                            // then go through Long so leading zeros are removed.
                            contact.cellPhone = (if (phone.length > maxDigits) phone.substring(phone.length - maxDigits) else phone).toLong().toString()
                            phoneCursor.close()
                            cursor.close()
                            completion(contact)
                        } else {
                            // Shown when the only number has no digits at all, and the completion
                            // is not called in that case.
                            Toast.makeText(activity,
                                    LanguageHelper.get(R.string.contact_no_phone),
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                    phoneCursor.close()
                }
            }
        }
        // Safe-call close covers the case where the query returned null.
        cursor?.close()
    }

    /**
     * Inserts the buyer as a new contact with no account, holding a name, a mobile number, and,
     * for categoryId 1, 2 or 3, an organization row and a note row. Any other category gets only
     * the name and phone rows. shareChannel adds a line to the note only when it is not empty.
     */
    fun addToContactToPhoneBook(context: Context, buyer: Buyer, shareChannel: String) {
        val ops = ArrayList<ContentProviderOperation>()

        // Operation 0 creates the raw contact, and every later insert uses
        // withValueBackReference(RAW_CONTACT_ID, 0) to take the id produced by this first
        // operation, so it must stay first in the list.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null).withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build())

        // First and last name are joined with a space and stored together as GIVEN_NAME rather
        // than split across the given and family fields.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        "${buyer.firstName} ${buyer.lastName}")
                .build())

        // The country code and the local number are joined with no separator, so the stored number
        // is exactly countryCode followed by cellPhone.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,
                        "${buyer.countryCode}${buyer.cellPhone}")
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build())

        // Category 1 is the only branch that fills an organization title, which acts as a one-line
        // summary: tenure, the residence label, then "Maks :" and the formatted maximum price,
        // where a null maxPrice is shown as "0".
        if (buyer.categoryId == 1) {

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, "${buyer.tenure} ${LanguageHelper.get(R.string.shared_residence)} ${"Maks :"}${PriceHelper.formatPrice(buyer.maxPrice?.toString() ?: "0")}")
                    .build())

            val note = StringBuilder()
            note.append(LanguageHelper.get(R.string.contact_notes_from_fizbot))
            note.append(System.getProperty("line.separator"))
            note.append(LanguageHelper.get(R.string.contact_this_buyer))
            // The contact_this_buyer text is followed directly by the buyer's created date and the
            // fixed Turkish suffix, so their spacing comes from those strings.
            note.append(DateHelper.getPrettyDate(buyer.created))
            note.append(" günü ekledik ")
            note.append(System.getProperty("line.separator"))
            note.append("Talebi : ")
            note.append(buyer.tenure)
            note.append(" Konut")
            note.append(System.getProperty("line.separator"))
            note.append("Oda Sayısı : ")
            note.append(buyer.room)
            // The room value is followed by a literal " + 1", so a room value of 3 reads "3 + 1".
            note.append(" + 1")
            note.append(System.getProperty("line.separator"))
            note.append("Fiyat Aralığı : ")
            // Only the minimum price is formatted with the buyer's currency symbol. A null minimum
            // or maximum is formatted as "0".
            note.append("${PriceHelper.formatPrice(buyer.minPrice?.toString() ?: "0", buyer.priceCurrencySymbol)} - ${PriceHelper.formatPrice(buyer.maxPrice?.toString() ?: "0")}")
            note.append(System.getProperty("line.separator"))


            if (shareChannel != "") {
                note.append("Kendisine $shareChannel ile ilan gönderdik")
            }

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note.toString())
                .build())
        }

        // Category 2 adds an organization row with no title, and its note header and intro are
        // fixed Turkish text rather than the localized strings used for categories 1 and 3.
        if (buyer.categoryId == 2) {

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                .build())

            val note = StringBuilder()
            note.append("Fizbottan Notlar : ")
            note.append(System.getProperty("line.separator"))
            note.append("Bu alıcıyı ")
            note.append(DateHelper.getPrettyDate(buyer.created))
            note.append(" günü ekledik ")
            note.append(System.getProperty("line.separator"))
            note.append("Talebi : ")
            note.append(buyer.tenure)
            note.append(" Ticari")
            note.append(System.getProperty("line.separator"))
            note.append("Fiyat Aralığı : ")
            note.append("${PriceHelper.formatPrice(buyer.minPrice?.toString() ?: "0", buyer.priceCurrencySymbol)} - ${PriceHelper.formatPrice(buyer.maxPrice?.toString() ?: "0")}")
            note.append(System.getProperty("line.separator"))


            if (shareChannel != "") {
                note.append("Kendisine $shareChannel ile ilan gönderdik")
            }

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note.toString())
                .build())
        }

        // Category 3 builds the same note shape with the " Arsa" label but has no share-channel
        // line, so shareChannel is ignored for this category.
        if (buyer.categoryId == 3) {

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                .build())

            val note = StringBuilder()
            note.append(LanguageHelper.get(R.string.contact_notes_from_fizbot))
            note.append(System.getProperty("line.separator"))
            note.append(LanguageHelper.get(R.string.contact_this_buyer))
            note.append(DateHelper.getPrettyDate(buyer.created))
            note.append(" günü ekledik ")
            note.append(System.getProperty("line.separator"))
            note.append("Talebi : ")
            note.append(buyer.tenure)
            note.append(" Arsa")
            note.append(System.getProperty("line.separator"))
            note.append("Fiyat Aralığı : ")
            note.append("${PriceHelper.formatPrice(buyer.minPrice?.toString() ?: "0", buyer.priceCurrencySymbol)} - ${PriceHelper.formatPrice(buyer.maxPrice?.toString() ?: "0")}")
            note.append(System.getProperty("line.separator"))

            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note.toString())
                .build())
        }

        // applyBatch runs every operation in one call, and the back references need the whole list
        // together. A failure is caught and dropped, so the caller gets no sign that the contact
        // was not saved.
        try {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
        } catch (e: Exception) {
        }
    }

    /**
     * Saves a listing's seller as a new local contact with a name, the first listing phone number
     * as a mobile number, an organization title, and a multi-line note. The note holds the meeting
     * date and time from date, the estate details, the location and the price.
     */
    fun addSellerToPhoneBook(context: Context, listing: Listing, date: String?) {

        val ops = ArrayList<ContentProviderOperation>()

        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
            .build())

        // contacFullName wins when present. Otherwise the first and last names are joined, and a
        // null part becomes empty, so a seller with only a first name gets no trailing space.
        val name =
            if (listing.contacFullName != null) listing.contacFullName
            else "${if (listing.contactFirstName != null) listing.contactFirstName else ""}${if (listing.contactLastName != null) " ${listing.contactLastName}" else ""}"
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name)
            .build())

        // phoneNumbers[0] is read while the batch is being built, outside the try block, so an
        // empty phone list throws out of this method instead of being caught.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, listing.phoneNumbers[0])
            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
            .build())

        // Title is the property-owner label, the district and the formatted price, with a null
        // price shown as "0".
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Organization.TITLE, "${LanguageHelper.get(R.string.contact_property_owner)}${listing.district} ${PriceHelper.formatPrice(listing.price?.toString() ?: "0")}")
            .build())

        // Reads as owner label, pretty date, the day label, the hour label, pretty time and the
        // meeting label, ending with a line break. The same date string feeds both the date and
        // the time helpers.
        val dateNote =
                LanguageHelper.get(R.string.contact_property_owner) + DateHelper.getPrettyDate(
                date) + LanguageHelper.get(
                        R.string.contact_day) + LanguageHelper.get(
                        R.string.contact_hour) + "${DateHelper.getPrettyTime(
                date)}" + LanguageHelper.get(
                        R.string.contact_meet) + "${System.getProperty(
                    "line.separator")}"

        var estateNote = ""
        var price = ""

        // Each category check accepts two ids, such as 1 or 30002 for residential. An id outside
        // the three pairs leaves estateNote empty, and the note is still written without that
        // line.
        if (listing.categoryId == 1 || listing.categoryId == 30002) {
            // Double spaces separate the residential fields, and rooms again get "+1" appended.
            // The floor is shown as floor / totalFloor.
            estateNote = "${LanguageHelper.get(
                    R.string.shared_residence)}${listing.categoryType}  ${listing.room}+1  ${listing.netArea} ${listing.areaSymbol}  ${listing.age}  ${listing.floor} / ${listing.totalFloor}${System.getProperty("line.separator")}"
        }

        if (listing.categoryId == 2 || listing.categoryId == 30003) {
            estateNote = "${LanguageHelper.get(R.string.shared_commercial)}${listing.categoryType} ${listing.netArea} ${listing.areaSymbol} ${System.getProperty(
                    "line.separator")}"
        }

        if (listing.categoryId == 3 || listing.categoryId == 30004) {
            estateNote = "${LanguageHelper.get(R.string.shared_land)}${listing.categoryType} ${listing.netArea} ${listing.areaSymbol} ${System.getProperty(
                "line.separator")}"
        }

        val locationNote = "${LanguageHelper.get(R.string.contact_location)}${listing.county} / ${listing.district}${System.getProperty(
                "line.separator")}"

        // Tenure 1 or 10001 puts the rental label before the price label, and tenure 2 or 10002
        // shows only the price label. Any other tenure leaves price empty. Unlike the title, a
        // null price is passed here as an empty string rather than "0".
        if (listing.tenureId == 1 || listing.tenureId == 10001) {
            price = "${LanguageHelper.get(
                    R.string.shared_rental)} ${LanguageHelper.get(
                    R.string.contact_price)}${PriceHelper.formatPrice(listing.price?.toString() ?: "")}${System.getProperty(
                    "line.separator")}"
        }

        if (listing.tenureId == 2 || listing.tenureId == 10002) {
            price = "${LanguageHelper.get(
                    R.string.contact_price)}${PriceHelper.formatPrice(listing.price?.toString() ?: "")}${System.getProperty(
                    "line.separator")}"
        }

        // Every section already ends with its own line separator, so joining them directly gives
        // one section per line below the header.
        val note = "${LanguageHelper.get(
                R.string.contact_notes_from_fizbot)}${System.getProperty(
                "line.separator")}${dateNote}${estateNote}${locationNote}${price}"

        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
            .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note)
           .build())

        // Unlike the buyer version, a failed batch is at least printed to the log, but the caller
        // is still not told.
        try {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Region code stored in the app's UtilPreferences, which is used as the default match key by
     * setCallingCodeListFind.
     */
    fun getCountryCode(context: Context): String {
        return UtilPreferences(context).regionCode
    }

    /**
     * Picks the calling-code entry for the stored region and hands it to completion. A null or
     * empty list returns without calling completion. Otherwise completion is called exactly once.
     */
    fun setCallingCodeListFind(context: Context, callingCodeList: List<CallingCode>?, completion: (CallingCode) -> Unit) {
        callingCodeList ?: return

        if (callingCodeList.isEmpty()) {
            return
        }

        val code = getCountryCode(context)

        // Matches on the value field, ignoring case, so a stored region "tr" matches an entry
        // whose value is "TR".
        val callingCode = callingCodeList.find { it.value.equals(code, true) }

        if (callingCode == null) {
            // Fallback is the entry whose upper-cased value equals DEFAULT_REGION_CODE. If none
            // exists, the first list entry is used, so a non-empty list always yields a result.
            val defaultCallingCode = callingCodeList.find { it.value.toUpperCase() == DEFAULT_REGION_CODE }

            if (defaultCallingCode == null) {
                val otherDefaultCallingCode = callingCodeList.find { it.value.toUpperCase() == DEFAULT_REGION_CODE }
                if (otherDefaultCallingCode == null) {
                    val firstCallingCode = callingCodeList.first()
                    completion(firstCallingCode)
                } else {
                    completion(otherDefaultCallingCode)
                }
            } else {
                completion(defaultCallingCode)
            }
        } else {
            completion(callingCode)
        }
    }

    /**
     * Same lookup order as setCallingCodeListFind, but it matches the countryCode field against
     * the caller-supplied countryCode instead of the stored region. A null countryCode matches
     * nothing and falls through to the default.
     */
    fun setCallingCodeListSelectFind(callingCodeList: List<CallingCode>?, countryCode: String?, completion: (CallingCode) -> Unit) {
        callingCodeList ?: return

        if (callingCodeList.isEmpty()) {
            return
        }

        val callingCode = callingCodeList.find { it.countryCode.equals(countryCode, true) }

        if (callingCode == null) {
            // Fallback compares the upper-cased countryCode field with DEFAULT_REGION_CODE. The
            // first list entry is the last resort.
            val defaultCallingCode = callingCodeList.find { it.countryCode.toUpperCase() == DEFAULT_REGION_CODE }

            if (defaultCallingCode == null) {
                val otherDefaultCallingCode = callingCodeList.find { it.countryCode.toUpperCase() == DEFAULT_REGION_CODE }
                if (otherDefaultCallingCode == null) {
                    val firstCallingCode = callingCodeList.first()
                    completion(firstCallingCode)
                } else {
                    completion(otherDefaultCallingCode)
                }
            } else {
                completion(defaultCallingCode)
            }
        } else {
            completion(callingCode)
        }
    }

}
