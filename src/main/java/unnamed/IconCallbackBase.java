/*
 * Handles a loaded icon bitmap and an action click for one WicLayout. The icon callback makes a
 * copy of the bitmap with rounded corners and shows it in the layout's logo view. The click
 * callback adds the clicked button's feature view to the layout's container.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.calldorado.ui.wic.WicActionButton;
import com.calldorado.ui.wic.WicLayout;
import com.calldorado.util.AppUtils;
import com.calldorado.util.CustomizationUtil;

public final class IconCallbackBase implements AppUtils.IconLoadedAsyncCallback, WicActionButton.OnActionClicked {
    public final WicLayout wicLayout;

    public IconCallbackBase(WicLayout wicLayout) {
        this.wicLayout = wicLayout;
    }

    @Override // com.calldorado.util.AppUtils.IconLoadedAsyncCallback
    public void a(Bitmap bitmap) {
        WicLayout wicLayout = this.wicLayout;
        ImageView imageView = wicLayout.logoView;
        // One value, 6 dp converted to pixels, serves as both the corner radius and the side of
        // the placeholder bitmap.
        int radius = CustomizationUtil.dpToPx(wicLayout.context, 6);
        Bitmap rounded;
        if (bitmap == null) {
            // With no bitmap, the logo view gets a blank transparent square radius pixels wide,
            // for example 18×18 when 6 dp converts to 18 px.
            rounded = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            RectF bounds = new RectF(0.0f, 0.0f, width, height);
            float cornerRadius = radius;
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            PorterDuff.Mode mode;
            // SRC_IN keeps the source only where the rounded rectangle was painted, so the drawn
            // bitmap is clipped to rounded corners.
            paint.setXfermode(new PorterDuffXfermode(mode = PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // Square off the top-right corner again, keeping the other corners rounded
            Rect squareArea = new Rect(radius, 0, width, height - radius);
            // SRC overwrites the rectangle from x = radius to the right edge and from the top to
            // radius above the bottom with opaque paint. Redrawing the bitmap with SRC_IN then
            // fills that area, so the top-left and both bottom corners stay rounded.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawRect(squareArea, paint);
            paint.setXfermode(new PorterDuffXfermode(mode));
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // The incoming bitmap is recycled once it has been copied, so the caller must not draw
            // or read it afterwards.
            bitmap.recycle();
        }
        imageView.setImageBitmap(rounded);
    }

    @Override // com.calldorado.ui.wic.WicActionButton.OnActionClicked
    public void b(WicActionButton wicActionButton) {
        this.wicLayout.addFeatureToContainer(wicActionButton.getFeatureView());
    }
}
