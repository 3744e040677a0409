/*
 * Scroll listener with two kinds. Kind 0 forwards each scroll change to AndroidComposeView.N, and
 * any other kind treats the target as a NewsItemLayout. For that kind it finds the LinearLayout
 * blocks whose top lies between the bottom visible edge and that edge plus newsItemLayout.i.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.AndroidComposeView;

import com.calldorado.ui.news.bottomsheet.NewsItemLayout;

public final class ScrollChangedHandler implements ViewTreeObserver.OnScrollChangedListener {
  public final int kind;
  public final ViewGroup target;

  public ScrollChangedHandler(ViewGroup viewGroup, int i) {
    this.kind = i;
    this.target = viewGroup;
  }

  @Override
  public final void onScrollChanged() {
    ViewGroup viewGroup = this.target;
    switch (this.kind) {
      case 0:
        Class cls = AndroidComposeView.z0;
        ((AndroidComposeView) viewGroup).N();
        return;
      default:
        NewsItemLayout newsItemLayout = (NewsItemLayout) viewGroup;
        // l caches the scroll view's measured height on first use; while the height is still 0 it
        // is measured again on the next scroll.
        if (newsItemLayout.l == 0) {
          newsItemLayout.l = newsItemLayout.b.cdoLivenewsItemSv.getMeasuredHeight();
        }
        // Visible height plus scroll offset gives the bottom visible edge in content coordinates,
        // so a height of 800 scrolled by 300 gives 1100.
        int scrollY = newsItemLayout.l + newsItemLayout.b.cdoLivenewsItemSv.getScrollY();
        // Counts LinearLayout children only, so the index handed to d is their 1-based position
        // among those blocks, not the child index.
        int i = 0;
        for (int i2 = 0; i2 < newsItemLayout.b.paragrahpHolder.getChildCount(); i2++) {
          View childAt = newsItemLayout.b.paragrahpHolder.getChildAt(i2);
          if (childAt instanceof LinearLayout) {
            i++;
            DebugLog.debug("NewsItemLayout", "AdFound: " + childAt.getY() + ", " + scrollY);
            // With scrollY at 1100 and i at 400, a block at y 1300 qualifies, while blocks at 1000
            // or 1600 do not.
            if (childAt.getY() >= ((float) scrollY) && childAt.getY() - ((float) scrollY) <= newsItemLayout.i) {
              newsItemLayout.d((LinearLayout) childAt, i);
            }
          }
        }
        return;
    }
  }
}
