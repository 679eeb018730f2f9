/*
 * Implements two interfaces. One method reads a static field and returns a chained lookup, and the
 * other returns a new instance.
 */
package app.counter

import com.google.android.play.core.assetpacks.f0_2
import r7.cc_2
import w7.r1_2
import w7.t1_2
import x8.y_2

object AssetPackProvider : y_2, r1_2 {

    override fun zza(): Any {
        t1_2.c
        return cc_2.x.zza().a()
    }

    override fun a(): Any = f0_2()
}
