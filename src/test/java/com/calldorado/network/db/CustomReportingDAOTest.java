/*
 * Writes one ad report through the DAO of an in-memory Room database and follows it through the
 * available query, a status update and a delete. Each test instance builds its own database, so no
 * rows carry over between tests.
 */
package com.calldorado.network.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CustomReportEntity;
import unnamed.CustomReportingAdInfo;
import unnamed.EventStatus;

/** The custom ad-report store over table custom_tb. */
@RunWith(RobolectricTestRunner.class)
public class CustomReportingDAOTest {
    /**
     * allowMainThreadQueries lets the DAO calls run directly on the test thread.
     */
    private final CustomReportingDataBase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CustomReportingDataBase.class)
            .allowMainThreadQueries().build();
    private final CustomReportingDAO dao = db.a();

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void reportsStayAvailableUntilDispatched() {
        CustomReportingAdInfo ad = new CustomReportingAdInfo("dfp", "ad_failed", 3, "no fill", "unit", null, 7);
        ad.setCustomNumber(2);
        dao.insertAll(new CustomReportEntity("clid", "1.0", "2.0", ad, 238, "app"));

        CustomReportingList available = new CustomReportingList();
        // Copied into a CustomReportingList because updateList and deleteList take that type.
        available.addAll(dao.getAvailable());
        assertEquals(1, available.size());
        CustomReportEntity report = available.get(0);
        assertEquals("no fill", report.getAd().getErrorMessage());
        assertEquals(Integer.valueOf(2), report.getAd().getCustomNumber());
        assertEquals(Integer.valueOf(238), report.getMcc());

        report.status = EventStatus.DISPATCHED;
        // Setting the status to DISPATCHED and writing the row back is enough to drop it from
        // getAvailable.
        dao.updateList(available);
        assertTrue(dao.getAvailable().isEmpty());

        dao.deleteList(available);
        // Once deleted, an update brings nothing back.
        report.status = EventStatus.AVAILABLE;
        dao.updateList(available);
        assertTrue(dao.getAvailable().isEmpty());
    }
}
