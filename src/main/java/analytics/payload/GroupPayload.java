/*
 * Group payload whose protected constructor passes null for every base argument and false for the
 * flag; toString shows only the value stored under groupId.
 */
package analytics.payload;

public final class GroupPayload extends BasePayload {
    protected GroupPayload() {
        super(null, null, null, null, null, null, null, false);
    }

    @Override
    public final String toString() {
        StringBuilder b = android.support.v4.media.c_2.b("GroupPayload{groupId=\"");
        b.append(getString("groupId"));
        b.append("\"}");
        return b.toString();
    }
}
