/*
 * Reads a zip stream one local file header at a time and returns each header as a c0_2 with name,
 * compressed size, method, a truncation flag and the raw header bytes. Field x counts the data
 * bytes left in the current entry. read serves only those bytes, and b drains any remainder before
 * it parses the next header. Flags y and P stop parsing once the stream ends early or an entry
 * starts with a different signature; after that, b returns only an empty c0_2.
 */
package com.google.android.play.core.assetpacks;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/*
 * Parses local zip headers while streaming.
 *
 * Each call to {@link #b} pops a zip entry header from the input stream. The caller
 * can read the entry's contents via this class's read methods until the next call
 * to {@link #b} is issued.
 */
public final class e0_2 extends FilterInputStream {
   /**
    * Scratch buffer shared by header parsing and draining. It is grown by e when a header is
    * longer than it and is never shrunk.
    */
   public byte[] e = new byte[4096];
   /**
    * Compressed data bytes of the current entry not yet read; read lowers it by each count.
    */
   public long x;
   /**
    * Set when the underlying stream ended short. read then returns -1, and b returns only empty
    * headers.
    */
   public boolean y = false;
   /**
    * Set when a signature other than a local file header is found, which ends entry parsing.
    */
   public boolean P = false;

   public e0_2(InputStream stream) {
      super(stream);
   }

   /**
    * Maps the -1 end-of-stream result to 0 so a count can be added straight to a buffer offset.
    */
   public final int a(byte[] buffer, int offset, int length) throws IOException {
      int count = super.read(buffer, offset, length);
      return Math.max(0, count);
   }

   public final v1_2 b() throws IOException {
      if (x > 0L) {
		  // Skip what is left of the current entry.
		  while(read(e, 0, e.length) != -1);
      }

      if (!y && !P) {
         int count = a(e, 0, 30);
         // A short first read gets one more read for the missing bytes. If that is also short, the
         // partial header is returned marked truncated.
         if (count != 30 && !g(count, 30 - count)) {
            y = true;
            return d(count, null, -1L, -1, true);
         }
		 // Any other signature, such as a central directory record, ends parsing for good.
		 if (e1_2.c(e, 0) != 67324752L) {
			P = true;
			return d(count, null, -1L, -1, false);
		 }

		 long size = e1_2.c(e, 18);
		 // The all-ones size value marks a ZIP64 entry, which this reader rejects.
		 if (size == 4294967295L) {
		  throw new l0_2("Files bigger than 4GiB are not supported.");
		}

		int method = e1_2.e(e, 8);
		int nameLength = e1_2.e(e, 26);
		int nameEnd = nameLength + 30;
		// Grows the buffer so the name fits after the 30 fixed bytes; for example, a 5000-byte
		// name needs 5030 bytes, so capacity doubles from 4096 to 8192.
		e((long)nameEnd);
		int nameRead = a(e, 30, nameLength);
		int nameOffset = nameRead + 30;
		// Same retry rule for the name: one extra read, and if that is short, a truncated header
		// without a name.
		if (nameRead != nameLength && !g(nameOffset, nameLength - nameRead)) {
		  y = true;
		  return d(nameOffset, null, size, method, true);
		} else {
		  String name = new String(e, 30, nameLength);
		  int extraLength = e1_2.e(e, 28);
		  int headerEnd = nameEnd + extraLength;
		  e((long)headerEnd);
		  int extraRead = a(e, nameEnd, extraLength);
		  int extraOffset = nameEnd + extraRead;
		  // A short extra field is reported as truncated but keeps the decoded name.
		  if (extraRead != extraLength && !g(extraOffset, extraLength - extraRead)) {
			y = true;
			return d(extraOffset, name, size, method, true);
		  } else {
			// Setting the remaining count to the compressed size lets read return exactly this
			// entry's data and then stop.
			x = e1_2.c(e, 18);
			return this.d(headerEnd, name, size, method, false);
		  }
		}
      } else {
		 // Once y or P is set, every call returns this empty header with no bytes.
		 return new c0_2(null, -1L, -1, false, null);
	  }
   }

   /**
    * Copies the first length buffer bytes so the returned header stays intact when e is reused or
    * reallocated.
    */
   public final v1_2 d(int length, String name, long size, int method, boolean truncated) {
      byte[] header = Arrays.copyOf(e, length);
      return new c0_2(name, size, method, truncated, header);
   }

   /**
    * Doubles capacity until it covers required; copyOf keeps the bytes already in the buffer.
    */
   public final void e(long required) {
      int capacity = e.length;
      if (required > (long)capacity) {

         do {
            capacity += capacity;
         } while((long)capacity < required);

         e = Arrays.copyOf(e, capacity);
      }
   }

   /**
    * Reads length more bytes into e at offset and returns true only if all of them arrive in this
    * single call.
    */
   public final boolean g(int offset, int length) throws IOException {
      int count = a(e, offset, length);
      boolean complete;
      if (count == length) {
         complete = true;
      } else {
         complete = false;
      }

      return complete;
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      return read(buffer, 0, buffer.length);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      long remaining = this.x;
       
      if (remaining > 0L) {
         if (y) {
            return -1;
         } else {
            length = (int)Math.min(remaining, (long)length);
            int count = a(buffer, offset, length);
            remaining = this.x;
            this.x = remaining - (long)count;
            // A zero count while bytes are still owed is treated as early end of stream, so y is
            // set and later reads return -1.
            if (count == 0) {
               y = true;
               return 0;
            } else {
               return count;
            }
         }
      } else {
         return -1;
      }
   }
}
