/*
 * Static helpers around the android.media.metrics builders. They create playback-state and
 * track-change event builders, and they fill player name, player version and stream source on a
 * PlaybackMetrics.Builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsHelper {
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder self) {
        // The name and version helpers return the setter's builder so calls can be chained;
        // setStreamSource discards it.
        return self.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder self) {
        return self.setPlayerVersion("1.4.0-alpha01");
    }

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static void setStreamSource(PlaybackMetrics.Builder self, int streamSource) {
        self.setStreamSource(streamSource);
    }
}
