/*
 * Holds one reference to an FfmpegAudioDecoder, fixed when the object is constructed.
 */
package androidx.media3.decoder.ffmpeg;

public final class a {
    public final FfmpegAudioDecoder a;

    public a(FfmpegAudioDecoder decoder) {
        this.a = decoder;
    }
}
