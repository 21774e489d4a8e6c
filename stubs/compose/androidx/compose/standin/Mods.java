// Part of the Compose stand-in: the modifier elements the stand-in reads when it applies a modifier
// to a node's view (Modifiers.apply). Sizes are in dp, colours are Compose colour longs.
package androidx.compose.standin;

import kotlin.jvm.functions.Function0;

public final class Mods {
    private Mods() {
    }

    /** padding(start, top, end, bottom). */
    public static final class Padding implements au.o_2 {
        public final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** size/width/height/sizeIn/defaultMinSize; NaN leaves that value unset. */
    public static final class Size implements au.o_2 {
        public final float minWidth, minHeight, maxWidth, maxHeight;

        public Size(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        /** An exact width and/or height (NaN = unset). */
        public static Size exact(float width, float height) {
            return new Size(width, height, width, height);
        }
    }

    /** background(color, shape). */
    public static final class Background implements au.o_2 {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    /** clickable(enabled, onClick). */
    public static final class Clickable implements au.o_2 {
        public final boolean enabled;
        public final Function0 onClick;

        public Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** align(alignment) inside a Box, Row or Column. */
    public static final class Align implements au.o_2 {
        public final au.b_2 alignment;

        public Align(au.b_2 alignment) {
            this.alignment = alignment;
        }
    }

    /** alpha(value) / graphicsLayer(alpha). */
    public static final class Alpha implements au.o_2 {
        public final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }
    }

    /** verticalScroll(): the node scrolls its content when it is taller than the node. */
    public static final class VerticalScroll implements au.o_2 {
        public static final VerticalScroll INSTANCE = new VerticalScroll();

        private VerticalScroll() {
        }
    }

    /** A modifier that only carries information the stand-in does not draw (semantics, testTag). */
    public static final class Info implements au.o_2 {
        public final String name;
        public final Object value;

        public Info(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}
