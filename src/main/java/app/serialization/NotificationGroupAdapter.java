/*
 * Reads one JSON object into a NotificationGroup through its Builder, and also acts as a Mockito
 * construction initializer that delegates to Mockito.c. The "frames" list is decoded element by
 * element with GenericMockInitializer's deserializer.
 */
package app.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

import org.mockito.MockedConstruction;
import org.mockito.Mockito;

import app.json.ReaderFactory;
import app.notifications.NotificationGroup;

public final class NotificationGroupAdapter implements JsonAdapters.JsonDeserializer, MockedConstruction.MockInitializer<Object> {
    public static final NotificationGroupAdapter AS_DESERIALIZER = new NotificationGroupAdapter();

    public static final NotificationGroupAdapter AS_INITIALIZER = new NotificationGroupAdapter();

    @Override
    public Object read(JsonReader reader) throws IOException {
        // read but not used further
        ReaderFactory readerFactory = JsonAdapters.readerFactory;
        NotificationGroup.Builder builder = new NotificationGroup.Builder();
        reader.beginObject();
        // Keys match exactly. A repeated key overwrites the earlier value, and keys that are not
        // set here keep whatever the Builder holds.
        while (reader.hasNext()) {
            String key = reader.nextName();
            Objects.requireNonNull(key);
            switch (key) {
                case "frames":
                    builder.frames = JsonAdapters.readList(reader, GenericMockInitializer.AS_DESERIALIZER);
                    continue;
                case "name": {
                    String name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    continue;
                }
                case "importance":
                    builder.importance = reader.nextInt();
                    continue;
                default:
                    // Skipping the whole value of an unknown key leaves the reader on the next
                    // name, so the loop stays aligned.
                    reader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace, which must happen before build so that a caller reading the
        // surrounding JSON continues from the right position.
        reader.endObject();
        return builder.build();
    }

    @Override
    public void prepare(Object obj, MockedConstruction.Context context) {
        Mockito.c(obj, context);
    }
}
