/*
 * Draws a line of circles, horizontal or vertical, for the pages of a bound ViewPager and a filled
 * circle marking the current page. It registers itself as the pager's page-change listener and
 * passes all three callbacks on to an optional second listener. The first and last pages get no
 * circle. Scroll positions on them are remapped so the marker slides to the opposite end, treating
 * pages 1 to count-2 as the real set. Dragging on the indicator fake-drags the pager, and tapping
 * well left or right of centre steps one page. setViewPager must be called before setCurrentItem.
 * Only the current page survives a state save.
 */
package com.beldevel.components;

import static android.widget.LinearLayout.HORIZONTAL;
import static android.widget.LinearLayout.VERTICAL;
import static androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import com.beldevel.R;


public class HeroPageIndicator extends View implements PageIndicator {
    /**
     * Marks that no pointer is being tracked.
     */
    private static final int INVALID_POINTER = -1;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint fills the circles of the inactive pages.
     */
    private final Paint mPaintPageFill = new Paint(1);
    /**
     * Outlines every page circle whenever the stroke width is above zero.
     */
    private final Paint mPaintStroke = new Paint(1);
    /**
     * Fills the marker circle for the current page.
     */
    private final Paint mPaintFill = new Paint(1);
    private androidx.viewpager.widget.ViewPager mViewPager;
    private androidx.viewpager.widget.ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    /**
     * The page the marker jumps to when snap is on. It changes only on page selection or restore,
     * not while scrolling.
     */
    private int mSnapPage;
    /**
     * The fraction of the scroll toward the next page. At the edge pages it is negated and scaled
     * by onPageScrolled, so it can fall outside 0..1.
     */
    private float mPageOffset;
    private int mScrollState;
    private int mOrientation;
    private boolean mCentered;
    private boolean mSnap;
    private float mRadius;
    /**
     * How many pixels a pointer must move before a drag starts. It is set only outside edit mode
     * and stays 0 otherwise.
     */
    private int mTouchSlop;
    /**
     * The x of the active pointer at the last processed event. Move deltas are measured from it.
     */
    private float mLastMotionX = -1.0F;
    private int mActivePointerId = INVALID_POINTER;
    private boolean mIsDragging;

    public HeroPageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Returns 0 when no pager is bound or the pager has no adapter.
     */
    private int getPageCount() {
        return mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
    }

