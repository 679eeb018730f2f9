/*
 * Takes one memory sample from a MemoryMetricCollector with a fixed Timer and queues it on that
 * collector.
 */
package app.metrics;

import com.google.firebase.perf.util.Timer;

public final class MemorySampleTask implements Runnable {

    public final MemoryMetricCollector collector;

    public final Timer timer;

    public MemorySampleTask(MemoryMetricCollector memoryMetricCollector, Timer timer) {
        this.collector = memoryMetricCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MemoryMetricCollector memoryMetricCollector = this.collector;
        Timer timer = this.timer;
        ab.b_2 metrics = memoryMetricCollector.createMetric(timer);
        // createMetric returns null for a null timer, so in that case nothing is queued.
        if (metrics != null) {
            memoryMetricCollector.metricQueue.add(metrics);
        }
    }
}
