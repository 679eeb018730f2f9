/*
 * Holds the paints, path and gradient arrays for drawing shadows. The constructor derives the
 * ambient, spot and outline colors from one base color through setShadowColor, which keeps that
 * color's RGB and replaces only its alpha.
 */
package app.drawing2;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};
    public static final int[] ambientColors = new int[3];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public final Path path = new Path();
    public final Paint ambientPaint = new Paint();
    public final Paint fillPaint;
    public final Paint copyPaint;
    public int ambientColor;
    public int spotColor;
    public int outlineColor;
    public Paint spotPaint = new Paint();

    public ShadowPainter() {
        // opaque black
        setShadowColor(-16777216);
        // Set after setShadowColor, so spotPaint stays fully transparent, because setShadowColor
        // changes only ambientPaint.
        this.spotPaint.setColor(0);
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(android.graphics.Paint.Style.FILL);
        // Copied after the FILL style is set, so copyPaint starts with fillPaint's flags and
        // style.
        this.copyPaint = new Paint(this.fillPaint);
    }

    public final void setShadowColor(int color) {
        // Alpha is on a 0–255 scale. Any base color becomes alpha 68 for ambient, 20 for spot and
        // 0 for outline, so the outline keeps the hue but is invisible.
        this.ambientColor = ColorUtils.setAlphaComponent(color, 68);
        this.spotColor = ColorUtils.setAlphaComponent(color, 20);
        this.outlineColor = ColorUtils.setAlphaComponent(color, 0);
        this.ambientPaint.setColor(this.ambientColor);
    }
}
