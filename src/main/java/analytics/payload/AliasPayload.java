/*
 * Builds alias events: AliasPayloadBuilder.build passes userId and its previousId field, each with
 * its name, to fn.c_2.b, then constructs an AliasPayload of type alias that stores previousId
 * alongside the base fields. toString reads userId and previousId back.
 */
package analytics.payload;

import java.util.Date;
import java.util.Map;

public final class AliasPayload extends BasePayload {
    public AliasPayload(String str, Date date, Map<String, Object> map, Map<String, Object> map2, String userId, String str3, String previousId, boolean z) {
        super(BasePayload.PayloadType.alias, str, date, map, map2, userId, str3, z);
        // previousId is stored under the same key that toString later reads back through
        // getString.
        put("previousId", previousId);
    }

    @Override
    public final String toString() {
        StringBuilder b = android.support.v4.media.c_2.b("AliasPayload{userId=\"");
        b.append(userId());
        b.append(",previousId=\"");
        b.append(getString("previousId"));
        b.append("\"}");
        return b.toString();
    }

    public static final class AliasPayloadBuilder extends BasePayload.BasePayloadBuilder {
        /**
         * Must be set before build, since build hands it to fn.c_2.b under the name previousId and
         * then to the payload.
         */
        public String previousId;

        @Override 
        public final BasePayload build(String str, Date date, Map map, Map map2, String userId, String str3, boolean z) {
            fn.c_2.b(userId, "userId");
            fn.c_2.b(this.previousId, "previousId");
            return new AliasPayload(str, date, map, map2, userId, str3, this.previousId, z);
        }

        @Override 
        public final BasePayload.BasePayloadBuilder self() {
            return this;
        }
    }
}
