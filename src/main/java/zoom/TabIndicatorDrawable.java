package zoom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Selected-tab indicator of EnhanceTabLayout's TabLayout: its bounds filled with color (0, which
 * EnhanceTabLayout sets, draws nothing: the tabs show their own indicator views).
 */
public final class TabIndicatorDrawable extends Drawable {
    public Paint paint = new Paint();
    public int color;

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
