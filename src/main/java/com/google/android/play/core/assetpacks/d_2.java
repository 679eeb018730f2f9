/*
 * Runs as a RemoteTask that asks the asset pack service to record that one chunk of a module in a
 * session has been transferred. The session id, module name, chunk name and chunk number are
 * packed by o.j into the request. The reply goes to a j_2 callback built with the second
 * TaskHolder.
 */
package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

import playcore.RemoteTask;

import viewmodel.TaskHolder;

public final class d_2 extends RemoteTask {
   public final o S;
   public final int x;
   public final String y;
   public final String P;
   public final int Q;
   public final TaskHolder R;

   public d_2(o manager, TaskHolder taskHolder0, int sessionId, String moduleName, String chunkName, int chunkNumber, TaskHolder taskHolder) {
      super(taskHolder0);
      this.S = manager;
      this.x = sessionId;
      this.y = moduleName;
      this.P = chunkName;
      this.Q = chunkNumber;
      this.R = taskHolder;
   }

   @Override
	public final void execute() {
		try {
			o manager = this.S;
			manager.c.k.notifyChunkTransferred(manager.a, o.j(this.x, this.y, this.P, this.Q), o.l(), new j_2<>(this.S, this.R));
		} catch (RemoteException e) {
			// A RemoteException from the binder call is only logged under the call name; R is not
			// failed here.
			o.f.c(e, "notifyChunkTransferred");
		}

	}
}
