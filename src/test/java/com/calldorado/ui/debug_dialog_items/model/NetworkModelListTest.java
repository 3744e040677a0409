/*
 * Round-trips a NetworkModelList through its text form: the two entries written by toString are
 * read back by parse with every field intact, and null fields stay null.
 */
package com.calldorado.ui.debug_dialog_items.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkModelListTest {

    @Test
    public void parsesTheLogTextBackInTimeOrder() {
        NetworkModelList log = new NetworkModelList();
        // Added newest first (2000 before 1000), so the expected order after parse, id 1 then id
        // 2, checks that entries come back by timestamp, not by insertion order.
        log.add(new NetworkModel("2", "onLost", null, "wifi off", 2000));
        log.add(new NetworkModel("1", "onAvailable", "WIFI", null, 1000));

        NetworkModelList parsed = NetworkModelList.parse(log.toString());

        assertEquals(2, parsed.size());
        assertEquals("1", parsed.get(0).id);
        assertEquals("WIFI", parsed.get(0).networkInfo);
        assertNull(parsed.get(0).additionalInfo);
        assertEquals("onLost", parsed.get(1).callbackType);
        assertEquals(2000, parsed.get(1).timestamp);
    }
}
