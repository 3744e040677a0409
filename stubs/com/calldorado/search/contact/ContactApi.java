package com.calldorado.search.contact;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.calldorado.search.data_models.Contact;

// Stands in for the Calldorado SDK's phone-book lookup (not in the tree).
public class ContactApi {

    private static ContactApi instance;
    /** The last contact looked up (the callers' shrunk name); cleared before a fresh lookup. */
    public static Contact c;

    public Contact contact;
    public boolean hasContactBeenSet;

    public static synchronized ContactApi getInstance() {
        if (instance == null) {
            instance = new ContactApi();
        }
        return instance;
    }

    /** The contact found for the current call; null clears it. */
    public final void setContact(Contact contact, boolean hasContactBeenSet, String from) {
        this.contact = contact;
        this.hasContactBeenSet = hasContactBeenSet;
    }

    /** The phone-book contact with this number, or null (also without READ_CONTACTS). */
    public final Contact getContact(Context context, String number) {
        if (TextUtils.isEmpty(number)
                || context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Contact(cursor.getLong(0), cursor.getString(1), number);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
