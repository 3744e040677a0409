// Stands in for the Calldorado SDK's initials picture (not in the tree): the text in a shape.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class InitialsDrawable extends ShapeDrawable {
    private final InitialsDrawableBuilder builder;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InitialsDrawable(InitialsDrawableBuilder builder) {
        super(builder.shape);
        this.builder = builder;
        getPaint().setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(Typeface.create(builder.font, builder.isBold ? Typeface.BOLD : Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = builder.width < 0 ? getBounds().width() : builder.width;
        int height = builder.height < 0 ? getBounds().height() : builder.height;
        textPaint.setTextSize(builder.fontSize < 0 ? Math.min(width, height) / 2f : builder.fontSize);
        canvas.drawText(builder.text, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return builder.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return builder.height;
    }

    public static class InitialsDrawableBuilder {
        public String text;
        public int color;
        public int textColor;
        public int width;
        public int height;
        public Shape shape;
        public Typeface font;
        public int fontSize;
        public boolean isBold;
    }
}
