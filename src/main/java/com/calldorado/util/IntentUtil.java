/*
 * Builds and starts Android intents for contact, dialer, settings and browser screens, and
 * forwards analytics events as explicit broadcasts to receivers in any installed package. Every
 * method is static and keeps no state; each takes the Context or Activity it starts from. The
 * contact methods read an Item's phones and addresses and start system activities for a result
 * with request codes 888 (insert) and 889 (edit), so the calling Activity's onActivityResult sees
 * those codes. A missing handler activity is caught and ignored in the contact methods, while
 * callNumber reports it through its listener.
 */
package com.calldorado.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.data_models.Item;

import java.util.List;

import unnamed.DebugLog;

public class IntentUtil {

	public static class IntentConstants {
		/**
		 * Action that sendFirebaseEvent looks up receivers for and broadcasts; a receiver must
		 * filter on this exact string to get events.
		 */
		public static final String ACTION_FIREBASE_CALLDORADO =
			"custom_firebase_event";
	}

	/**
	 * The constant's name is sent as the eventType string extra, so renaming a constant changes
	 * what receivers get.
	 */
	public enum EXTERNAL_BROADCAST_TYPE {
		firebase,
		crashlytics
	}

	/**
	 * Sends an intent to add a contact to the phone's contact database. The
	 * intent is intercepted by a system dialog
	 *
	 * @param c    The context wrapper
	 * @param item The item to put in the insert Intent
	 */
	public static void insertContact(final Activity c, final Item item) {

		// At most two phone numbers are joined with a comma and any further ones are dropped;
		// phones 111 and 222 give "111,222".
		String phoneNumber = "";
		String address = "";
		if (item.phones != null && item.phones.size() > 0) {
			phoneNumber += item.phones.get(0).number;
		}
		if (item.phones != null && item.phones.size() > 1) {
			phoneNumber += ",";
			phoneNumber += item.phones.get(1).number;
		}

		String name = item.name;

		Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
		intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

		// Asks the contacts editor to close itself after saving, so control returns to the calling
		// activity.
		intent.putExtra("finishActivityOnSaveCompleted", true);
		intent.putExtra("", true);

		// Empty values are not put as extras, so the editor's fields stay blank instead of holding
		// empty strings.
		if (!phoneNumber.isEmpty()) {
			intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
		}
		if (!name.isEmpty()) {
			intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
		}

		// Each condition tests the first address while the values come from Item.getAddress(item).
		// The street part needs a street, appends the street number after a space and ends with "
		// , "; zip and city are joined by a space and followed by ", " only when a city exists;
		// the country closes the string. Street Main, number 5, zip 1000, city Town, country Land
		// give "Main 5 , 1000 Town, Land".
		if (!item.addresses.isEmpty()) {
			if (item.addresses.get(0).street != null &&
				!item.addresses.get(0).street.equals("")) {
				String streetName =
					Item.getAddress(item) != null ?
						Item.getAddress(item).street : null;
				if (Item.getAddress(item) != null &&
					Item.getAddress(item).streetNo != null &&
					!Item.getAddress(item).streetNo.equals("")) {
					streetName += " " + Item.getAddress(item).streetNo;
				}

				address += streetName + " , ";

			}
			String postcodeCity = "";

			if (item.addresses.get(0).city != null &&
				!item.addresses.get(0).city.equals("")) {
				if (Item.getAddress(item) != null) {
					if (Item.getAddress(item) != null &&
						Item.getAddress(item).zip !=
							null) {
						postcodeCity += Item.getAddress(item)
							.zip;
					}
					if (Item.getAddress(item) != null &&
						Item.getAddress(item).city !=
							null) {
						if (postcodeCity.length() > 0) {
							postcodeCity += " ";
						}
						postcodeCity += Item.getAddress(item)
							.city;


					}

				}
				if (!postcodeCity.equals("")) {
					postcodeCity += ", ";
				}

			}
			if (item.addresses.get(0).country != null &&
				!item.addresses.get(0).country.equals("")) {

				postcodeCity += item.addresses.get(0).country;

			}
			address += postcodeCity;
			DebugLog.debug("TEST", "" + address);
		}

		if (!address.isEmpty()) {
			intent.putExtra(ContactsContract.Intents.Insert.POSTAL, address);
		}

		try {
			// A device with no activity for the insert intent is ignored without notice.
			c.startActivityForResult(intent, 888);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * Dial a number via an intent. With the CALL_PHONE permission it attempts
	 * intent.ACTION_CALL (via a tel: URI) and falls back to intent.ACTION_DIAL
	 * when that fails; without the permission it uses intent.ACTION_DIAL.
	 * Once an intent successfully starts, no need to attempt the next one, so
	 * subsequent attempts are nested inside catch blocks.
	 *
	 * @param c        The context wrapper
	 * @param number   The phone number to dial
	 * @param listener Notified when no dialer could be started
	 */

	public static void callNumber(final
								  Context c, String number, final GenericCompletedListener listener) {
		// With CALL_PHONE granted the number is called directly through ACTION_CALL; ACTION_DIAL
		// only opens the dialer with the number filled in and needs no permission.
		if (ContextCompat.checkSelfPermission(c, Manifest.permission.CALL_PHONE)
			== PackageManager.PERMISSION_GRANTED) {
			try {
				// An empty or null number opens the dialer with no number rather than placing a
				// call.
				if (TextUtils.isEmpty(number)) {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					c.startActivity(intent);
					return;
				}
				// Surrounding whitespace is trimmed; Uri.parse keeps the rest as given, whereas
				// the fallbacks use Uri.fromParts, which encodes the number part.
				String uri = "tel:" + number.trim();
				Intent intent = new Intent(Intent.ACTION_CALL,
					Uri.parse(uri));
				c.startActivity(intent);
				return;
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				// No activity for ACTION_CALL: fall back to the dialer, and call the listener with
				// null only if that also fails.
				try {
					Intent intent = new Intent(Intent.ACTION_DIAL,
						Uri.fromParts("tel", number.trim(), null));
					c.startActivity(intent);
					return;
				} catch (Exception e2) {
					e2.printStackTrace();
					listener.onComplete(null);
				}
			} catch (SecurityException e3) {
				e3.printStackTrace();
				// A SecurityException from ACTION_CALL takes the same dialer fallback.
				try {
					Intent intent = new Intent(
						Intent.ACTION_DIAL,
						Uri.fromParts("tel", number.trim(), null));
					c.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
					listener.onComplete(null);
				}
			}
		} else {
			Intent intent = null;
			// Without the permission only the dialer is tried; a null number makes trim() throw,
			// which lands in the catch and notifies the listener.
			try {
				intent = new Intent(Intent.ACTION_DIAL,
					Uri.fromParts("tel", number.trim(), null));
				c.startActivity(intent);
			} catch (Exception e2) {
				e2.printStackTrace();
				listener.onComplete(null);
			}
		}
	}

	/**
	 * Opens the contact editor for the contact matching the item's first
	 * phone number, retrying the lookup with the cleaned number.
	 *
	 * @param context     The activity that starts the editor
	 * @param item        The item whose phone number is looked up
	 * @param cleanNumber The cleaned phone number used for the second lookup
	 */
	public static void editContactIntent(Activity context, Item item,
										 String cleanNumber) {
		DebugLog.debug("Util", "editContactIntent()    itemIsNull? "
			+ (item.phones == null) + ",       TextUtils.isEmpty(item.getPhone().get(0)" +
			".getNumber()" +
			") = " +
			(item.phones == null || item.phones.isEmpty() || TextUtils.isEmpty(item.phones.get(0).number)) +
			",     " +
			"number = " + (item.phones == null || item.phones.isEmpty() ? null : item.phones.get(0).number));

		// Unless the first phone has a non-empty number, nothing happens apart from a log line.
		if (item.phones != null && !item.phones.isEmpty() && !TextUtils.isEmpty(item.phones.get(0).number)) {
			DebugLog.debug("Util", "editContactIntent() 1");
			// The filter URI takes the encoded number as its last path segment and returns the
			// contacts whose stored numbers match it.
			Uri u = PhoneLookup.CONTENT_FILTER_URI;

			u = Uri.withAppendedPath(u,
				Uri.encode(item.phones.get(0).number.toString()));

			DebugLog.debug("Edit contact",
				"Uri = " + u + ",     cleanNo = " + cleanNumber);

			Cursor c = context.getContentResolver().query(u,
				new String[]{PhoneLookup.DISPLAY_NAME,
					PhoneLookup._ID}, null, null, null);

			// Stays 0 when no row matches, which both the retry test and the final test treat as
			// not found.
			long contactId = 0;
			try {

				if (c != null && c.moveToFirst()) {
					// Only the first matching row is used, even when several contacts share the
					// number.
					contactId =
						Long.valueOf(c.getString(c.getColumnIndex(PhoneLookup._ID)));
					DebugLog.debug("Edit contact", "Contact id:" + contactId);
				}

				// Try again based on cleanNumber

				if (contactId <= 0) {
					// The lookup by cleanNumber runs only when the raw number found nothing, so a
					// match on the raw number takes precedence.
					u = PhoneLookup.CONTENT_FILTER_URI;
					u = Uri.withAppendedPath(u, Uri.encode(cleanNumber));

					c = context.getContentResolver().query(u,
						new String[]{PhoneLookup.DISPLAY_NAME,
							PhoneLookup._ID}, null, null, null);

					if (c != null && c.moveToFirst()) {
						contactId =
							Long.valueOf(c.getString(c.getColumnIndex(PhoneLookup._ID)));
						DebugLog.debug("Edit contact based on clean no",
							"Contact id:" + contactId);
					}
				}


			} finally {
				if (c != null) {
					c.close();
				}
			}

			if (contactId > 0) {
				try {
					Intent intent =
						new Intent(Intent.ACTION_EDIT);
					// The contact URI is built from the id, e.g. id 42 gives the contacts content
					// URI ending in /42.
					intent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
						contactId));
					context.startActivityForResult(intent, 889);
				} catch (ActivityNotFoundException e) {
				}
			} else {
				DebugLog.debug("Edit contact", "Contact not in list");
			}

		} else
			DebugLog.debug("Util", "editContactIntent()   item null or empty");
	}

