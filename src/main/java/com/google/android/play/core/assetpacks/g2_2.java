/*
 * Declares session operations for the asset pack flow, keyed by session id, module name, chunk
 * name and chunk number. f and h return a Task; the other methods return nothing.
 */
package com.google.android.play.core.assetpacks;

import java.util.List;
import java.util.Map;

import playtasks.Task;

public interface g2_2 {
   void a();

   void b(int sessionId);

   void e(List<String> keepList);

   Task f(Map<String, Long> packNames);

   void g(int sessionId, String message);

   Task h(int sessionId, String moduleName, String chunkName, int chunkNumber);

   void i(int sessionId, String moduleName, String chunkName, int chunkNumber);
}
