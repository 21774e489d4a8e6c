// Stand-in for Jetpack Compose Material3's ProgressIndicatorKt (the app calls it as af.as_2):
// a = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
// drawStopIndicator), a horizontal ProgressBar (0..10000) that reads progress() on every pass.
// The call has no $default mask: 0 stands for the default.
package af;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.compose.standin.Emit;
import androidx.compose.standin.Modifiers;
import androidx.compose.standin.Mods;

import kotlin.jvm.functions.Function0;

public final class as_2 {
    private static final int KEY = 0x9e0;

    private as_2() {
    }

    public static void a(Function0 progress, au.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, ai.q_2 composer, int changed) {
        v_2 scheme = x_2.scheme(composer);
        long bar = color == 0L || color == bb.t_2.Unspecified ? scheme.primary : color;
        long track = trackColor == 0L || trackColor == bb.t_2.Unspecified ? scheme.surfaceVariant : trackColor;
        float value = 0f;
        Object p = progress == null ? null : progress.invoke();
        if (p instanceof Number) {
            value = ((Number) p).floatValue();
        }
        if (Float.isNaN(value)) {
            value = 0f;
        }
        value = Math.max(0f, Math.min(1f, value));
        ProgressBar view = Emit.node(composer, KEY, ProgressBar.class,
                ctx -> {
                    ProgressBar pb = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
                    pb.setIndeterminate(false);
                    pb.setMax(10000);
                    return pb;
                });
        view.setProgress(Math.round(value * 10000));
        view.setProgressTintList(ColorStateList.valueOf(bb.ah_2.toArgb(bar)));
        view.setProgressBackgroundTintList(ColorStateList.valueOf(bb.ah_2.toArgb(track)));
        Modifiers.apply(view, (modifier == null ? au.l_2.b : modifier).e(Mods.Size.exact(240f, 4f)));
        composer.endNode();
    }
}
