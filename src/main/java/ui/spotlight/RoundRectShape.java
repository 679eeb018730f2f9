/*
 * A rectangle with rounded corners, centred on the shape's centre, that draws itself on a canvas
 * and tests touches against its edges. The drawn size comes from width and height, and resetSize
 * shrinks it back to the padding values.
 */
package ui.spotlight;

import android.graphics.Canvas;
import android.view.MotionEvent;

public final class RoundRectShape extends Shape {

    public float maxWidth = 10000f;

    public float paddingHeight = 50f;

    public float paddingWidth = 50f;

    public float maxHeight = 10000f;

    public float height = 10000f;

    public float width = 10000f;

    @Override
    public final void draw(Canvas canvas) {
        // Half sizes place the rectangle around the centre: width 100 at centerX 200 spans 150 to
        // 250; the corner radius is fixed at 10.
        float hw = width / 2f;
        float hh = height / 2f;
        canvas.drawRoundRect(centerX - hw, centerY - hh, centerX + hw, centerY + hh, 10f, 10f, paint);
    }

    @Override
    public final boolean contains(MotionEvent ev) {
        // Hit testing uses the inherited left, top, right and bottom edges, with bounds included,
        // not width and height, and compares them with raw screen coordinates.
        return ev.getRawX() <= right && ev.getRawX() >= left
                && ev.getRawY() <= bottom && ev.getRawY() >= top;
    }

    @Override
    public final void resetSize() {
        // With the defaults this gives a 50 by 50 rectangle.
        width = paddingWidth;
        height = paddingHeight;
    }

}
