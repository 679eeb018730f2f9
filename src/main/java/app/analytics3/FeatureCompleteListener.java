/*
 * Posts a FirebaseRemoteConfigUpdatedEvent on the owner's bus when a Firebase task completes,
 * carrying whether the task succeeded.
 */
package app.analytics3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FeatureCompleteListener implements OnCompleteListener<Void> {

  public final FirebaseFeaturesProvider owner;

  public FeatureCompleteListener(FirebaseFeaturesProvider owner) {
    this.owner = owner;
  }

  @Override
  public void onComplete(Task<Void> task) {
    // A failed task still posts an event, with false.
    owner.busManager.post(new FirebaseRemoteConfigUpdatedEvent(task.isSuccessful()));
  }
}
