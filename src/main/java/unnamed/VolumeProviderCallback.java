/*
 * Volume provider that hands each adjust or set-volume request to the session's callback handler
 * as a VolumeChangeTask, so the change runs on that handler's thread rather than the caller's.
 */
package unnamed;

import android.media.VolumeProvider;

public final class VolumeProviderCallback extends VolumeProvider {

    public final PaletteBuilder controller;

    public VolumeProviderCallback(final PaletteBuilder paletteBuilder, final int i, final int i2, final int i3) {
        // The three ints go to VolumeProvider as the control type, the maximum volume and the
        // current volume.
        super(i, i2, i3);
        this.controller = paletteBuilder;
    }

    @Override
    public final void onAdjustVolume(final int i) {
        PaletteBuilder paletteBuilder = this.controller;
        ((Releasable) ((HandlerHolder) paletteBuilder.session).callbackHandler).handler.post(new VolumeChangeTask(paletteBuilder, i, 1));
    }

    @Override
    public final void onSetVolumeTo(final int i) {
        PaletteBuilder paletteBuilder = this.controller;
        ((Releasable) ((HandlerHolder) paletteBuilder.session).callbackHandler).handler.post(new VolumeChangeTask(paletteBuilder, i, 0));
    }
}
