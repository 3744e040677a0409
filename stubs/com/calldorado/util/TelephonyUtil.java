package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.calldorado.data.Country;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;
import java.util.Locale;

// Stands in for the Calldorado SDK's phone-number and call-state helpers (not in the tree).
public abstract class TelephonyUtil {

    /** The call state a phone-state broadcast carries, as TelephonyManager.CALL_STATE_*. */
    public static int getCallState(Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            return TelephonyManager.CALL_STATE_RINGING;
        }
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            return TelephonyManager.CALL_STATE_OFFHOOK;
        }
        return TelephonyManager.CALL_STATE_IDLE;
    }

    /** The number without separators: digits and a leading '+'. */
    public static String getPureNumber(String number) {
        return number == null ? null : PhoneNumberUtils.normalizeNumber(number);
    }

    public static String normalizeNumber(String number) {
        return number == null ? null : PhoneNumberUtils.normalizeNumber(number);
    }

    public static boolean isValidNumber(String number) {
        return !TextUtils.isEmpty(number) && PhoneNumberUtils.isGlobalPhoneNumber(getPureNumber(number));
    }

    public static boolean isEmergencyNumber(List<String> emergencyNumbers, String number) {
        return number != null && emergencyNumbers != null && emergencyNumbers.contains(getPureNumber(number));
    }

    public static boolean isSameNumber(String number, String other) {
        return number != null && other != null && PhoneNumberUtils.compare(number, other);
    }

    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted == null ? number : formatted;
    }

    /** The country of the network, else of the SIM, else of the device locale. */
    public static Country getCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephonyManager == null ? null : telephonyManager.getNetworkCountryIso();
        if (TextUtils.isEmpty(code) && telephonyManager != null) {
            code = telephonyManager.getSimCountryIso();
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        code = code.toUpperCase(Locale.US);
        return new Country(code, new Locale("", code).getDisplayCountry(Locale.US));
    }

    /** The calling code of a country ("dk" gives "45"), or null for an unknown country. */
    public static String f(String countryIso) {
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryIso.toUpperCase(Locale.US));
        return code == 0 ? null : String.valueOf(code);
    }

    /**
     * The number split into {national number, calling code}; the code is empty when the number does
     * not carry one. Null when the number cannot be read.
     */
    public static String[] p(Context context, String number) {
        Country country = getCountry(context);
        try {
            Phonenumber.PhoneNumber parsed = PhoneNumberUtil.getInstance().parseAndKeepRawInput(number, country == null ? "ZZ" : country.code);
            boolean ownCode = parsed.getCountryCodeSource() != Phonenumber.PhoneNumber.CountryCodeSource.FROM_DEFAULT_COUNTRY;
            return new String[]{String.valueOf(parsed.getNationalNumber()), ownCode ? String.valueOf(parsed.getCountryCode()) : ""};
        } catch (NumberParseException e) {
            return null;
        }
    }
}
