/*
 * Bundles static helpers with a shared instance. That instance acts as a Gson object constructor
 * that yields empty TreeSets and as a Supplier of the secondary flag value. The int arrays list
 * attribute ids for custom views, combining platform android.R ids with app ids. The static
 * methods cover view-model creation extras, a vertical gradient modifier, an argument check,
 * Base64 encoding, sampling an animation at a millisecond time, an empty-text test and
 * unsigned-to-double conversion.
 */
package com.google.android.play.core.assetpacks;

import android.util.Base64;

import androidx.compose.ui.platform.g1_2$a;

import com.google.gson.internal.ObjectConstructor;

import java.util.List;
import java.util.TreeSet;

import animation.AnimationSpec;
import animation.Vector2;

import checks.NullChecks;

import collections.Lists;

import factories.Factory;

import flags.FlagScope;
import flags.FlagScopes;
import flags.Supplier;

import flagvalues.FlagValues;

import geometry.Offsets;

import graphics.Color;
import graphics.LinearGradient;
import graphics.Shape;
import graphics.Shapes;

import mappers.Mapper;

import modifiers.FilledPath;

import app.counter.AssetPackProvider;

import app.perk.Modifier;

import viewmodel.Extras;

public final class g0_2 implements ObjectConstructor, Factory, Mapper, Supplier {
   public static final AssetPackProvider e_5 = new AssetPackProvider();
   public static final int[] x = {android.R.attr.orientation, android.R.attr.background, com.beldevel.R.attr.centered,
           com.beldevel.R.attr.fillColor, com.beldevel.R.attr.pageColor, com.beldevel.R.attr.radius,
           com.beldevel.R.attr.snap, com.beldevel.R.attr.spacing, com.beldevel.R.attr.strokeColor,
           com.beldevel.R.attr.strokeWidth};
   public static final int[] y = {com.beldevel.R.attr.reversedLayout, com.beldevel.R.attr.size};
   public static final int[] P = {android.R.attr.text, com.beldevel.R.attr.hideJoinButton};
   public static final int[] Q = {com.beldevel.R.attr.hidesOnBind, com.beldevel.R.attr.hidesOnJoin,
           com.beldevel.R.attr.showsOnLeave, com.beldevel.R.attr.textColour, com.beldevel.R.attr.tracking_feedType,
           com.beldevel.R.attr.tracking_joinSource, com.beldevel.R.attr.tracking_joinType};
   public static final int[] R = {com.beldevel.R.attr.allowsLeave, com.beldevel.R.attr.hidesOnBind,
           com.beldevel.R.attr.hidesOnJoin, com.beldevel.R.attr.showsOnLeave, com.beldevel.R.attr.tracking_feedType,
           com.beldevel.R.attr.tracking_joinSource, com.beldevel.R.attr.tracking_joinType};
   public static final int[] S = {com.beldevel.R.attr.chevronColour, com.beldevel.R.attr.showChevron};
   public static final int[] T = {android.R.attr.checked, android.R.attr.text, com.beldevel.R.attr.errorIconDrawable,
           com.beldevel.R.attr.errorIconTint, com.beldevel.R.attr.errorTextGravity,
           com.beldevel.R.attr.positiveIconDrawable, com.beldevel.R.attr.positiveIconTint};
   public static final int[] U = {android.R.attr.entries, android.R.attr.prompt, com.beldevel.R.attr.checkableDialog,
           com.beldevel.R.attr.errorTextGravity, com.beldevel.R.attr.state_error};
   public static final g0_2 V = new g0_2();

   @Override
   public Object construct() {
      return new TreeSet<>();
   }

   /**
    * Returns the owner's default creation extras when it is an androidx.lifecycle.q_2, otherwise
    * the shared empty extras. A null owner throws from the parameter check.
    */
   public static final Extras c(androidx.lifecycle.h1_2 owner) {
      NullChecks.checkNotNullParameter(owner, "owner");

      Extras extras;
      if (owner instanceof androidx.lifecycle.q_2) {
         extras = ((androidx.lifecycle.q_2)owner).getDefaultViewModelCreationExtras();
         // A null value from getDefaultViewModelCreationExtras also throws here rather than being
         // returned.
         NullChecks.checkNotNullExpressionValue(extras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
      } else extras = Extras.Empty.EMPTY;

      return extras;
   }

   @Override
   public Object get() {
      FlagScope scope = FlagScopes.current;
      // Reads the secondary value from the current FlagValues instance on every call.
      return FlagValues.INSTANCE.get().secondaryValue();
   }

   /**
    * Appends a filled path that paints a two-stop linear gradient. It runs from startColor at
    * offset (0, 0) to endColor toward (0, infinity), so the colors change only along the vertical
    * axis. It is drawn at alpha 1 with the default shape.
    */
   public static final Modifier h(Modifier $this$gradient, long startColor, long endColor) {
      NullChecks.checkNotNullParameter($this$gradient, "$this$gradient");

      List colors = Lists.listOf(new Color[]{new Color(startColor), new Color(endColor)});
      long start = Offsets.offset(0.0F, 0.0F);
      long end = Offsets.offset(0.0F, Float.POSITIVE_INFINITY);
      LinearGradient gradient = new LinearGradient(colors, start, end, 0);
      Shape shape = Shapes.DEFAULT;
      g1_2$a platformValue = androidx.compose.ui.platform.g1_2.a_8;
      g1_2$a platformValueCopy = androidx.compose.ui.platform.g1_2.a_8;
      return $this$gradient.then(new FilledPath(null, gradient, 1.0F, shape, 1));
   }

   /**
    * Throws an IllegalArgumentException with no message when the condition is false.
    */
   public static void b(boolean condition) {
	  if (!condition) {
		 throw new IllegalArgumentException();
	  }
   }

   /**
    * Flags 0 give padded Base64 with a line break every 76 characters. f instead uses flags 10,
    * URL-safe with no line breaks. Both return null for null input.
    */
   public static String e(byte[] data) {
	  if (data == null) {
		 return null;
	  } else {
		 return Base64.encodeToString(data, 0);
	  }
   }

   public static String f(byte[] data) {
	  if (data == null) {
		 return null;
	  } else {
		 return Base64.encodeToString(data, 10);
	  }
   }

   /**
    * Converts the play time to nanoseconds before sampling the spec; for example, 16 ms becomes
    * 16,000,000 ns.
    */
   public static final Vector2 g(AnimationSpec $this$lerpNanos, long playTimeMillis, Vector2 start, Vector2 end, Vector2 startVelocity) {

      NullChecks.checkNotNullParameter($this$lerpNanos, "<this>");
      NullChecks.checkNotNullParameter(start, "start");
      NullChecks.checkNotNullParameter(end, "end");
      NullChecks.checkNotNullParameter(startVelocity, "startVelocity");

      long MillisToNanos = 1000000L;
      return $this$lerpNanos.valueAt(playTimeMillis * MillisToNanos, start, end, startVelocity);
   }

   /**
    * Null counts as empty, so callers need no separate null check.
    */
   public static boolean i(CharSequence charSequence) {
	  return charSequence == null || charSequence.length() == 0;
   }

    // Converts an unsigned 64-bit value to a double.
    public static final double j(long data) {
        // Each part converts exactly: the top 53 bits are multiplied by 2048 and the low 11 bits
        // are added. For example, -1L gives (2^53 - 1) * 2048 + 2047, about 1.8e19, not -1.
        return (double) (data >>> 11) * 2048 + (double) (data & 2047L);
    }
}
