/*
 * A circular spotlight shape. draw paints a circle of the current radius at the shape's centre,
 * contains tests a touch against the fixed touchRadius, and reset shrinks radius down to
 * touchRadius.
 */
package app.touch;

import android.graphics.Canvas;
import android.view.MotionEvent;

import ui.spotlight.Shape;

public class CircleTouchView extends Shape {
    public float radius = 10000;
    public float maxRadius = 10000;

    public float touchRadius = 50;

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    @Override
    public boolean contains(MotionEvent event) {
        // Raw event coordinates are compared with the centre. For example, a touch 30 px to the
        // right and 40 px down is 50 px away, which counts as inside with the default touchRadius
        // of 50.
        float deltaX = Math.abs(event.getRawX() - centerX);
        float deltaY = Math.abs(event.getRawY() - centerY);

        double r = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
        return r <= (touchRadius);
    }

    @Override
    public void reset() {
        radius = touchRadius;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getMaxRadius() {
        return maxRadius;
    }

    public float getTouchRadius() {
        return touchRadius;
    }
}
