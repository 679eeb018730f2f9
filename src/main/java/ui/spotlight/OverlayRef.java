package ui.spotlight;

/**
 * Keeps a fixed reference to one overlay and serves as its dismiss listener.
 */
public final class OverlayRef implements ShapeAnimatorFactory.DismissListener {

    public final SpotlightView overlay;

    /**
     * Constructs a new reference object.
     *
     * @param overlay The overlay to reference.
     */
    public OverlayRef(SpotlightView overlay) {
        this.overlay = overlay;
    }

}