    /**
     * Sizes the axis along which the circles are laid out. Each circle takes its diameter, and
     * neighbours are one radius apart, plus 1 pixel for truncation. Example with radius 10, 5
     * pages and no padding: 2*10*5 + 10*4 + 1 = 141. When unbound and the spec is not exact, the
     * spec size is returned as is.
     */
    private int measureLong(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            if (mViewPager == null) {
                result = specSize;
            } else {
                // setViewPager binds only a pager that has an adapter at bind time.
                int count = mViewPager.getAdapter().getCount();
                float padding = getPaddingLeft() + getPaddingRight();
                result = (int) (padding + 2.0F * mRadius * (float) count + mRadius * (float) (count - 1) + 1.0F);
                if (specMode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, specSize);
                }
            }
        } else {
            result = specSize;
        }
        return result;
    }

    /**
     * Sizes the cross axis as one diameter plus padding plus 1. Example with radius 10 and padding
     * 4 on each side: 20 + 8 + 1 = 29. AT_MOST caps this value, and EXACTLY overrides it.
     */
    private int measureShort(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            result = (int) (2.0F * mRadius + getPaddingTop() + getPaddingBottom() + 1.0F);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        } else {
            result = specSize;
        }
        return result;
    }

    public int getFillColor() {
        return mPaintFill.getColor();
    }

    public void setFillColor(int color) {
        mPaintFill.setColor(color);
        this.invalidate();
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * requestLayout is needed because orientation decides which of width and height gets
     * measureLong.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        } else {
            mOrientation = orientation;
            this.requestLayout();
        }
    }

    public int getPageColor() {
        return mPaintPageFill.getColor();
    }

    public void setPageColor(int color) {
        mPaintPageFill.setColor(color);
        this.invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        this.invalidate();
    }

    public int getStrokeColor() {
        return mPaintStroke.getColor();
    }

    public void setStrokeColor(int color) {
        mPaintStroke.setColor(color);
        this.invalidate();
    }

    public float getStrokeWidth() {
        return mPaintStroke.getStrokeWidth();
    }

    public void setStrokeWidth(float width) {
        mPaintStroke.setStrokeWidth(width);
        this.invalidate();
    }

    public boolean isCentered() {
        return mCentered;
    }

    public boolean isSnap() {
        return mSnap;
    }

    public void setSnap(boolean snap) {
        mSnap = snap;
        this.invalidate();
    }

    /**
     * Only redraws. onDraw reads the adapter count again each time.
     */
    @Override
    public void notifyDataSetChanged() {
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager != null) {
            int count = mViewPager.getAdapter().getCount();
            if (count != 0) {
                // After the adapter shrinks below the current page, this moves the pager to the
                // last page and draws nothing this pass. setCurrentItem invalidates, so the next
                // pass draws normally.
                if (mCurrentPage >= count) {
                    this.setCurrentItem(count - 1);
                } else {
                    int width, shortPaddingBefore, longPaddingBefore, longPaddingAfter;
                    // "Long" is the axis the circles run along and "short" is the one across it.
                    // For vertical, width actually holds the height.
                    if (mOrientation == HORIZONTAL) {
                        width = this.getWidth();
                        shortPaddingBefore = this.getPaddingTop();
                        longPaddingBefore = this.getPaddingLeft();
                        longPaddingAfter = this.getPaddingRight();
                    } else {
                        width = this.getHeight();
                        shortPaddingBefore = this.getPaddingLeft();
                        longPaddingBefore = this.getPaddingTop();
                        longPaddingAfter = this.getPaddingBottom();
                    }

                    // Circle centres are 3 radii apart: one diameter plus a gap of one radius.
                    float threeRadius = 3.0F * mRadius;
                    float shortOffset = shortPaddingBefore + mRadius;
                    float longOffset = longPaddingBefore + mRadius;
                    // Centring shifts the row by half the free space. Example: width 200, no
                    // padding, radius 10, 5 pages: 10 + 100 - 75 = 35. Page 1 then sits at 65,
                    // page 2 at 95 and page 3 at 125.
                    if (mCentered) {
                        longOffset += (float) (width - longPaddingBefore - longPaddingAfter) / 2.0F - (float) count * threeRadius / 2.0F;
                    }

                    // Shrinks the fill by half the stroke width so it sits inside the stroke ring.
                    // Radius 10 with stroke 2 gives 9.
                    float pageFillRadius = mRadius;
                    if (mPaintStroke.getStrokeWidth() > 0.0F) {
                        pageFillRadius -= mPaintStroke.getStrokeWidth() / 2.0F;
                    }

                    // The first and last pages are not drawn
                    for (int iLoop = 0; iLoop < count; ++iLoop) {
                        if (iLoop != 0 && iLoop != count - 1) {
                            float drawLong = longOffset + (float) iLoop * threeRadius;
                            float drawShort = shortOffset;
                            // drawCircle takes x then y. For vertical the along-row coordinate
                            // becomes y.
                            if (mOrientation != HORIZONTAL) {
                                drawLong = shortOffset;
                                drawShort = longOffset + (float) iLoop * threeRadius;
                            }

                            // A fully transparent page colour skips the fill draw.
                            if (mPaintPageFill.getAlpha() > 0) {
                                canvas.drawCircle(drawLong, drawShort, pageFillRadius, mPaintPageFill);
                            }

                            // The radii differ only when a stroke width was subtracted, so the
                            // outline is drawn only then.
                            if (pageFillRadius != mRadius) {
                                canvas.drawCircle(drawLong, drawShort, mRadius, mPaintStroke);
                            }
                        }
                    }

                    // No marker is drawn on the last page. There, onPageScrolled has already
                    // mapped the movement toward page 1.
                    if (mCurrentPage != count - 1) {
                        // Marker position in circle units. With snap it is the snapped page alone.
                        // Otherwise the scroll fraction is added: page 2 with offset 0.5 and
                        // radius 10 gives 60 + 15 = 75, before longOffset.
                        float cx = (mSnap ? (float) mSnapPage : (float) mCurrentPage) * threeRadius;
                        if (!mSnap) {
                            cx += mPageOffset * threeRadius;
                        }

                        cx += longOffset;
                        float cy = shortOffset;
                        if (mOrientation != HORIZONTAL) {
                            cy = cx;
                            cx = shortOffset;
                        }

                        canvas.drawCircle(cx, cy, mRadius, mPaintFill);
                    }

                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mOrientation == HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Saved for onPageSelected, which updates the marker directly only when the pager is idle.
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Interior positions 1 to count-3 pass through unchanged, since the max is then a no-op.
     * Otherwise the offset is negated and multiplied by count-3, so the marker travels the whole
     * row the other way. Example with 6 pages: position 0 at offset 0.4 becomes position 4 with
     * offset -1.2, which draws the marker at 2.8. Position 4 at offset 1 lands at 4 - 3 = 1. The
     * listener receives these remapped values, not the pager's own.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int val = this.getPageCount() - 1;
        int upperBound = val - 1;
        int lowerBound = 1;
        // Pages at the edges wrap around to the other end
        if (position < upperBound && position >= lowerBound) {
            position = Math.max(position, lowerBound);
        } else {
            positionOffset = -positionOffset * (float) (val - 2);
            positionOffsetPixels = -positionOffsetPixels * (val - 2);
            if (position >= upperBound) {
                position = Math.max(position % val, lowerBound);
            } else if (position < lowerBound) {
                position = upperBound;
            }
        }

        mCurrentPage = position;
        mPageOffset = positionOffset;
        this.invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageSelected(int position) {
        // While scrolling without snap, onPageScrolled already moves the marker. Updating here too
        // would jump it ahead of the finger.
        if (mSnap || mScrollState == SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mSnapPage = position;
            this.invalidate();
        }

        if (mListener != null) {
            mListener.onPageSelected(position);
        }

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below. requestLayout then
        // triggers a redraw on the restored page.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mSnapPage = mCurrentPage = savedState.currentPage;
        this.requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = mCurrentPage;
        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Gives the base View first claim on the event. When no pager is bound or it has no pages,
        // the event is not consumed.
        if (super.onTouchEvent(ev)) {
            return true;
        } else if (mViewPager != null && mViewPager.getAdapter().getCount() != 0) {
            boolean result = true;
            // Masking with 255 (MotionEvent.ACTION_MASK) removes the pointer index bits, so the
            // multi-touch actions match the cases below.
            int index = ev.getAction() & 255;
            int pointerId;
            float x, deltaX, threshold;
            int actionIndex;

            switch (index) {
                case MotionEvent.ACTION_DOWN:
                    mActivePointerId = ev.getPointerId(0);
                    mLastMotionX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    result = true;
                    // Despite its name, this holds the active pointer's index, which getX needs.
                    pointerId = ev.findPointerIndex(mActivePointerId);
                    x = ev.getX(pointerId);
                    deltaX = x - mLastMotionX;
                    // Movement under the touch slop still counts as a tap, which ACTION_UP
                    // handles.
                    if (!mIsDragging && Math.abs(deltaX) > (float) mTouchSlop) {
                        mIsDragging = true;
                    }

                    if (mIsDragging) {
                        mLastMotionX = x;
                        // Starts a fake drag on the first dragging move. If the pager refuses,
                        // this move's delta is dropped. Otherwise the pager scrolls by the same
                        // pixels.
                        if (!mViewPager.isFakeDragging() && !mViewPager.beginFakeDrag()) {
                            result = true;
                        } else {
                            mViewPager.fakeDragBy(deltaX);
                        }
                    }
                    break;
                // A new finger takes over. Resetting the last x keeps the next delta from jumping
                // by the distance between fingers.
                case MotionEvent.ACTION_POINTER_DOWN:
                    actionIndex = ev.getActionIndex();
                    mLastMotionX = ev.getX(actionIndex);
                    mActivePointerId = ev.getPointerId(actionIndex);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    actionIndex = ev.getActionIndex();
                    // When the active finger lifts, tracking moves to another one: index 1 if the
                    // lifted finger was index 0, otherwise index 0.
                    if (ev.getPointerId(actionIndex) == mActivePointerId) {
                        pointerId = 0;
                        if (actionIndex == 0) {
                            pointerId = 1;
                        }

                        mActivePointerId = ev.getPointerId(pointerId);
                    }

                    mLastMotionX = ev.getX(ev.findPointerIndex(mActivePointerId));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A release without dragging counts as a tap. Example width 600: half is 300
                    // and threshold 100, so x below 200 goes back a page, x above 400 goes
                    // forward, and the middle third does nothing.
                    if (!mIsDragging) {
                        int count = mViewPager.getAdapter().getCount();
                        int width = this.getWidth();
                        float halfWidth = (float) width / 2.0F;
                        threshold = (float) width / 6.0F;
                        if (mCurrentPage > 0 && ev.getX() < halfWidth - threshold) {
                            // A cancelled gesture is still consumed but does not change the page.
                            if (index != MotionEvent.ACTION_CANCEL) {
                                mViewPager.setCurrentItem(mCurrentPage - 1);
                            }

                            return true;
                        }

                        if (mCurrentPage < count - 1 && ev.getX() > halfWidth + threshold) {
                            if (index != MotionEvent.ACTION_CANCEL) {
                                mViewPager.setCurrentItem(mCurrentPage + 1);
                            }

                            return true;
                        }
                    }

                    // Clears drag state and ends any fake drag so the pager settles on a page.
                    mIsDragging = false;
                    mActivePointerId = INVALID_POINTER;
                    if (mViewPager.isFakeDragging()) {
                        mViewPager.endFakeDrag();
                    }
            }

            return result;
        } else {
            return false;
        }
    }

    public void setCentered(boolean centered) {
        this.mCentered = centered;
        this.invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        // The pager moves first. mCurrentPage is set directly so the marker does not wait for a
        // callback.
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        } else {
            mViewPager.setCurrentItem(item);
            mCurrentPage = item;
            this.invalidate();
        }
    }

    @Override
    public void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager does nothing. Otherwise the old pager loses its listener before
        // the new pager's adapter is checked.
        if (mViewPager != view) {
            if (mViewPager != null) {
                mViewPager.setOnPageChangeListener(null);
            }

            if (view.getAdapter() == null) {
                throw new IllegalStateException("ViewPager does not have adapter instance.");
            } else {
                mViewPager = view;
                // ViewPager keeps one listener set this way, so this replaces any listener already
                // on the pager. Other code should register through setOnPageChangeListener here to
                // keep receiving events.
                view.setOnPageChangeListener(this);
                this.invalidate();
            }
        }
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Binding must come first, because setCurrentItem throws when no pager is bound.
        this.setViewPager(view);
        this.setCurrentItem(initialPosition);
    }

    public HeroPageIndicator(Context context, AttributeSet attributeSet) {
        // Uses the theme's indicator style attribute as the default style.
        this(context, attributeSet, R.attr.vpiCirclePageIndicatorStyle);
    }

    public HeroPageIndicator(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        // In the layout editor nothing below runs, so the radius and touch slop stay 0 and the
        // paints keep their defaults.
        if (!this.isInEditMode()) {
            Resources resources = this.getResources();
            // Resource defaults apply wherever the XML attributes or style leave a value unset.
            int defaultPageColor = resources.getColor(R.color.default_circle_indicator_page_color);
            int defaultFillColor = resources.getColor(R.color.default_circle_indicator_fill_color);
            int defaultOrientation = resources.getInteger(R.integer.default_circle_indicator_orientation);
            int defaultStrokeColor = resources.getColor(R.color.default_circle_indicator_stroke_color);
            float defaultStrokeWidth = resources.getDimension(R.dimen.default_circle_indicator_stroke_width);
            float defaultRadius = resources.getDimension(R.dimen.default_circle_indicator_radius);
            boolean defaultCentered = resources.getBoolean(R.bool.default_circle_indicator_centered);
            boolean defaultSnap = resources.getBoolean(R.bool.default_circle_indicator_snap);
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeroPageIndicator, defaultStyle, 0);
            mCentered = typedArray.getBoolean(R.styleable.HeroPageIndicator_centered, defaultCentered);
            mOrientation = typedArray.getInt(R.styleable.HeroPageIndicator_android_orientation, defaultOrientation);
            mPaintPageFill.setStyle(Paint.Style.FILL);
            mPaintPageFill.setColor(typedArray.getColor(R.styleable.HeroPageIndicator_pageColor, defaultPageColor));
            mPaintStroke.setStyle(Paint.Style.STROKE);
            mPaintStroke.setColor(typedArray.getColor(R.styleable.HeroPageIndicator_strokeColor, defaultStrokeColor));
            mPaintStroke.setStrokeWidth(typedArray.getDimension(R.styleable.HeroPageIndicator_strokeWidth, defaultStrokeWidth));
            mPaintFill.setStyle(Paint.Style.FILL);
            mPaintFill.setColor(typedArray.getColor(R.styleable.HeroPageIndicator_fillColor, defaultFillColor));
            mRadius = typedArray.getDimension(R.styleable.HeroPageIndicator_radius, defaultRadius);
            mSnap = typedArray.getBoolean(R.styleable.HeroPageIndicator_snap, defaultSnap);
            Drawable background = typedArray.getDrawable(R.styleable.HeroPageIndicator_android_background);
            if (background != null) {
                // A background given through the view's styled attributes is applied explicitly
                // here.
                this.setBackgroundDrawable(background);
            }

            // The TypedArray must be recycled after its last read, so it comes after the
            // background lookup.
            typedArray.recycle();
            ViewConfiguration configuration = ViewConfiguration.get(context);
            mTouchSlop = configuration.getScaledPagingTouchSlop();
        }
    }

    /**
     * Stores only the current page. Colours, radius and the other settings are rebuilt from
     * attributes on recreation.
     */
    public static class SavedState extends BaseSavedState {
        /**
         * Parcelable requires this static CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // The read order must match writeToParcel: superclass state first, then the page int.
            this.currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentPage);
        }
    }
}
