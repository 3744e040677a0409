/*
 * Wraps the Android media metrics builders for track changes, playback metrics, network events and
 * playback errors in static helpers. Three of the builders can be created here; the
 * TrackChangeEvent builder comes from the caller. Each setter forwards one value and returns
 * nothing, so fields can be applied in any order before the caller builds and reports the event.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsBuilderHelper {
  public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    // The platform API takes this bitrate in bits per second.
    builder.setBitrate(bitrate);
  }

  public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
    builder.setLanguage(language);
  }

  public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
    builder.setAudioSampleRate(sampleRate);
  }

  public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long millis) {
    // Media duration is given in milliseconds.
    builder.setMediaDurationMillis(millis);
  }

  public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
    // reason should be one of the TrackChangeEvent TRACK_CHANGE_REASON constants.
    builder.setTrackChangeReason(reason);
  }

  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
    builder.setVideoFramesPlayed(framesPlayed);
  }

  public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
    builder.setVideoFrameRate(frameRate);
  }

  public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
    builder.setNetworkBytesRead(bytesRead);
  }

  public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
    // streamType should be one of the PlaybackMetrics STREAM_TYPE constants.
    builder.setStreamType(streamType);
  }

  public static void applyCodecName(TrackChangeEvent.Builder builder, String codec) {
    builder.setCodecName(codec);
  }

  public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
    // playbackType should be one of the PlaybackMetrics PLAYBACK_TYPE constants.
    builder.setPlaybackType(playbackType);
  }

  public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
    builder.setLanguageRegion(languageRegion);
  }

  public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
    // Track state is set only through this method and applyTrackStateOff, each passing one fixed
    // platform constant.
    builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
  }

  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
    // Width and height apply to video tracks and are in pixels.
    builder.setWidth(width);
  }

  public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long duration) {
    // The transfer duration is in milliseconds, alongside the byte count set by
    // applyNetworkBytesRead.
    builder.setNetworkTransferDurationMillis(duration);
  }

  public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
    builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
  }

  public static PlaybackErrorEvent.Builder newPlaybackErrorBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
    builder.setContainerMimeType(containerMimeType);
  }

  public static void applySampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
    builder.setSampleMimeType(sampleMimeType);
  }
}
