/*
 * Resets the drawable's native handle and restarts playback only when reset reports success; the
 * base run skips it after recycling.
 */
package pl.droidsonroids.gif;

public final class a_2 extends d_2 {
    public final GifDrawable l;

    public a_2(GifDrawable drawable, GifDrawable taskDrawable) {
        super(taskDrawable);
        this.l = drawable;
    }

    @Override // pl.droidsonroids.gif.d_2
    public final void a() {
        if (this.l.mNativeInfoHandle.reset()) {
            this.l.start();
        }
    }
}
