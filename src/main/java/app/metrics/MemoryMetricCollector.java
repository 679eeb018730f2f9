/*
 * Samples the process's used heap on a single background thread at a fixed period and queues each
 * sample in a thread-safe queue. startCollecting replaces any running schedule with a new one for
 * the given period. createMetric builds one sample that carries a Timer-based timestamp and the
 * used memory.
 */
package app.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import l6.e_2;

import za.f_2;

public final class MemoryMetricCollector {
    public static final sa.a_2 logger = sa.a_2.d();
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue<ab.b_2> metricQueue;
    public final Runtime runtime;
    public ScheduledFuture scheduledFuture;
    /**
     * Stays -1 until startCollecting first runs, and afterwards holds the last requested period.
     */
    public long samplingPeriodMs;

    public MemoryMetricCollector() {
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.scheduledFuture = null;
        this.samplingPeriodMs = -1L;
        this.executor = scheduledExecutorService;
        this.metricQueue = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
    }

    /**
     * Synchronized so that concurrent callers cannot both replace scheduledFuture.
     */
    public final synchronized void startCollecting(long periodMs, Timer timer) {
        this.samplingPeriodMs = periodMs;
        // cancel(false) lets a sample that is already running finish, while stopping later runs of
        // the old schedule.
        if (this.scheduledFuture != null) {
            this.scheduledFuture.cancel(false);
        }
        try {
            // Starts at once with zero delay. periodMs must be positive, since scheduleAtFixedRate
            // throws IllegalArgumentException, which is not caught here. On rejection,
            // samplingPeriodMs is already updated and the old future is already cancelled.
            this.scheduledFuture = this.executor.scheduleAtFixedRate(new e_2(this, timer, 1), 0L, periodMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.g("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final ab.b_2 createMetric(Timer timer) {
        if (timer == null) {
            return null;
        }
        // The timestamp is timer.a() plus the timer's field e; a null timer yields no sample.
        long timestamp = timer.a() + timer.e;
        com.google.protobuf.i_2.a_2 builder = ab.b_2.C();
        builder.o();
        ab.b_2.A((ab.b_2) builder.x, timestamp);
        // Used heap is totalMemory minus freeMemory, for example 64 MB total and 24 MB free gives
        // 40 MB, passed through BYTES.c and f_2.b.
        int usedMemory = f_2.b(za.e_2.BYTES.c(this.runtime.totalMemory() - this.runtime.freeMemory()));
        builder.o();
        ab.b_2.B((ab.b_2) builder.x, usedMemory);
        return (ab.b_2) builder.m();
    }
}
