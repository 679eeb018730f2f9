/*
 * Keeps a static registry mapping each lock file's absolute path to one ReentrantLock, so FileLock
 * objects made for the same name and directory share one in-process lock. release closes the
 * channel field if one is set and then unlocks. The calling thread must hold the lock, since
 * ReentrantLock.unlock throws IllegalMonitorStateException otherwise.
 */
package database;

import text.TextUtils2;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * In-process lock shared by all instances that use the same lock file path.
 */
public final class FileLock {
    public static final HashMap lockRegistry = new HashMap();

    public final Lock lock;

    public FileChannel channel;

    public final File lockFile;

    public final boolean shared;

    public FileLock(String name, File directory, boolean shared) {
        // The name gets a ".lck" suffix, so the name "app" in directory d gives d/app.lck.
        this.lockFile = new File(directory, TextUtils2.concat(name, ".lck"));
        String absolutePath = this.lockFile.getAbsolutePath();
        // Lookup and insert run under one monitor, so two threads opening the same path at once
        // still end up with one lock.
        synchronized (lockRegistry) {
            Lock registeredLock = (Lock) lockRegistry.get(absolutePath);
            if (registeredLock == null) {
                registeredLock = new ReentrantLock();
                lockRegistry.put(absolutePath, registeredLock);
            }
            this.lock = registeredLock;
        }
        this.shared = shared;
    }

    public final void release() {
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException unused) {
            }
        }
        // Unlocking happens even when closing the channel failed, because that IOException is
        // swallowed.
        this.lock.unlock();
    }
}
