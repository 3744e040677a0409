/*
 * Draws a translucent divider along the bottom of each visible RecyclerView row, tinted with the
 * text color from the color customization. The drawable is prepared once in the constructor and
 * reused for every row, with its bounds reset before each draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;
import com.selnotor.simple.notepad.R;

public class RowDividerDecoration extends RecyclerView.ItemDecoration {
  public final Drawable divider;

  /**
   * A single Rect is reused for every child, so drawing allocates nothing.
   */
  public final Rect bounds = new Rect();

  public RowDividerDecoration(Context context) {
    this.divider = ContextCompat.getDrawable(context, R.drawable.cdo_row_divider);
    ViewUtil.tintDrawable(
        this.divider,
        CalldoradoApplication.getInstance(context).getColorCustomization().textColor());
    // Alpha 30 out of 255 makes the divider about 12 percent opaque.
    this.divider.setAlpha(30);
  }

  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    int i;
    int i2;
    int childCount;
    // When the list clips to its padding, dividers span only the inner width and the canvas is
    // clipped to the padded area; otherwise they span the full width.
    if (recyclerView.getClipToPadding()) {
      i = recyclerView.getPaddingLeft();
      i2 = recyclerView.getWidth() - recyclerView.getPaddingRight();
      canvas.clipRect(i, recyclerView.getPaddingTop(), i2,
          recyclerView.getHeight() - recyclerView.getPaddingBottom());
    } else {
      i2 = recyclerView.getWidth();
      i = 0;
    }
    childCount = recyclerView.getChildCount();
    for (int i3 = 0; i3 < childCount; i3++) {
      View childAt = recyclerView.getChildAt(i3);
      Rect rect = this.bounds;
      // These bounds include decorations and margins, so the divider sits at the very bottom of
      // the row's allotted space.
      recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
      // Adding translationY keeps the divider with rows that are moving; a bottom of 200 with
      // translation 10.4 gives 210.
      int round = rect.bottom + Math.round(childAt.getTranslationY());
      Drawable drawable = this.divider;
      // The divider fills its intrinsic height above that line, so a height of 2 covers 208 to
      // 210.
      drawable.setBounds(i, round - drawable.getIntrinsicHeight(), i2, round);
      drawable.draw(canvas);
    }
  }
}
