/*
 * Shared Func1 mappers for Rx chains, where the kind number picks the mapping: pass a String
 * through, test a ListItem for null, take a Perk's id, or wrap a Boolean as a sync result.
 */
package com.beldevel.components;

import com.beldevel.content.models.ListItem;
import com.beldevel.perk.models.Perk;

public final class MapFunction implements rx.functions.Func1 {
    public static final MapFunction TRANSFORM_STRING = new MapFunction(0);
    public static final MapFunction IS_NOT_NULL = new MapFunction(1);
    public static final MapFunction GET_ID = new MapFunction(2);
    public static final MapFunction WRAP_RESULT = new MapFunction(3);
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        int type = this.kind;
        boolean notNull = false;
        if (type == 0) {
            return (String) obj;
        } else if (type == 1) {
            // A null input casts without error and yields false; an input that is not a ListItem
            // throws ClassCastException.
            if (((ListItem) obj) != null) {
                notNull = true;
            }
            return Boolean.valueOf(notNull);
        } else if (type != 2) {
            Boolean bool = (Boolean) obj;
            return app.ui.util.SyncResults.syncResult(bool.booleanValue());
        } else {
            return ((Perk) obj).getId();
        }
    }
}
