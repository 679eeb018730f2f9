/*
 * Builds track events: the builder passes its event name to fn.c_2.b, replaces properties with an
 * empty map when fn.c_2.h flags them, and constructs a payload of type track that stores event and
 * properties. getEvent and toString read the event back.
 */
package analytics.payload;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public final class TrackPayload extends BasePayload {
    public TrackPayload(String str, Date date, Map<String, Object> map, Map<String, Object> map2, String userId, String str3, String event, Map<String, Object> properties, boolean z) {
        super(BasePayload.PayloadType.track, str, date, map, map2, userId, str3, z);
        put("event", event);
        put("properties", properties);
    }

    @Override
    public final String toString() {
        StringBuilder b = android.support.v4.media.c_2.b("TrackPayload{event=\"");
        b.append(getEvent());
        b.append("\"}");
        return b.toString();
    }

    /**
     * Reads the value the constructor stored under event.
     */
    public final String getEvent() {
        return getString("event");
    }

    public static final class TrackPayloadBuilder extends BasePayload.BasePayloadBuilder {
        /**
         * Must be set before build, which passes it to fn.c_2.b under the name event.
         */
        public String event;
        public Map<String, Object> properties;

        @Override 
        public final BasePayload build(String str, Date date, Map map, Map map2, String userId, String str3, boolean z) {
            fn.c_2.b(this.event, "event");
            Map map3 = this.properties;
            // When fn.c_2.h holds for properties, Collections.emptyMap is substituted, so the
            // payload gets an immutable empty map rather than the builder's value.
            if (fn.c_2.h(map3)) {
                map3 = Collections.emptyMap();
            }
            return new TrackPayload(str, date, map, map2, userId, str3, this.event, map3, z);
        }

        @Override 
        public final BasePayload.BasePayloadBuilder self() {
            return this;
        }
    }
}
