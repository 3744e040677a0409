/*
 * Reads MyApplication.remoteConfig after Robolectric has started the app and checks the values it
 * returns for four named keys: a long of 60000, one true flag, one false flag and an empty banner
 * string.
 */
package com.selnotor.simple.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void remoteConfigHoldsTheShippedDefaults() {
        assertEquals(60000, MyApplication.remoteConfig.getLong("com_selnotor_simple_notepad_InterstitialAd_interval"));
        assertTrue(MyApplication.remoteConfig.getBoolean("com_selnotor_simple_calendar_StartAppOpen"));
        assertFalse(MyApplication.remoteConfig.getBoolean("com_selnotor_simple_notepad_IsApplovinStart"));
        assertEquals("", MyApplication.remoteConfig.getString("com_selnotor_simple_notepad_banner"));
        // A key with no value set reads as an empty string from getString and as 0 from getLong,
        // so a lookup of an unknown key does not throw.
        assertEquals("", MyApplication.remoteConfig.getString("no_such_key"));
        assertEquals(0, MyApplication.remoteConfig.getLong("no_such_key"));
    }
}
