/*
 * Runs as a RemoteTask that tells the asset pack service a module in a session has completed. It
 * sends session_id and module_name in a Bundle, together with the package name held by o. The n_2
 * callback receives the manager, the second TaskHolder, the session, the module and the count. A
 * RemoteException is only logged under the call name.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.RemoteException;

import playcore.AssetPackService;
import playcore.RemoteTask;

import viewmodel.TaskHolder;

public final class e_2 extends RemoteTask {
   public final o R;
   public final int x;
   public final String y;
   public final TaskHolder P;
   public final int Q;

   public e_2(o manager, TaskHolder taskHolder0, int sessionId, String moduleName, TaskHolder taskHolder, int count) {
      super(taskHolder0);
      this.R = manager;
      this.x = sessionId;
      this.y = moduleName;
      this.P = taskHolder;
      this.Q = count;
   }

   @Override
	public final void execute() {
		try {
			o manager = this.R;
			AssetPackService service = manager.c.k;
			String packageName = manager.a;
			int sessionId = this.x;
			String moduleName = this.y;
			Bundle bundle = new Bundle();
			bundle.putInt("session_id", sessionId);
			bundle.putString("module_name", moduleName);
			service.notifyModuleCompleted(packageName, bundle, o.l(), new n_2(this.R, this.P, this.x, this.y, this.Q));
		} catch (RemoteException e) {
			o.f.c(e, "notifyModuleCompleted");
		}

   }
}
