/*
 * Replacement span that paints a 1-pixel horizontal rule across the full canvas width in place of
 * its text, while taking up no width itself.
 */
package app.about;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.melbelix.app.R;

import extensions.ObjectUtils;

import kotlin.jvm.internal.Intrinsics;

/** Draws a thin line across the whole canvas width instead of the spanned text. */
public final class HrSpan extends ReplacementSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        paint.setColor(ObjectUtils.resolveColor(R.color.color_black_06, this));
        // The integer sum is divided before the cast to float, so an odd sum rounds down; top 10
        // and bottom 25 give a centre of 17.
        float centerY = (float) ((top + bottom) / 2);
        canvas.drawLine(0.0f, centerY, (float) canvas.getWidth(), centerY, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // A width of 0 gives the replaced character no advance; draw ignores x and always starts
        // the line at 0.
        return 0;
    }
}
