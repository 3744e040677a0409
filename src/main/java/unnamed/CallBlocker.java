/*
 * Decides whether an incoming call should be blocked, and blocks it. blockIfNeeded reads the
 * blocking settings from the app's Configs, stores a country dialing prefix derived from the
 * network or locale in numberPrefix, then checks in order for hidden numbers, international
 * numbers, and either the whitelist database (contacts-and-whitelist, whitelist-only or blacklist
 * mode) or the app's own block database. Each match calls blockCall, which either hangs up or
 * mutes the call and marks a PhoneStateData as blocked. cleanPhoneNumber strips a leading country
 * code before whitelist lookups.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.configs.Configs;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.constants.PhoneCountryCodeHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CallBlocker {
    private static String TAG = "E4F";
    /**
     * Recomputed on each blockIfNeeded call and read by the later checks and lookups; the next
     * call overwrites it.
     */
    public static String numberPrefix;

    /**
     * Set at the start of blockIfNeeded; the hang-up path of blockCall marks it blocked, so that
     * path relies on blockIfNeeded having run first.
     */
    public static PhoneStateData callController;

    /**
     * Strips a listed country code from a number written as +CC, 00CC or (CC) and returns any
     * other number of two or more characters unchanged. If the holder lists 45, "+4512345678" and
     * "004512345678" both give "12345678". Null, one-character input or an unmatched international
     * form gives null; codes are tried in the holder map's iteration order and the first match
     * wins.
     */
    public static String cleanPhoneNumber(String phoneNo) {

        String cleanPhoneNo = null;
        if (phoneNo != null && phoneNo.length() > 1) {
            if (phoneNo.charAt(0) == '+' || (phoneNo.substring(0, 2)).equals("00") ||
                    phoneNo.charAt(0) == '(') {
                Iterator it = (new PhoneCountryCodeHolder()).a.entrySet().iterator();

                while (it.hasNext()) {

                    String ownCountryNumberPrefix = "" + ((Map.Entry) it.next()).getValue();
                    // The length must exceed the code's so substring(1, len + 1) stays in range;
                    // "+45" on its own yields an empty string.
                    if (phoneNo.charAt(0) == '+' && phoneNo.length() > ownCountryNumberPrefix.length()) {
                        if ((phoneNo.substring(1, ownCountryNumberPrefix.length() + 1)).equals(ownCountryNumberPrefix)) {
                            cleanPhoneNo = phoneNo.substring(ownCountryNumberPrefix.length() + 1);
                            break;
                        }
                    }

                    if ((phoneNo.substring(0, 2)).equals("00") && (phoneNo.length() > ownCountryNumberPrefix.length() + 1)) {
                        if ((phoneNo.substring(2, ownCountryNumberPrefix.length() + 2)).equals(ownCountryNumberPrefix)) {
                            cleanPhoneNo = phoneNo.substring(ownCountryNumberPrefix.length() + 2);
                            break;
                        }
                    }

                    // Country code written in parentheses before the number
                    if (phoneNo.charAt(0) == '(' && phoneNo.contains(")") && phoneNo.length() > phoneNo.indexOf(')') &&
                            phoneNo.substring(0, phoneNo.indexOf(')')).contains(ownCountryNumberPrefix)) {
                        // Everything after the first ')' is kept, leading space included: "(+45)
                        // 1234" gives " 1234". The code only has to appear somewhere before the
                        // ')'.
                        cleanPhoneNo = phoneNo.substring(phoneNo.indexOf(')') + 1);
                        break;
                    }
                }
            } else {
                // A number without +, 00 or ( is taken as already national.
                cleanPhoneNo = phoneNo;
            }
        }

        // Only logged; the caller still receives null.
        if (cleanPhoneNo == null) {
            DebugLog.debug(TAG, "getCleanPhoneNo() " +
                    "  phone = " + phoneNo);
        }


        return cleanPhoneNo;
    }

    /**
     * Runs every blocking check for one call. The passed PhoneStateData is stored and reset to not
     * blocked before anything else, so even the early return below leaves it unblocked.
     */
    public static void blockIfNeeded(Context context, PhoneStateData callController2, String number) {

        callController = callController2;
        callController2.setBlocked2(false);

        Configs calldoradoConfig = CalldoradoApplication.getInstance(context).configs;

        // With call-screening blocking set, this path does nothing further.
        if (calldoradoConfig.getConfigEditor().callScreeningBlocking)
        {
            return;
        }

        boolean blockHiddenNumbersActivated = calldoradoConfig.getConfigEditor().willBlockHidden;
        boolean blockInternationalNumbersActivated = calldoradoConfig.getConfigEditor().willBlockInternationals;
        String blockType = calldoradoConfig.getConfigEditor().howToBlock;

        DebugLog.debug(TAG, "CDO Blocking activated  -number: " + number + ",    blockHidden: "+blockHiddenNumbersActivated+",    blockInternationals: " +
                        blockInternationalNumbersActivated +",     blockMethod: "+ blockType);

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager or network ISO, the device locale's country is used instead;
        // the code is lower-cased again before the prefix lookup.
        String networkCountryCode = (tm != null && tm.getNetworkCountryIso() != null) ?
                tm.getNetworkCountryIso().toUpperCase() : null;

        if (networkCountryCode == null) {
            networkCountryCode = context.getResources().getConfiguration().locale.getCountry().toUpperCase();
            if (networkCountryCode == null) {
                networkCountryCode = "US";
            }
        }

        numberPrefix = TelephonyUtil.f(
                networkCountryCode.toLowerCase());
        DebugLog.debug(TAG, "numberPrefix = " + numberPrefix);

        if ((blockHiddenNumbersActivated)) {
            DebugLog.debug("E4F", "BLOCK Hidden 1");
            // Null, empty and the -1 or -2 forms, bare or in parentheses, count as hidden callers.
            // Blocking here does not return, so a non-null value such as "-1" still runs through
            // the later checks.
            if (number == null || (number.length() == 0) || (number.compareTo("-1") == 0) ||
                    (number.compareTo("(-1)") == 0) ||
                    (number.compareTo("-2") == 0) ||
                    (number.compareTo("(-2)") == 0)) {
                DebugLog.debug("E4F", "BLOCK Hidden 2");
                // Only "HangUp" selects hang-up; any other value, null included, selects muting.
                boolean forceHangup = "HangUp".equals(blockType);
                blockCall(context, forceHangup);
            }
        }

        // A null number has nothing left to compare, so only the hidden check can apply to it.
        if (number == null) {
            return;
        }

        if (blockInternationalNumbersActivated) {
            boolean shouldBlockInternational = true;

            // The own prefix is accepted bare, after + and after 00; with prefix 45 these are 45,
            // +45 and 0045.
            List<String> ownCountryPrefixes = new ArrayList<String>();
            ownCountryPrefixes.add(numberPrefix);
            ownCountryPrefixes.add("+" + numberPrefix);
            ownCountryPrefixes.add("00" + numberPrefix);

            for (String ownCountryPrefix : ownCountryPrefixes) {
                DebugLog.debug("E4F", "ownCountryPrefix " + ownCountryPrefix + ", number " + number);
                // Only numbers starting with + or 00 are tested; any other number clears the flag
                // on the first pass, so national-format numbers are never blocked as
                // international. With prefix 45, "+4412345" matches none of the three and is
                // blocked, while "004512345" matches 0045.
                if (number.startsWith("+") || number.startsWith("00")) {
                    if (ownCountryPrefix == null || !(number.startsWith(ownCountryPrefix))) {
                        continue;
                    }
                }

                shouldBlockInternational = false;
                break;
            }

            // Like the hidden check this does not return, so the list checks below still run.
            if (shouldBlockInternational) {
                boolean forceHangup = "HangUp".equals(blockType);
                blockCall(context, forceHangup);
                DebugLog.debug("E4F", "BLOCK International shouldBlock" + shouldBlockInternational);
            }

            DebugLog.debug("E4F", "BLOCK International");
        }

        boolean blockAllButWhitelistActivated = calldoradoConfig.getConfigEditor().blockAllButWhitelist;
        boolean blockAllButContactsAndWhitelistActivated = calldoradoConfig.getConfigEditor().blockAllButContacts;
        boolean whitelistBlockingActivated = calldoradoConfig.getConfigEditor().whiteBlacklistBlocking;

        DebugLog.debug(TAG, new StringBuilder("blockAllButWhitelistActivated = ")
                .append(blockAllButWhitelistActivated)
                .append(",    blockAllButContactsAndWhitelistActivated = ")
                .append(blockAllButContactsAndWhitelistActivated)
                .append(",     whitelistBlockingActivated = ").append(whitelistBlockingActivated).toString());

        // Blocking based on the whitelist database
        if (whitelistBlockingActivated) { //blocking with whitelistDb
            // Creates the shared WhitelistDb once, with double-checked locking on the class. An
            // SQLiteCantOpenDatabaseException is swallowed and the instance is stored with its
            // database field unset.
            if (WhitelistDb.instance == null) {
                synchronized (WhitelistDb.class) {
                    if (WhitelistDb.instance == null) {
                        WhitelistDb newDb = new WhitelistDb();
                        if ((newDb.dbHelper = WhitelistDbHelper.getInstance(context)) == null) {
                            newDb.dbHelper = WhitelistDbHelper.getInstance(context);
                        }
                        try {
                            newDb.database = newDb.dbHelper.getWritableDatabase();
                        } catch (SQLiteCantOpenDatabaseException e) {
                        }
                        WhitelistDb.instance = newDb;
                    }
                }
            }
            WhitelistDb db = WhitelistDb.instance;

            // Contacts-and-whitelist mode is checked before whitelist-only mode, so it wins when
            // both flags are on.
            if (blockAllButContactsAndWhitelistActivated) {

                DebugLog.debug("E4F", "Blocking: Whitelist or contact " +
                        "      numberPrefix = " + numberPrefix + ",     number = " + number +
                        ",      cleanNumber = " + cleanPhoneNumber(number));

                // A true result leads to blocking unless the caller turns out to be a contact;
                // cleanPhoneNumber may pass null to the lookup.
                boolean shouldBlock = db.lookup(context, numberPrefix, cleanPhoneNumber(number), true);
                if (shouldBlock) {
                    DebugLog.debug("E4F", "Blocking number not in whitelist, checking for contact");
                    Contact contactExactNumb = null;
                    // The contact is first searched by the transformed number; a
                    // NullPointerException there is swallowed so the search falls back to the raw
                    // number below.
                    try {
                        String cleanNumber = TelephonyUtil.p(context, number)[0];
                        DebugLog.debug(TAG, "cleanNumber = " + cleanNumber);
                        contactExactNumb = ContactApi.getInstance().getContact(context, cleanNumber);

                    } catch (NullPointerException e) {
                        //do not bubble it up, just let it go and do blocking
                    }

                    // Only a contact with a non-empty name exempts the caller; a match without a
                    // name still gets blocked.
                    if (contactExactNumb != null &&
                            contactExactNumb.name != null &&
                            !contactExactNumb.name.isEmpty()) {
                        DebugLog.debug("E4F", "Not blocking contact");
                        return;
                    }

                    Contact contact = ContactApi.getInstance().getContact(context, number);

                    if (contact != null && contact.name != null && !contact.name.isEmpty()) {
                        DebugLog.debug("E4F", "Not blocking contact");
                        return;
                    } else {
                        DebugLog.debug("E4F", "Blocking number not whitelisted and not contact");
                    }
                    boolean forceHangup = "HangUp".equals(blockType);
                    blockCall(context, forceHangup);
                    return;
                }
                DebugLog.debug("E4F", "Not blocking as number is in whitelist");
                return;
            } else if (blockAllButWhitelistActivated) {

                DebugLog.debug("E4F", "Blocking: Whitelist     " +
                        "numberPrefix = " + numberPrefix + ",     number = " + number +
                        ",      cleanNumber = " + cleanPhoneNumber(number));

                // Whitelist-only mode blocks on a true result with no contact check, and returns
                // either way.
                boolean shouldBlock = db.lookup(context, numberPrefix, cleanPhoneNumber(number), true);
                if (shouldBlock) {
                    DebugLog.debug(TAG, "Blocking number as not whitelisted");
                    boolean forceHangup = "HangUp".equals(blockType);
                    blockCall(context, forceHangup);
                }
                return;
            }

            DebugLog.debug("E4F", "Blocking: Blacklist with white activated    " +
                    "numberPrefix = " + numberPrefix + ",     number = " + number +
                    ",      cleanNumber = " + cleanPhoneNumber(number));

            // blacklist
            boolean shouldBlock = db.lookup(context, numberPrefix, cleanPhoneNumber(number), false);
            // In the remaining mode the lookup is passed false as its last argument, and a true
            // result blocks.
            if (shouldBlock) {
                DebugLog.debug("E4F", "Blocking number as blacklisted in whiteDb");
                boolean forceHangup = "HangUp".equals(blockType);
                blockCall(context, forceHangup);
            }
        } else {
            // Blocking based on data in our own database
            BlockDbHandler dbHandler = BlockDbHandler.d(context);
            DebugLog.debug(TAG, "checkForBlockedNumbers: number to block = " + number);

            // Defaults to two empty strings when the number is empty or the transform returns
            // null, so both indexes below exist; index 0 is used as the number and index 1 as its
            // prefix.
            String[] phoneNumberTransformed = new String[]{"", ""};

            if (number.length() > 0) {
                String[] transformed = TelephonyUtil.p(context, number);
                if (transformed != null) {
                    phoneNumberTransformed = transformed;
                }
            }

            String prefix = phoneNumberTransformed[1];
            // An empty prefix from the transform falls back to the network-derived numberPrefix.
            if (prefix.isEmpty()) {
                prefix = numberPrefix;
            }

            boolean shouldBlock = dbHandler.f(prefix, phoneNumberTransformed[0]);

            // A true result from dbHandler.f for the prefix and number pair leads to blocking.
            if (shouldBlock) {
                DebugLog.debug(TAG, "Blocking: Number based on DB entry       " +
                        "numberPrefix = " + prefix + ",     number = " +
                        phoneNumberTransformed[0] +
                        ",      cleanNumber = " + cleanPhoneNumber(number));
                boolean forceHangup = "HangUp".equals(blockType);

                blockCall(context, forceHangup);
            }
        }
    }

    /**
     * Blocks the current call by hanging up or by muting. Hang-up first saves preventAcIfBlocked
     * as true in the no-show config, ends the call, then marks the static callController blocked;
     * muting marks the application's own PhoneStateData blocked and mutes through CallHelper.
     */
    public static void blockCall(Context context, boolean blockTypeHangup) {
        DebugLog.debug(TAG, "Blocking,     blockTypeHangup=" + blockTypeHangup);
        CallHelper callHelper = CallHelper.getInstance(context);

        if (blockTypeHangup) {
            com.calldorado.configs.NoShowConfig callConfig = CalldoradoApplication.getInstance(context).configs.getNoShowConfig();
            callConfig.preventAcIfBlocked = true;
            boolean hangupMethod = false;
            callConfig.save("preventAcIfBlocked", Boolean.TRUE, true, false);

            DebugLog.debug("_Oy", "ignoreCall()");
            // Models on which the call is ended with a simulated headset button press
            String[] mediaButtonModels = {"DROIDX", "P500", "LW690", "MS690", "LS670", "P509", "US670", "VM670", "P505", "VS660"};
            boolean useMediaButton = false;
            // The bound 10 equals the array length; Build.MODEL is matched by substring, so a
            // model such as "DROIDX2" also takes the media-button path.
            for (int i = 0; i < 10 && !useMediaButton; i++) {
                if (Build.MODEL.contains(mediaButtonModels[i])) {
                    useMediaButton = true;
                }
            }
            Context helperContext = callHelper.context;
            try {
                if (!useMediaButton) {
                    DebugLog.debug("_Oy", "hangUpMethod 2");
                    // Only makes getITelephony accessible. A reflection failure is absorbed here
                    // and the hang-up is still attempted.
                    try {
                        Class.forName(((TelephonyManager) helperContext.getSystemService(Context.TELEPHONY_SERVICE)).getClass().getName())
                                .getDeclaredMethod("getITelephony", (Class<?>[]) null).setAccessible(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The result is only logged; on the media-button path it stays false.
                    hangupMethod = callHelper.hangUp();
                } else {
                    // A long-pressed headset-hook key down, with repeat count 1.
                    KeyEvent event = KeyEvent.changeTimeRepeat(KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK), KeyEvent.FLAG_LONG_PRESS), 0L, 1);
                    Intent intent = new Intent("android.intent.action.MEDIA_BUTTON")
                            .putExtra("android.intent.extra.KEY_EVENT", event);
                    // An ordered broadcast that only receivers holding CALL_PRIVILEGED receive.
                    helperContext.getApplicationContext().sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog.debug(TAG, "determineBlockMethod()    test hangup = " + hangupMethod);
            // Exceptions from either hang-up path are caught above, so the call is marked blocked
            // even if ending it failed.
            callController.setBlocked2(true);
        } else {
            CalldoradoApplication.getInstance(context).getPhoneStateData().setBlocked2(true);
            callHelper.muteCall2(true);
        }
    }
}
