/*
 * Provides static helpers: a digest over file contents, little-endian 16- and 32-bit readers that
 * e0_2 uses for zip headers, and predicates over integer status codes.
 */
package com.google.android.play.core.assetpacks;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import playcore.Throwables;

public final class e1_2 {
   public static h0 a;

   /**
    * Hashes the bytes of all files in list order, as one stream, in 8192-byte reads. It returns
    * the digest as URL-safe Base64 with no padding or line breaks (flags 11).
    */
   public static String a(List<File> files) throws NoSuchAlgorithmException, IOException {
      MessageDigest md = MessageDigest.getInstance("SHA256");
	  byte[] bytes = new byte[8192];
	  for(File file : files) {
		FileInputStream inputStream = new FileInputStream(file);
		try {
		  while(true) {
			int read = inputStream.read(bytes);
			// A read of 0 bytes adds nothing and the loop continues; only -1 ends the file.
			if (read > 0) {
			  md.update(bytes, 0, read);
			}

			if (read == -1) {
			  break;
			}
		  }
		} catch(Throwable t) {
			try {
				inputStream.close();
			} catch (Throwable t2) {
				Throwables.addSuppressed(t, t2);
			}
			throw t;
		}
		inputStream.close();
	  }
	  return Base64.encodeToString(md.digest(), 11);
   }

   /**
    * Returns true only for the listed from/to pairs. For example, from 3 is true only for to 2, 7,
    * 1 or 8, and from 6 is true for any to other than 6 or 5.
    */
   public static boolean b(int from, int to) {
	   if (from == 5 && to != 5) {
		   return true;
	   } else if (from == 6 && to != 6 && to != 5) {
		   return true;
	   } else if (from == 4 && to != 4) {
		   return true;
	   } else if (from == 3 && (to == 2 || to == 7 || to == 1 || to == 8)) {
		   return true;
	   } else {
		   return from == 2 && (to == 1 || to == 8) ? true : false;
	   }
   }

   // Reads a little-endian unsigned 32-bit value.
   public static long c(byte[] bytes, int offset) {
      int low = e(bytes, offset);
      // The high half is shifted by 16 over the low half, so bytes 01 00 00 80 give 0x80000001 as
      // a positive long.
      return (long)e(bytes, offset + 2) << 16 | (long)low & 4294967295L;
   }

   public static boolean d(int status) {
      boolean result;
      if (status != 5 && status != 6 && status != 4) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   // Reads a little-endian unsigned 16-bit value.
   public static int e(byte[] bytes, int offset) {
      int low = bytes[offset] & 255;
      return (bytes[offset + 1] & 255) << 8 | low;
   }

   public static boolean f(int status) {
      boolean result;
      if (status != 2 && status != 7 && status != 3) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
