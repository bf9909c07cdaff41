package app.wallet.filter;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import app.databinding.ProfileBindingBase;
import app.device.AppHelpersKt;

import f0.y1_2;

import y.t1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three jobs chosen by kind: 0 recomputes the amount text, 1 attaches a camera
 * surface, and any other value hands an image to a listener.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                final androidx.camera.core.e_2 image = (androidx.camera.core.e_2) first;
                final y1_2.a_2 listener = (y1_2.a_2) second;
                // getClass() makes a null image throw a NullPointerException before the listener
                // is called.
                image.getClass();
                listener.a(image);
                return;
            }
            case 1: {
                // attaches a new surface texture to the requested surface
                final p0.m_2 processor = (p0.m_2) first;
                final t1_2 cameraTasks = (t1_2) second;
                processor.i++;
                final p0.o_2 renderer = processor.a;
                r0.d_2.d(renderer.a, true);
                r0.d_2.c(renderer.c);
                final int textureId = renderer.m;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = cameraTasks.b;
                // The default buffer size is set from the requested size before the Surface is
                // built on this texture.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                final i0.b_2 executor = processor.c;
                cameraTasks.c(executor, new p0.e_2(processor, cameraTasks));
                cameraTasks.b(surface, executor, new p0.f_2(processor, cameraTasks, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                return;
            }
            case 0: {
                final BespokeDollarsFragment bespokeDollarsFragment = (BespokeDollarsFragment) second;
                final String text = (String) first;
                BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
                double rate = Double.parseDouble(text);
                // The amount is points times the rate as a percentage, rounded down. For example,
                // 1500 points at rate 2.5 gives 37.5, shown as 37. Non-numeric text or points
                // throw NumberFormatException.
                long amount = (long) Math.floor(Long.parseLong(bespokeDollarsFragment.points) * rate * 0.01);
                ProfileBindingBase binding = bespokeDollarsFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.amountText.setText("$" + AppHelpersKt.formatAmount(String.valueOf(amount)));
                return;
            }
        }
    }
}
