/*
 * Stand-in for a letter-tile library that no registry here serves (the tile under the name
 * c.a.a.a_2): own code, a Drawable that paints a letter on a coloured rectangle.
 */
package c.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class a_2 extends ShapeDrawable {
    public final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2(String text, int color) {
        super(new RectShape());
        this.text = text;
        getPaint().setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** The builder of tiles. */
    public static e a() {
        return (text, color) -> new a_2(text, color);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    /** A builder of tiles: builds the tile of a text in a colour. */
    public interface e {
        a_2 a(String text, int color);
    }
}
