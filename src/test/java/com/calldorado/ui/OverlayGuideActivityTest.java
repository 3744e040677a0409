/*
 * Starts the overlay guide screen and checks it shows the guide text from resources. It then steps
 * the main looper's clock to show the screen closes on its own after five seconds, but not before.
 */
package com.calldorado.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.calldorado.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OverlayGuideActivityTest {

    @Test
    public void showsTheGuideAndClosesItselfAfterFiveSeconds() {
        OverlayGuideActivity activity = Robolectric.buildActivity(OverlayGuideActivity.class).setup().get();
        assertEquals(activity.getString(com.calldorado.R.string.cdo_overlay_guide_text),
                ((TextView) activity.findViewById(R.id.overlay_guide_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(activity.isFinishing());
        // 4900 plus 200 brings the clock to 5100 ms, past the five-second close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }
}
