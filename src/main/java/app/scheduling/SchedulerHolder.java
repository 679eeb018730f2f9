/*
 * Holds one Android JobScheduler in a final field set at construction.
 */
package app.scheduling;

import android.app.job.JobScheduler;

public final class SchedulerHolder {
  public final JobScheduler jobScheduler;

  public SchedulerHolder(JobScheduler jobScheduler) {
    this.jobScheduler = jobScheduler;
  }
}
