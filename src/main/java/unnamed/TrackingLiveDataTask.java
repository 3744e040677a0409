/*
 * Runs one of two static RoomTrackingLiveData routines on the stored live-data instance: variant 0
 * calls c, and any other variant calls b.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class TrackingLiveDataTask implements Runnable {
    /**
     * Fixed at construction, so one task always runs the same routine on each run.
     */
    public final int variant;
    public final RoomTrackingLiveData liveData;

    public TrackingLiveDataTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.variant = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                RoomTrackingLiveData.c(this.liveData);
                return;
            default:
                RoomTrackingLiveData.b(this.liveData);
                return;
        }
    }
}
