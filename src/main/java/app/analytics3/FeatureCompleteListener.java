package app.analytics3;

import tasks.CompletionListener;
import tasks.CompletionTask;

public final class FeatureCompleteListener implements CompletionListener {

  public final FirebaseFeaturesProvider owner;

  public FeatureCompleteListener(FirebaseFeaturesProvider owner) {
    this.owner = owner;
  }

  @Override
  public void onComplete(CompletionTask task) {
    // Posted whether or not the task succeeded. The event carries the outcome.
    owner.busManager.post(new FirebaseRemoteConfigUpdatedEvent(task.isSuccessful()));
  }
}
