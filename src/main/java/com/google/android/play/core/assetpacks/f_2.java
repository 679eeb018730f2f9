/*
 * Runs as a RemoteTask that reports a failed session to the asset pack service. It sends only
 * session_id in a Bundle, together with the package name held by o. The reply goes to a j_2
 * callback for the second TaskHolder. A RemoteException is logged and is not passed to that
 * holder.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.RemoteException;

import playcore.AssetPackService;
import playcore.RemoteTask;

import viewmodel.TaskHolder;

public final class f_2 extends RemoteTask {
   public final o P;
   public final int x;
   public final TaskHolder y;

   public f_2(o manager, TaskHolder taskHolder0, int sessionId, TaskHolder taskHolder) {
      super(taskHolder0);
      this.P = manager;
      this.x = sessionId;
      this.y = taskHolder;
   }

   @Override
	public final void execute() {
		try {
			o manager = this.P;
			AssetPackService service = manager.c.k;
			String packageName = manager.a;
			int sessionId = this.x;
			Bundle bundle = new Bundle();
			bundle.putInt("session_id", sessionId);
			service.notifySessionFailed(packageName, bundle, o.l(), new j_2<>(this.P, this.y));
		} catch (RemoteException e) {
			o.f.c(e, "notifySessionFailed");
		}

   }
}
