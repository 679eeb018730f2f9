/*
 * Extends x0_2, which holds an id and a name, with a status code, a size and a path.
 */
package com.google.android.play.core.assetpacks;

public final class f1_2 extends x0_2 {
   public final int c;
   public final long d;
   public final String e;

   public f1_2(int id, String name, int status, long size, String path) {
      super(id, name);
      this.c = status;
      this.d = size;
      this.e = path;
   }
}
