/*
 * Holds the crop selection and its drawing settings: the selected rectangle, the matrix that maps
 * it to the screen, aspect and minimum-size values, and three Paint objects. The constructor reads
 * the guide, border, overlay colour and a minimum-height value from the theme's cropImageStyle
 * style. computeDisplayRect needs both cropRect and imageMatrix set first, and updateDisplayRect
 * stores its result in displayRect.
 */
package app.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.beldevel.R;

public final class CropState {
    public float aspectX;
    public float aspectY;
    public boolean circleCrop;
    public RectF cropRect;
    public View view;
    public final Paint cropPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint guidePaint = new Paint();
    public boolean showGuide;
    public boolean showBorder;
    public int overlayColor;
    public int minWidth = 1;
    public int minHeight = 1;
    public RectF drawRect;
    public Matrix imageMatrix;
    public Rect displayRect;
    public boolean fixAspect;
    public float scale;

    public CropState(View view) {
        this.view = view;
        Context context = view.getContext();
        TypedValue typedValue = new TypedValue();
        // Passing true for resolveRefs follows the attribute through to the style resource id used
        // on the next line.
        context.getTheme().resolveAttribute(R.attr.cropImageStyle, typedValue, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.resourceId, com.google.android.play.core.appupdate.e_2.y);
        try {
            this.showGuide = obtainStyledAttributes.getBoolean(3, false);
            this.showBorder = obtainStyledAttributes.getBoolean(1, false);
            this.overlayColor = obtainStyledAttributes.getColor(0, -13388315);
            // The int at index 2, default 0, indexes the array returned by u.g_2.d(3). A value
            // outside that array's range throws ArrayIndexOutOfBoundsException.
            this.minHeight = u.g_2.d(3)[obtainStyledAttributes.getInt(2, 0)];
        } finally {
            // Recycling in finally returns the TypedArray even when one of the reads throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final Rect computeDisplayRect() {
        RectF crop = this.cropRect;
        // A copy is mapped so that mapRect leaves cropRect itself unchanged.
        RectF rectF = new RectF(crop.left, crop.top, crop.right, crop.bottom);
        this.imageMatrix.mapRect(rectF);
        // Each mapped edge is rounded on its own. For example, left 10.5 becomes 11 and right 99.4
        // becomes 99.
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public final void updateDisplayRect() {
        this.displayRect = computeDisplayRect();
    }
}
