/*
 * Takes one sample by calling b on a c_2 collector with a fixed Timer, and adds a non-null result
 * to the collector's field a.
 */
package app.metrics;

import ab.e_2;

import com.google.firebase.perf.util.Timer;

public final class SampleTask implements Runnable {

    public final c_2 collector;

    public final Timer timer;

    public SampleTask(c_2 gaugeCollector, Timer timer) {
        this.collector = gaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        c_2 gaugeCollector = this.collector;
        Timer timer = this.timer;
        e_2 metrics = gaugeCollector.b(timer);
        // A null result from b is skipped rather than added.
        if (metrics != null) {
            gaugeCollector.a.add(metrics);
        }
    }
}
