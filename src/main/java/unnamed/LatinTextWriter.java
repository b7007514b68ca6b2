/*
 * Writer that turns characters into bytes in a growable array: ASCII characters are stored one
 * byte each, and from the first character outside 0 to 127 the rest of the input goes through an
 * ISO-8859-1 OutputStreamWriter into a CharBuffer2, whose bytes are appended. close and flush do
 * nothing, so output stays in buffer up to size.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

public final class LatinTextWriter extends Writer {
	public CharBuffer2 fallbackStream;
	public OutputStreamWriter encoder;
	public byte[] buffer;
	public int size;

	public LatinTextWriter() {
		this.fallbackStream = null;
		this.encoder = null;
		this.buffer = new byte[2048];
	}

	/**
	 * Growth adds to the array length, not to size, so the new capacity always covers size plus
	 * the request; for example, length 2048 and a need of 100 give (2148)*4/3 = 2864.
	 */
	public final void ensureCapacity(int additionalBytes) {
		if (size + additionalBytes > buffer.length) {
			// Grow to (old length + needed) * 4/3
			int newCap = (buffer.length + additionalBytes) * 4 / 3;
			byte[] newBuf = new byte[newCap];
			System.arraycopy(buffer, 0, newBuf, 0, size);
			buffer = newBuf;
		}
	}

	@Override
	public void close() {
	}

	@Override
	public void flush() {
	}

	// Fast check 0..127 path fails -> fallback to Java encoder for the remainder
	public final void encodeNonAscii(char[] src, int start, int lengthToEncode) throws IOException {
		// The fallback stream and encoder are created on first use and reset and reused
		// afterwards.
		if (fallbackStream == null) {
			fallbackStream = new CharBuffer2(lengthToEncode * 2 /*initial guess*/);
			encoder = new OutputStreamWriter(fallbackStream, "ISO-8859-1");
		} else {
			fallbackStream.reset();
		}

		// Encode the remainder first, then dump output into our buffer
		encoder.write(src, start, lengthToEncode);
		// The flush is needed because without it the encoder could still hold bytes, and the count
		// read next would be short.
		encoder.flush();

		// Room is reserved for exactly the bytes produced, and they are then appended after the
		// ASCII prefix already stored.
		ensureCapacity(fallbackStream.getCount());
		System.arraycopy(fallbackStream.getBuffer(), 0, buffer, size, fallbackStream.getCount());
		size += fallbackStream.getCount();
	}

	@Override
	public void write(String s) throws IOException {
		// A null string is written as the four characters of "null".
		if (s == null) {
			write("null", 0, 4);
			return;
		}

		int len = s.length();
		// One byte per character is reserved up front, so the ASCII loop stores without checks,
		// while the fallback path reserves its own room.
		ensureCapacity(len);

		for (int i = 0; i < len; i++) {
			char c = s.charAt(i);

			if (((short)c) < 0 || ((short)c) > 0x7F) {
				char[] tmp = s.toCharArray();
				encodeNonAscii(tmp, i, len - i);
				break;
			}

			// Fast path: ASCII
			buffer[size++] = (byte) c;
		}
	}

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		ensureCapacity(len);

		for (int i = 0; i < len; i++) {
			char c = cbuf[off + i];

			if (((short)c) < 0 || ((short)c) > 0x7F) {
				// pass the remaining segment (from off+i for (len - i) characters)
				encodeNonAscii(cbuf, off + i, len - i);
				break;
			}

			buffer[size++] = (byte) c;
		}
	}

	@Override
	public void write(char[] carr) throws IOException {
		ensureCapacity(carr.length);

		for (int i = 0; i < carr.length; i++) {
			char c = carr[i];

			if (((short)c) < 0 || ((short)c) > 0x7F) {
				encodeNonAscii(carr, i, carr.length - i);
				break;
			}

			buffer[size++] = (byte) c;
		}
	}

	@Override
	public void write(String str, int off, int len) throws IOException {
		ensureCapacity(len);

		for (int i = 0; i < len; i++) {
			char c = str.charAt(off + i);

			if (((short)c) < 0 || ((short)c) > 0x7F) {
				// Use toCharArray for the rest
				char[] tmp = str.toCharArray();
				encodeNonAscii(tmp, off + i, len - i);
				break;
			}

			buffer[size++] = (byte) c;
		}
	}
}