	/**
	 * Opens the system app-details screen for this app's own package, where the user can change
	 * its permissions; no exception is caught here.
	 */
	public static void openAppSettings(Activity context) {
		DebugLog.debug("Util", "Going to settings");
		Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
			Uri.parse("package:" + context.getPackageName()));
		i.addCategory(Intent.CATEGORY_DEFAULT);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivityForResult(i, 0);
	}

	/**
	 * Sends the event to each receiver of ACTION_FIREBASE_CALLDORADO, and only when the client
	 * config enables Firebase events.
	 */
	public static void sendFirebaseEvent(Context context, String eventName,
										 EXTERNAL_BROADCAST_TYPE eventType,
										 String fullText,
										 Bundle
											 eventParams) {
		DebugLog.debug("Util",
			"sendFirebaseEventIfPossible() eventName = "
				+
				eventName + ", eventType = " + eventType + ", fullText = " + fullText +
				", " +
				"eventParams " +
				eventParams);
		try {
			Intent mIntent = new Intent(IntentConstants.ACTION_FIREBASE_CALLDORADO);
			List<ResolveInfo> list =
				context.getPackageManager().queryBroadcastReceivers(mIntent,
					0);
			// This second query only decides whether any receiver exists; the loop walks the first
			// list.
			List<ResolveInfo> list2 = context.getPackageManager()
				.queryBroadcastReceivers(new Intent(IntentConstants.ACTION_FIREBASE_CALLDORADO),
					PackageManager.GET_META_DATA);

			if (list2.size() > 0) {
				if (CalldoradoApplication.getInstance(context).configs.getClientConfig().firebaseEventsEnabled) {
					// One Intent is reused: each pass puts the extras again and sets the component
					// to one receiver, so every broadcast is explicit. fullText is added only when
					// non-empty and eventParams only when non-null.
					for (ResolveInfo ri : list) {
						ComponentName comp = new ComponentName(ri.activityInfo
							.applicationInfo.packageName, ri.activityInfo.name);

						mIntent.putExtra("eventName", eventName);
						mIntent.putExtra("eventType", eventType.toString());
						if (fullText != null && !fullText.isEmpty()) {
							mIntent.putExtra("fullText", "" + fullText);
						}
						if (eventParams != null) {
							mIntent.putExtra("eventParams", eventParams);
						}

						mIntent.setComponent(comp);
						context.sendBroadcast(mIntent);
					}
				}
			} else {
				DebugLog.debug("Util",
					"failed to find a receiver for " +
						"firebase events");
			}
		} catch (Exception e) {
			// Any exception, including one from the config lookup, is printed and does not reach
			// the caller.
			e.printStackTrace();
		}

	}

	public static void openUrl(Context ctx, String url) {
		// Prefix https:// if the url has no http or https scheme
		String newUrl = url;
		if (!(newUrl.startsWith("https://") || newUrl.startsWith("http://"))) {
			newUrl = "https://" + newUrl;
		}

		Intent browserIntent = new Intent(Intent.ACTION_VIEW);
		browserIntent.setData(Uri.parse(newUrl));
		// Not guarded, so a URL that no installed app can view throws ActivityNotFoundException to
		// the caller.
		ctx.startActivity(browserIntent);
	}
}
