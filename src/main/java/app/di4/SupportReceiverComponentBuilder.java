/*
 * Holds the parent AppComponentImpl for the receiver component's builder interface and adds no
 * behaviour of its own.
 */
package app.di4;

import com.beldevel.support.di.SupportReceiverComponent;

public final class SupportReceiverComponentBuilder implements SupportReceiverComponent.Builder {
    public final AppComponentImpl component;

    public SupportReceiverComponentBuilder(AppComponentImpl component) {
        this.component = component;
    }
}
