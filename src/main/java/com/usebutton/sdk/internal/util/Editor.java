package com.usebutton.sdk.internal.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * Edits the values for an entry.
 */
public final class Editor {

    /**
     * Only the entry's current editor may open streams; once it is replaced, the stream methods
     * throw IllegalStateException.
     */
    public final Entry entry;

    private final DiskLruCache cache;

    /** Set when writing to the underlying file fails. */
    private boolean hasErrors;

    public Editor(Entry entry, DiskLruCache cache) {
        this.entry = entry;
        this.cache = cache;
    }

    /**
     * Returns an unbuffered input stream to read the last committed value, or null if no value has been committed.
     */
    public InputStream newInputStream(int index) throws IOException {
        // Locks on the cache so the ownership check and the file open cannot interleave with
        // another edit of the entry.
        synchronized (cache) {
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Nothing has been committed yet, so there is no clean file to read.
            if (!entry.readable) {
                return null;
            }
            return new FileInputStream(entry.getCleanFile(index));
        }
    }

    /**
     * Returns the last committed value as a string, or null if no value has been committed.
     */
    public String getString(int index) throws IOException {
        InputStream in = newInputStream(index);
        return in != null ? DiskLruCache.inputStreamToString(in) : null;
    }

    /**
     * Returns a new unbuffered output stream to write the value at {@code index}.
     * If the underlying output stream encounters errors when writing to the filesystem, this edit will be aborted when commit() is called.
     */
    public OutputStream newOutputStream(int index) throws IOException {
        synchronized (cache) {
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Writes go to the dirty file, so readers keep seeing the clean value until commit.
            // Write failures set hasErrors instead of throwing.
            return new FaultHidingOutputStream(new FileOutputStream(entry.getDirtyFile(index)));
        }
    }

    /**
     * Sets the value at {@code index} to {@code value}.
     */
    public void set(int index, String value) throws IOException {
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(newOutputStream(index), DiskLruCache.UTF_8);
            writer.write(value);
        } finally {
            // Runs even when write throws; close failures also end up in hasErrors.
            DiskLruCache.closeQuietly(writer);
        }
    }

    /**
     * Commits this edit so it is visible to readers.  This releases the edit lock so another edit may be started on the same key.
     */
    public void commit() throws IOException {
        // Any stream failure makes this a failed edit, and the key is then removed outright.
        if (hasErrors) {
            cache.completeEdit(this, false);
            cache.remove(entry.key); // Delete this entry as it may be in an inconsistent state
        } else {
            cache.completeEdit(this, true);
        }
    }

    /**
     * Aborts this edit.  This releases the edit lock so another edit may be started on the same key.
     */
    public void abort() throws IOException {
        cache.completeEdit(this, false);
    }

    /**
     * Provides control over the error state, since all the errors are handled by this class.
     */
    public class FaultHidingOutputStream extends FilterOutputStream {

        /**
         * Private, so instances come only from newOutputStream.
         */
        private FaultHidingOutputStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int oneByte) {
            try {
                out.write(oneByte);
            } catch (IOException e) {
                hasErrors = true;
            }
        }

        /**
         * Overridden because FilterOutputStream's version writes one byte at a time through
         * write(int).
         */
        @Override
        public void write(byte[] buffer, int offset, int length) {
            try {
                out.write(buffer, offset, length);
            } catch (IOException e) {
                hasErrors = true;
            }
        }

        @Override public void close() {
            try {
                out.close();
            } catch (IOException e) {
                hasErrors = true;
            }
        }

        @Override public void flush() {
            try {
                out.flush();
            } catch (IOException e) {
                hasErrors = true;
            }
        }
    }

}
