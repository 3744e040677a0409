// Stand-in for the pattern-lock library's com.itsxtt.patternlock.PatternLockView (not served by the
// registry): a 3x3 grid of dots; a drag over the dots selects them in order, and the listener hears
// b() when a pattern starts and a(ids) with the dots' ids (0-8, row by row) when it ends.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {
    private final ArrayList<Integer> selected = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // XML attributes are ignored here: the grid is always 3x3 and the colors fixed, while the
        // library's view can be styled from XML.
        super(context, attrs);
        dotPaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        selectedPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int id) {
        return (id % 3 + 0.5f) * cell();
    }

    private float centerY(int id) {
        return (id / 3 + 0.5f) * cell();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() / 8;
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1), to = selected.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), selectedPaint);
        }
        for (int id = 0; id < 9; id++) {
            canvas.drawCircle(centerX(id), centerY(id), radius, selected.contains(id) ? selectedPaint : dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                if (listener != null) listener.b();
                select(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                select(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null && !selected.isEmpty()) listener.a(new ArrayList<>(selected));
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /** Selects the dot under (x, y), if any and not selected yet. */
    private void select(float x, float y) {
        float cell = cell();
        int col = (int) (x / cell), row = (int) (y / cell);
        if (col < 0 || col > 2 || row < 0 || row > 2) return;
        int id = row * 3 + col;
        if (!selected.contains(id) && Math.hypot(x - centerX(id), y - centerY(id)) < cell / 3) {
            selected.add(id);
        }
    }

    public interface OnPatternListener {
        /** A pattern starts. */
        void b();

        /** A pattern ends, with the ids of the dots drawn over, in order. */
        void a(ArrayList<Integer> ids);
    }
}
