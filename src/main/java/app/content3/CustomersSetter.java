/*
 * Rx function that stores the list it receives in the shared load state's customers field and
 * passes the same list on.
 */
package app.content3;

import java.util.List;

import rx.functions.Func1;

public final class CustomersSetter implements Func1 {

    public final ContentLoadState state;

    public CustomersSetter(ContentLoadState state) {
        this.state = state;
    }

    @Override
    public final Object call(Object value) {
        // The assignment's value is returned, so the stream emits the list it was given.
        return this.state.customers = (List) value;
    }
}
