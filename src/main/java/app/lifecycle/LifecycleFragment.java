/*
 * Turns the fragment's onPause and onResume into abstract onPaused and onResumed hooks that
 * subclasses must implement. Each hook is called after the matching superclass method has
 * returned.
 */
package app.lifecycle;

import app.base.ToolbarFragment;

public abstract class LifecycleFragment extends ToolbarFragment {
    public abstract void onPaused();

    public abstract void onResumed();

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }
}
