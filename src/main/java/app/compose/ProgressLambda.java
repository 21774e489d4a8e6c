package app.compose;

import app.download.AppUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The progress a LinearProgressIndicator shows, read on each pass: the extraction's percent as a
 * fraction from 0 to 1. Kind 1 is the one ProgressFooter builds.
 */
public final class ProgressLambda extends Lambda implements Function0 {
    public final AppUiState state;
    public final int kind;

    public ProgressLambda(AppUiState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int percent = Math.max(0, Math.min(100, this.state.extractProgressPercent));
        return Float.valueOf(percent / 100.0F);
    }
}
