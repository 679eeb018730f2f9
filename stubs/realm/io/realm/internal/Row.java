// Stand-in for Realm Java's io.realm.internal.Row: one object's fields, read and written by column key.
package io.realm.internal;

import java.util.Date;

/**
 * Covers only string, integer, boolean, date, link and list columns, unlike Realm's Row, which
 * also reads and writes float, double and binary values.
 */
public interface Row {
    long getObjectKey();

    Table getTable();

    boolean isValid();

    long getColumnKey(String columnName);

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    String getString(long columnKey);

    void setString(long columnKey, String value);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    Date getDate(long columnKey);

    void setDate(long columnKey, Date value);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    OsList getModelList(long columnKey);
}
