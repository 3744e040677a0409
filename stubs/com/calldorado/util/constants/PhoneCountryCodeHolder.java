// Stands in for the Calldorado SDK's table of country calling codes (not in the tree), read from
// libphonenumber: region -> calling code.
package com.calldorado.util.constants;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.HashMap;
import java.util.Map;

public class PhoneCountryCodeHolder {
    public final Map<String, Integer> a = new HashMap<>();

    public PhoneCountryCodeHolder() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getSupportedRegions()) {
            a.put(region, util.getCountryCodeForRegion(region));
        }
    }
}
