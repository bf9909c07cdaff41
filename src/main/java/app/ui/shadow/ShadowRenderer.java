/*
 * Holds a path and paints for drawing shadows, with colors derived from one base color.
 * setShadowColor stores three copies of that color with alpha 68, 20 and 0, and the shadow paint
 * uses the first.
 */
package app.ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    /**
     * Static, so all instances share these arrays; the color arrays start as zeros and the
     * positions are fixed.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientAlpha;
    public int spotAlpha;
    public int shadowColorValue;
    public final Path shadowPath;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint scalePaint;

    public ShadowRenderer() {
        this.shadowPath = new Path();
        Paint paint = new Paint();
        this.clearPaint = paint;
        this.shadowPaint = new Paint();
        setShadowColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        Paint fillPaint = new Paint(Paint.DITHER_FLAG);
        this.blurPaint = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // The copy takes blurPaint's dither flag and fill style as they are now; changes made
        // later to one paint do not reach the other.
        this.scalePaint = new Paint(this.blurPaint);
    }

    /**
     * Only alpha is replaced and RGB is kept, e.g. Color.BLACK gives black at alpha 68, 20 and 0.
     */
    public final void setShadowColor(int color) {
        this.ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.spotAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.shadowColorValue = ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.ambientAlpha);
    }
}
