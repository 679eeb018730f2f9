/*
 * Declares a final subclass of v_2 that adds no members of its own.
 */
package app.playcore;

import com.google.android.play.core.assetpacks.v_2;

public final class AssetPackStub extends v_2 {}
