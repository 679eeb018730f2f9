/*
 * Holds two independent static helpers for Room databases. query runs a query and, when asked,
 * replaces a windowed cursor whose window holds fewer rows than the result with an in-memory
 * MatrixCursor. readUserVersion reads the SQLite header's user version straight from a database
 * file.
 */
package database;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import room.RoomDatabase;

import sqlite.SupportSQLiteQuery;

public final class CursorUtil {

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqliteQuery, boolean maybeCopy) {
        Cursor cursor = db.query(sqliteQuery);
        // Copying is considered only when the caller sets maybeCopy and the cursor is
        // window-backed; any other cursor is returned as is.
        if (maybeCopy && (cursor instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
            int count = abstractWindowedCursor.getCount();
            // Copy into memory when the cursor window cannot hold all rows.
            if ((abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count) >= count) {
                // A cursor without a window compares count with itself and is kept; for example, a
                // window of 500 rows against a count of 1200 falls through to the copy.
                return cursor;
            }
            try {
                // The count is passed as the initial row capacity, so the matrix does not need to
                // grow while rows are added.
                MatrixCursor matrixCursor = new MatrixCursor(abstractWindowedCursor.getColumnNames(), abstractWindowedCursor.getCount());
                // moveToNext starts from the cursor's current position, so rows before that
                // position are not copied.
                while (abstractWindowedCursor.moveToNext()) {
                    Object[] row = new Object[abstractWindowedCursor.getColumnCount()];
                    for (int column = 0; column < abstractWindowedCursor.getColumnCount(); column++) {
                        // Type codes 0 to 4 are Cursor's null, integer, float, string and blob
                        // field types, which map to null, Long, Double, String and byte[].
                        int type = abstractWindowedCursor.getType(column);
                        if (type == 0) {
                            row[column] = null;
                        } else if (type == 1) {
                            row[column] = Long.valueOf(abstractWindowedCursor.getLong(column));
                        } else if (type == 2) {
                            row[column] = Double.valueOf(abstractWindowedCursor.getDouble(column));
                        } else if (type == 3) {
                            row[column] = abstractWindowedCursor.getString(column);
                        } else if (type == 4) {
                            row[column] = abstractWindowedCursor.getBlob(column);
                        } else {
                            // Any other type code aborts the copy, and the finally block still
                            // closes the source cursor.
                            throw new IllegalStateException();
                        }
                    }
                    matrixCursor.addRow(row);
                }
                return matrixCursor;
            } finally {
                // Once copying starts, the source cursor is closed on every path, so the caller
                // owns only the returned MatrixCursor.
                abstractWindowedCursor.close();
            }
        } else {
            return cursor;
        }
    }

    /**
     * Bytes 60 to 63 of an SQLite file header hold the user version, and ByteBuffer's default
     * big-endian order matches it.
     */
    public static int readUserVersion(File file) throws IOException {
        FileChannel fileChannel = null;
        try {
            ByteBuffer allocate = ByteBuffer.allocate(4);
            fileChannel = new FileInputStream(file).getChannel();
            // This asks for a shared lock on just those four bytes; any lock is freed when the
            // channel closes in the finally block.
            fileChannel.tryLock(60, 4, true);
            fileChannel.position(60);
            if (fileChannel.read(allocate) == 4) {
                ((Buffer) allocate).rewind();
                return allocate.getInt();
            }
            // A short read, such as from a file under 64 bytes, throws instead of returning a
            // partial value.
            throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
        } finally {
            // The channel stays null if opening the stream threw, so the close is guarded.
            if (fileChannel != null) {
                fileChannel.close();
            }
        }
    }
}
