/*
 * Gathers process facts once, when constructed: the system memory info from ActivityManager, and
 * the name of the process the code runs in. Nothing is refreshed after construction, so the values
 * are a snapshot.
 */
package app.metrics;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ProcessInfo {

    public final ActivityManager activityManager;

    public final ActivityManager.MemoryInfo memoryInfo;

    public final Runtime runtime;

    public final String processName;

    public final Context context;

    static {
        sa.a_2.d();
    }

    public ProcessInfo(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // The MemoryInfo object is filled here only once, so later reads see memory as it was at
        // construction.
        this.activityManager.getMemoryInfo(this.memoryInfo);
        // Defaults to the package name, which stays in place when the running-process list is null
        // or has no entry with this pid.
        String processName = this.context.getPackageName();
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = this.activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo next = it.next();
                // Stops at the first entry whose pid matches this process, and uses its process
                // name.
                if (next.pid == myPid) {
                    processName = next.processName;
                    break;
                }
            }
        }
        this.processName = processName;
    }
}
