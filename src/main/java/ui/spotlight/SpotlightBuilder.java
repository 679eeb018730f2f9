package ui.spotlight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Builder class that configures the spotlight view.
 */
public final class SpotlightBuilder {

    public Context context;
    public SpotlightView overlay;

    /**
     * Constructs a new builder object.
     *
     * @param anchor The view which will be used as the attachment point of the spotlight.
     */
    public SpotlightBuilder(View anchor) {
        this.context = anchor.getContext();
        this.overlay = new SpotlightView(context, this);
        RoundRectShape shape = new RoundRectShape();
        overlay.clickTarget = null;
        overlay.shape = shape;
        overlay.targetClickable = false;
        Objects.requireNonNull(overlay);
        // The anchor must be a ViewGroup; any other view throws ClassCastException here.
        overlay.parent = (ViewGroup) anchor;
        // A snapshot taken at construction; later changes to the parent don't update it.
        overlay.childCount = overlay.parent.getChildCount();
    }

    /**
     * An interface for close listeners.
     */
    public interface CloseListener {
    }

}
