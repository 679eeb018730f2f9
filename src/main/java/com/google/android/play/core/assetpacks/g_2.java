/*
 * Runs as a RemoteTask that asks the asset pack service for a chunk's file descriptor. The chunk
 * is identified by session, module, chunk name and number, packed by o.j. A k_2 callback receives
 * the reply for the second TaskHolder.
 */
package com.google.android.play.core.assetpacks;

import android.os.RemoteException;

import playcore.RemoteTask;

import viewmodel.TaskHolder;

public final class g_2 extends RemoteTask {
   public final o S;
   public final int x;
   public final String y;
   public final String P;
   public final int Q;
   public final TaskHolder R;

   public g_2(o manager, TaskHolder taskHolder0, int sessionId, String moduleName, String chunkName, int chunkNumber, TaskHolder taskHolder) {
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
			manager.c.k.getChunkFileDescriptor(manager.a, o.j(this.x, this.y, this.P, this.Q), o.l(), new k_2(this.S, this.R));
		} catch (RemoteException e) {
			// Unlike the notify tasks, a RemoteException here is logged with the chunk details and
			// also fails R, so whoever waits on R gets the error.
			o.f.a(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.y, this.P, this.Q, this.x});
			this.R.setException(new RuntimeException(e));
		}

   }
}
