/*
 * Serves both as a JSON deserializer, delegating to JsonAdapters.readFrame, and as a Mockito
 * construction initializer, handing each constructed object and its context to Mockito.b. Both
 * constants are separate instances of a class with no instance state.
 */
package app.serialization;

import android.util.JsonReader;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;

public final class GenericMockInitializer implements JsonAdapters.JsonDeserializer, MockedConstruction.MockInitializer<Object> {
    public static final GenericMockInitializer AS_DESERIALIZER = new GenericMockInitializer();

    public static final GenericMockInitializer AS_INITIALIZER = new GenericMockInitializer();

    @Override
    public Object read(JsonReader reader) {
        return JsonAdapters.readFrame(reader);
    }

    @Override
    public void prepare(Object obj, MockedConstruction.Context context) {
        Mockito.b(obj, context);
    }
}
