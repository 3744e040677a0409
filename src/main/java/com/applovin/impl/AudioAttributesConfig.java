/*
 * Holds four integer audio settings as an immutable value and turns them into a platform
 * AudioAttributes object on demand. Instances come from Builder, either directly or through
 * fromBundle. fromBundle reads each setting under a base-36 key and keeps the Builder default when
 * a key is absent. getAudioAttributes builds the platform object on first use and caches it, and
 * because the four fields are final the cached object keeps matching them. equals and hashCode use
 * the same four fields, so equal configs hash alike.
 */
package com.applovin.impl;

import android.media.AudioAttributes;
import android.os.Bundle;

import unnamed.AdapterDispatcher;
import unnamed.InsetsCompat;

public final class AudioAttributesConfig implements Bundleable {
    /**
     * Built from the Builder defaults: content type 0, flags 0, usage 1, capture policy 1.
     */
    public static final AudioAttributesConfig DEFAULT =
            new Builder().build();

    public static final Bundleable.BundleCreator CREATOR =
            new AdapterDispatcher(5);
    public final int allowedCapturePolicy;
    public final int contentType;
    public final int flags;
    public final int usage;
    private AudioAttributes audioAttributes;

    private AudioAttributesConfig(int i, int i2, int i3, int i4) {
        this.contentType = i;
        this.flags = i2;
        this.usage = i3;
        this.allowedCapturePolicy = i4;
    }

    public static AudioAttributesConfig fromBundle(Bundle bundle) {
        return readFromBundle(bundle);
    }

    /**
     * The platform object is built on the first call only, and later calls return that same cached
     * instance.
     */
    public AudioAttributes getAudioAttributes() {
        if (this.audioAttributes == null) {
            AudioAttributes.Builder setUsage = new AudioAttributes.Builder()
                    .setContentType(this.contentType)
                    .setFlags(this.flags)
                    .setUsage(this.usage);
            // The allowed capture policy is applied only from API level 29. On older levels the
            // field is still stored and compared but has no effect on the built attributes.
            if (AndroidUtil.sdkInt >= 29) {
                InsetsCompat.setCapturePolicy(setUsage, this.allowedCapturePolicy);
            }
            this.audioAttributes = setUsage.build();
        }
        return this.audioAttributes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means a subclass instance never compares equal, which keeps equals
        // symmetric.
        if (obj == null || AudioAttributesConfig.class != obj.getClass()) {
            return false;
        }
        AudioAttributesConfig audioAttributesConfig = (AudioAttributesConfig) obj;
        return this.contentType == audioAttributesConfig.contentType &&
                this.flags == audioAttributesConfig.flags &&
                this.usage == audioAttributesConfig.usage &&
                this.allowedCapturePolicy == audioAttributesConfig.allowedCapturePolicy;
    }

    public int hashCode() {
        // Standard 31-based mix seeded with 17 * 31 = 527. For DEFAULT (0, 0, 1, 1): 527 * 31 =
        // 16337, then 16337 * 31 + 1 = 506448, then 506448 * 31 + 1 = 15699889.
        return ((((((this.contentType + 527) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy;
    }

    private static String fieldKey(int i) {
        // Keys are the field index written in base 36. readFromBundle uses indexes 0 to 3, which
        // give the keys "0" through "3".
        return Integer.toString(i, 36);
    }

    private static AudioAttributesConfig readFromBundle(Bundle bundle) {
        // Missing keys keep the Builder defaults, so an empty bundle yields a config equal to
        // DEFAULT.
        Builder builder = new Builder();
        if (bundle.containsKey(fieldKey(0))) {
            builder.setContentType2(bundle.getInt(fieldKey(0)));
        }
        if (bundle.containsKey(fieldKey(1))) {
            builder.setFlags2(bundle.getInt(fieldKey(1)));
        }
        if (bundle.containsKey(fieldKey(2))) {
            builder.setUsage2(bundle.getInt(fieldKey(2)));
        }
        if (bundle.containsKey(fieldKey(3))) {
            builder.setAllowedCapturePolicy(bundle.getInt(fieldKey(3)));
        }
        return builder.build();
    }

    /**
     * Mutable staging for the four values. Each setter returns the Builder for chaining, and every
     * build call makes a new instance from the current values.
     */
    public static final class Builder {
        private int contentType = 0;
        private int flags = 0;
        private int usage = 1;
        private int allowedCapturePolicy = 1;

        public Builder setAllowedCapturePolicy(int allowedCapturePolicy) {
            this.allowedCapturePolicy = allowedCapturePolicy;
            return this;
        }

        public Builder setContentType2(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setFlags2(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setUsage2(int usage) {
            this.usage = usage;
            return this;
        }

        public AudioAttributesConfig build() {
            return new AudioAttributesConfig(this.contentType, this.flags, this.usage, this.allowedCapturePolicy);
        }
    }


}
