/*
 * Supplies three shared one-argument callbacks. Two build an ImageView from a Context that scales
 * its image to fit within its bounds, one of them with a white background. The third accepts a
 * WebView, only checks that it is not null, and returns Unit.
 */
package app.compose;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageViewLambda extends Lambda implements Function1 {
    public static final ImageViewLambda imageFactory;
    public static final ImageViewLambda noopFactory;
    public static final ImageViewLambda whiteImageFactory;

    public final int kind;

    static {
        // Each instance has arity 1, and the second argument selects the branch in invoke:
        // imageFactory is kind 0, whiteImageFactory kind 1 and noopFactory kind 2.
        ImageViewLambda imageViewLambda = new ImageViewLambda(1, 0);
        imageFactory = imageViewLambda;
        ImageViewLambda imageViewLambda2 = new ImageViewLambda(1, 1);
        whiteImageFactory = imageViewLambda2;
        ImageViewLambda imageViewLambda3 = new ImageViewLambda(1, 2);
        noopFactory = imageViewLambda3;
    }

    public ImageViewLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Context ctx = (Context) arg;
                // Throws NullPointerException for a null context before any view is built.
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                ImageView imageView = new ImageView(ctx);
                // Adjusting view bounds lets the view resize to the drawable's aspect ratio, and
                // FIT_CENTER scales the image to fit without cropping.
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return imageView;
            case 1:
                Context ctx2 = (Context) arg;
                Intrinsics.checkNotNullParameter(ctx2, "ctx");
                ImageView imageView2 = new ImageView(ctx2);
                imageView2.setAdjustViewBounds(true);
                imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The only difference from kind 0 is an opaque white background.
                imageView2.setBackgroundColor(Color.WHITE);
                return imageView2;
            default:
                // Any kind besides 0 and 1 takes this path; the cast means a non-WebView argument
                // throws ClassCastException.
                Intrinsics.checkNotNullParameter((WebView) arg, "<anonymous parameter 0>");
                return Unit.INSTANCE;
        }
    }
}
