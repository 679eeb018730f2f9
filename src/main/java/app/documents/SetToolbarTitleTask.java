/*
 * Runnable that, when run, sets the stored message as the toolbar title of the stored
 * DocumentFragment.
 */
package app.documents;

import app.base.ToolbarFragment;
import properties.PropertyDelegate;

public final class SetToolbarTitleTask implements Runnable {
    public final DocumentFragment owner;
    public final String message;

    public SetToolbarTitleTask(DocumentFragment documentFragment, String message) {
        this.owner = documentFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        // The fragment is held as a ToolbarFragment here, so setToolbarTitle comes from that type,
        // which DocumentFragment extends.
        ToolbarFragment owner = this.owner;
        String message = this.message;
        PropertyDelegate<Object>[] delegatedProperties = DocumentFragment.DELEGATED_PROPERTIES;
        s7.b_2.f(owner, "this$0");
        s7.b_2.f(message, "$message");
        owner.setToolbarTitle(message);
    }
}
