// Stands in for the Calldorado SDK's app helpers (not in the tree): the host app's icon as PNG bytes, and
// clearing the SDK's collected data once the user revoked consent.
package com.calldorado.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

import unnamed.StatsDbHelper;

public class AppUtils {

    public static byte[] c(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** The user's consent is revoked and the server was told: the stats still stored on the device are deleted. */
    public static void a(Context context) {
        StatsDbHelper.getInstance(context).getWritableDatabase().delete("events", null, null);
    }

    /** Told the loaded icon. */
    public interface IconLoadedAsyncCallback {
        void a(Bitmap bitmap);
    }
}
