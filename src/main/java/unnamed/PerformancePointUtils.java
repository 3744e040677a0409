/*
 * Both factories call the PerformancePoint constructor that takes width, height and frame rate,
 * which the platform offers from API 29 on.
 */
package unnamed;

import android.media.MediaCodecInfo;

// Factories for MediaCodecInfo performance points.
public abstract class PerformancePointUtils {

    // 1280x720 at 60 frames per second.
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHd60PerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
    /**
     * Values go through unchanged; 1920, 1080 and 30 describe 1080p at 30 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void doNothing() {
    }
}
