// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView: the frame of a
// native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaContent mediaContent;

    public void setMediaContent(MediaContent mediaContent) {
        // The content is only stored and nothing is rendered, unlike in the real view.
        this.mediaContent = mediaContent;
    }
}
