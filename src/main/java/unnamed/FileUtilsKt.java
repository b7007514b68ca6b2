/*
 * Static file helpers for copying, recursive deletion, extension lookup, whole-file reads and
 * writes, and joining a relative path onto a base. Each stream-based helper opens its stream, does
 * the work and closes it on the normal path. On failure it closes the stream through
 * PurebiliUtils.closeWithSuppressed before the original throwable propagates. Those helpers
 * rethrow through sneakyThrow, so IOException can escape although no throws clause declares it;
 * only writeStringTo declares it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

public abstract class FileUtilsKt extends StreamHelpers {
    public static void copyFile(File source, File target) {
        try {
            // The getClass() calls act as null checks: a null argument throws NullPointerException
            // before anything touches the disk.
            source.getClass();
            target.getClass();
            if (!source.exists()) {
                throw new FileAccessException(source, null, "The source file doesn't exist.");
            }
            // An existing target is deleted before copying, so a copy that fails can leave no
            // target at all. File.delete cannot remove a non-empty directory, so such a target
            // raises FileAccessException.
            if (target.exists() && !target.delete()) {
                throw new FileAccessException(source, target, "Tried to overwrite the destination, but failed to delete it.");
            }
            // A directory source only produces an empty target directory; its contents are not
            // copied.
            if (source.isDirectory()) {
                if (target.mkdirs()) {
                    return;
                }
                throw new DirectoryCreateException(source, target, "Failed to create target directory.");
            }
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored; if the parent still does not exist, opening the
                // output stream below fails instead.
                parentFile.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(source);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                try {
                    StreamHelpers.copy(fileInputStream, fileOutputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        PurebiliUtils.closeWithSuppressed(fileOutputStream, th);
                    }
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    PurebiliUtils.closeWithSuppressed(fileInputStream, th);
                }
            }
            fileInputStream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Bottom-up order visits a directory's entries before the directory itself, so each directory
     * is already empty when its delete is tried. A file that fails to delete does not stop the
     * walk, and nothing is reported back to the caller.
     */
    public static void deleteRecursively(File file) {
        kotlin.io.FileTreeWalk fileTreeWalker = kotlin.io.FilesKt.walk(file, kotlin.io.FileWalkDirection.BOTTOM_UP);
        java.util.Iterator topDownFileTreeWalker = fileTreeWalker.iterator();
        boolean deleted = true;
        while (topDownFileTreeWalker.hasNext()) {
            File file2 = (File) topDownFileTreeWalker.next();
            deleted = (file2.delete() || !file2.exists()) && deleted;
        }
    }

    public static String getFileExtension(File file) {
        file.getClass();
        // Only the last path segment is searched, so dots in parent directory names never affect
        // the result.
        String name = file.getName();
        name.getClass();
        return TextSearch.substringAfterLast('.', name, "");
    }

    public static byte[] readFileToBytes(File file) {
        try {
            byte[] copyOf;
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                long length = file.length();
                // A file over Integer.MAX_VALUE bytes cannot fit in one Java array, so it is
                // rejected before anything is allocated.
                if (length > 2147483647L) {
                    throw new OutOfMemoryError("File " + file + "" + length + " bytes) to fit in memory.");
                }
                int i = (int) length;
                byte[] bArr = new byte[i];
                int i2 = i;
                int i3 = 0;
                while (true) {
                    if (i2 <= 0) {
                        break;
                    }
                    int read = fileInputStream.read(bArr, i3, i2);
                    if (read < 0) {
                        break;
                    }
                    i2 -= read;
                    i3 += read;
                }
                // Fewer bytes arrived than the length predicted, because the file shrank while
                // being read. The array is trimmed to what was read: a length of 10 with only 7
                // bytes read gives a 7-byte array.
                if (i2 > 0) {
                    copyOf = Arrays.copyOf(bArr, i3);
                } else {
                    // One extra read probes for growth. A result of -1 means the file ended
                    // exactly at the expected length, and bArr is returned as it is.
                    int read2 = fileInputStream.read();
                    if (read2 != -1) {
                        CharBuffer2 charBuffer2 = new CharBuffer2(8193);
                        charBuffer2.write(read2);
                        StreamHelpers.copy(fileInputStream, charBuffer2);
                        // The total is the expected length plus the extra bytes, for example 10
                        // plus 2 gives 12. A negative sum means int overflow and is reported as
                        // OutOfMemoryError.
                        int size = charBuffer2.size() + i;
                        if (size < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] bufferBytes = charBuffer2.buffer();
                        byte[] bArrCopyOf = Arrays.copyOf(bArr, size);
                        // The extra bytes go into the enlarged array after the first i bytes
                        // already read.
                        CoroutineBuilders.copyInto(bufferBytes, i, 0, bArrCopyOf, charBuffer2.size());
                        bArr = bArrCopyOf;
                    }
                    copyOf = bArr;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    PurebiliUtils.closeWithSuppressed(fileInputStream, th);
                }
            }
            fileInputStream.close();
            return copyOf;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String readFileToString(File file, Charset charset) {
        try {
            file.getClass();
            charset.getClass();
            // Closing the reader also closes the FileInputStream it wraps, so only the reader
            // needs closing.
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            String text;
            try {
                text = PurebiliUtils.readAll(inputStreamReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    PurebiliUtils.closeWithSuppressed(inputStreamReader, th);
                }
            }
            inputStreamReader.close();
            return text;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static File resolveFile(File file, String str) {
        file.getClass();
        File file2 = new File(str);
        String path = file2.getPath();
        path.getClass();
        char c = File.separatorChar;
        // Length of the path's root (leading separator, network share or drive); a rooted path is returned as is.
        int firstSeparator = TextSearch.indexOfChar(path, c, 0, false, 4);
        int rootLength;
        if (firstSeparator == 0) {
            // Two leading separators mark a network path, and its root runs through the host and
            // share segments. For example, \\host\share\x has the root \\host\share\ of length 13.
            // With no separator after the host, only the first character counts as root.
            if (path.length() > 1 && path.charAt(1) == c) {
                int hostEnd = TextSearch.indexOfChar(path, c, 2, false, 4);
                if (hostEnd >= 0) {
                    int shareEnd = TextSearch.indexOfChar(path, c, hostEnd + 1, false, 4);
                    rootLength = shareEnd >= 0 ? shareEnd + 1 : path.length();
                } else {
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            rootLength = firstSeparator + 1;
        } else if (firstSeparator == -1 && TextSearch.endsWithChar(path, ':')) {
            rootLength = path.length();
        } else {
            rootLength = 0;
        }
        // Any nonzero root, a bare C: included, returns the child unchanged and ignores the base.
        if (rootLength > 0) {
            return file2;
        }
        String string = file.toString();
        string.getClass();
        // Joins with exactly one separator: base /data plus docs/a.txt gives /data/docs/a.txt, and
        // so does base /data/. An empty base yields the child alone.
        return ((string.length() == 0) || TextSearch.endsWithChar(string, c)) ? new File(string + file2) : new File(string + c + file2);
    }

    public static void writeBytes(File file, byte[] bArr) {
        try {
            bArr.getClass();
            // FileOutputStream creates the file or truncates an existing one, so old contents are
            // replaced, not appended to.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bArr);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    PurebiliUtils.closeWithSuppressed(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void writeString(File file, String str, Charset charset) {
        try {
            file.getClass();
            str.getClass();
            charset.getClass();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                writeStringTo(fileOutputStream, str, charset);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    PurebiliUtils.closeWithSuppressed(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void writeUtf8String(File file, String str) {
        writeString(file, str, TextCharsets.UTF_8);
    }

    public static final void writeStringTo(FileOutputStream fileOutputStream, String str, Charset charset) throws IOException {
        str.getClass();
        charset.getClass();
        // Strings under 16384 chars are encoded in one call. String.getBytes replaces malformed or
        // unmappable input with the charset's default replacement, which matches the REPLACE
        // actions used on the long path.
        if (str.length() < 16384) {
            byte[] bytes = str.getBytes(charset);
            bytes.getClass();
            fileOutputStream.write(bytes);
            return;
        }
        CharsetEncoder charsetEncoderNewEncoder = charset.newEncoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        CharsetEncoder encoder = charsetEncoderNewEncoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        CharBuffer charBufferAllocate = CharBuffer.allocate(8192);
        // The byte buffer holds a full chunk's worst-case output. With UTF-8, whose
        // maxBytesPerChar is 3.0, that is 8192 times 3, or 24576 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * ((int) ((float) Math.ceil(encoder.maxBytesPerChar()))));
        byteBuffer.getClass();
        // Number of chars carried over from the previous chunk (an unencoded trailing char).
        int offset = 0;
        int end;
        for (int start = 0; start < str.length(); start = end) {
            // Each chunk fills the space after any carried char. The first chunk takes 8192 chars
            // at offset 0; a later chunk takes 8191 chars at offset 1 when a char was carried.
            int iMin = Math.min(8192 - offset, str.length() - start);
            end = start + iMin;
            char[] cArrArray = charBufferAllocate.array();
            cArrArray.getClass();
            str.getChars(start, end, cArrArray, offset);
            ((Buffer) charBufferAllocate).limit(iMin + offset);
            offset = 1;
            // endOfInput is true only for the chunk that reaches the end of the string. Any result
            // other than underflow, such as overflow or an error, stops the loop through
            // ErrorReporter.checkState.
            if (!encoder.encode(charBufferAllocate, byteBuffer, end == str.length()).isUnderflow()) {
                ErrorReporter.checkState("Check failed.");
                break;
            }
            fileOutputStream.write(byteBuffer.array(), 0, byteBuffer.position());
            // A char the encoder left unconsumed, such as a high surrogate whose pair lies in the
            // next chunk, is moved to index 0 to be encoded with that chunk. At most one char is
            // carried over.
            if (charBufferAllocate.position() != charBufferAllocate.limit()) {
                charBufferAllocate.put(0, charBufferAllocate.get());
            } else {
                offset = 0;
            }
            ((Buffer) charBufferAllocate).clear();
            ((Buffer) byteBuffer).clear();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // throwable is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
