/*
 * Builds identify events: the builder rejects input only when both its userId and traits checks
 * hold, then constructs a payload of type identify that stores traits next to the base fields.
 */
package analytics.payload;

import java.util.Date;
import java.util.Map;

public final class IdentifyPayload extends BasePayload {
    public IdentifyPayload(String str, Date date, Map<String, Object> map, Map<String, Object> map2, String userId, String str3, Map<String, Object> traits, boolean z) {
        super(BasePayload.PayloadType.identify, str, date, map, map2, userId, str3, z);
        // traits is whatever the builder held, since build refuses only when the userId and traits
        // checks both hold.
        put("traits", traits);
    }

    @Override
    public final String toString() {
        StringBuilder b = android.support.v4.media.c_2.b("IdentifyPayload{\"userId=\"");
        b.append(userId());
        b.append("\"}");
        return b.toString();
    }

    public static final class IdentifyPayloadBuilder extends BasePayload.BasePayloadBuilder {
        public Map<String, Object> traits;

        @Override 
        public final BasePayload build(String str, Date date, Map map, Map map2, String userId, String str3, boolean z) {
            // For example, a builder with traits set passes even when fn.c_2.g(userId) is true;
            // the NullPointerException comes only when fn.c_2.g(userId) and fn.c_2.h(traits) are
            // both true.
            if (fn.c_2.g(userId) && fn.c_2.h(this.traits)) {
                throw new NullPointerException("either userId or traits are required");
            }
            return new IdentifyPayload(str, date, map, map2, userId, str3, this.traits, z);
        }

        @Override 
        public final BasePayload.BasePayloadBuilder self() {
            return this;
        }
    }
}
