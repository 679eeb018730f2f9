/*
 * Stores crash-report events as JSON text files inside per-session directories and trims each
 * session to a configured number of events. persistEvent encodes an event, names the file from a
 * per-instance counter, writes it through the file store, and then deletes complete event files
 * beyond the limit taken from settings. The static readFile and writeFile helpers handle UTF-8
 * file I/O, while listEventFiles and listSessionIds give ordered views of what the file store
 * holds.
 */
package eventstore;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import encoding.ReaderFactory;

import model.CrashReport;

import n1.n_2;

import serialization.JsonAdapters;

import settings.SettingsController;
import settings.SettingsProvider;

public final class EventPersister {
    public static final Charset utf8 = Charset.forName("UTF-8");
    public static final int maxEvents = 15;
    public static final JsonAdapters serializer = new JsonAdapters();
    public static final SortingComparator fileSorter = SortingComparator.fileNameDescending;
    public static final EventFileFilter eventFileFilter = EventFileFilter.instance;
    public final FileStore fileStore;
    public final SettingsProvider environment;
    /**
     * Starts at 0 for each persister and is shared by all sessions, so the numbers within one
     * session can skip values. getAndIncrement ensures concurrent callers never get the same
     * number.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    /**
     * Reads in 8192-byte chunks until read returns -1 at end of file, then decodes the whole byte
     * array as UTF-8; an empty file yields an empty string.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        FileInputStream f2 = new FileInputStream(file);
        while (true) {
            try {
                int cnt = f2.read(buffer);
                if (cnt <= 0) {
                    break;
                }
                b2.write(buffer, 0, cnt);
            } catch (Throwable th) {
                if (f2 != null) {
                    f2.close();
                }
                throw th;
            }
        }
        String decode = new String(b2.toByteArray(), utf8);
        if (f2 != null) {
            f2.close();
        }
        return decode;
    }

    /**
     * Overwrites the file with the string in UTF-8. The writer is closed on both success and
     * failure, and any failure is rethrown.
     */
    public static void writeFile(File file, String buffer) throws IOException {
        OutputStreamWriter f2 = new OutputStreamWriter(new FileOutputStream(file), utf8);
        try {
            f2.write(buffer);
            f2.close();
        } catch (Throwable th) {
            f2.close();
            throw th;
        }
    }

    public EventPersister(FileStore fileStore, SettingsProvider environment) {
        this.fileStore = fileStore;
        this.environment = environment;
    }

    public void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public List<File> listEventFiles() {
        List<File> files = new ArrayList<>();
        files.addAll(this.fileStore.getPrimaryReports());
        files.addAll(this.fileStore.getReports());
        // Primary and ordinary reports are merged and sorted together by name, descending.
        // Secondary reports are sorted separately and appended after them, so they always come
        // last.
        Collections.sort(files, fileSorter);
        List<File> files2 = this.fileStore.getSecondaryReports();
        Collections.sort(files2, fileSorter);
        files.addAll(files2);
        return files;
    }

    public SortedSet<String> listSessionIds() {
        // Returns the session directory names in descending lexical order; the TreeSet also
        // collapses any duplicate names.
        return new TreeSet(FileStore.toList(this.fileStore.sessionsDir.list())).descendingSet();
    }

    public void persistEvent(CrashReport.Session.Event event, String sessionId, boolean incomplete) {
        File outFile;
        int maxEventsToKeep = ((SettingsController) this.environment).getSettings().sessionData.maxEvents;
        ReaderFactory serializer = JsonAdapters.encoder;
        StringWriter writer = new StringWriter();
        try {
            serializer.encode(event, writer);
        } catch (IOException e) {
        }
        String eventJson = writer.toString();
        int eventNum = this.eventCounter.getAndIncrement();
        Locale locale = Locale.US;
        // Zero-padding to ten digits keeps name order equal to counter order. For example, counter
        // 42 gives "event0000000042", or "event0000000042_" when the event is incomplete.
        String eventFileName = "event" + String.format(locale, "%010d", eventNum) + (incomplete ? "_" : "");
        try {
            outFile = this.fileStore.getSessionFile(sessionId, eventFileName);
            writeFile(outFile, eventJson);
        } catch (IOException e) {
            // A write failure is only logged, and the trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileStore store = this.fileStore;
        CompleteEventFileFilter completeEventFileFilter = CompleteEventFileFilter.instance;
        // Only complete files count toward the limit: names ending in "_" are skipped by this
        // filter and are never deleted here.
        List<File> eventFiles = FileStore.toList(store.getSessionDir(sessionId).listFiles(completeEventFileFilter));
        Collections.sort(eventFiles, n_2.P);
        // Delete event files from the front of the sorted list until the limit is met
        int size = eventFiles.size();
        for (File file : eventFiles) {
            // For example, 18 complete files with a limit of 15 means the first 3 in sorted order
            // are deleted; at or below the limit, nothing is deleted.
            if (size <= maxEventsToKeep) {
                break;
            }
            FileStore.deleteFile(file);
            size--;
        }
    }
}
