// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.MediaView: the view a native
// ad's image or video is shown in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
