/*
 * Builds the rows of a lazy list from a list of extraction entries. invoke hands items to
 * LazyListScope.items, and the row lambda passes each item, with the composer, to extractRow,
 * which lays it out with the sizes in metrics.
 */
package app.compose;

import static app.ui.HomeComposables.CARD_COLOR;
import static app.ui.HomeComposables.SECONDARY_COLOR;
import static app.ui.HomeComposables.TEXT_COLOR;
import static app.ui.HomeComposables.openColumn;
import static app.ui.HomeComposables.text;

import androidx.compose.foundation.lazy.LazyListScope;

import app.download.ExtractTaskItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * A LazyColumn's content: one row per item. Kind 4, the list of running extractions, shows each
 * archive's name, a progress bar and its percent with the current detail.
 */
public final class TaskListContentLambda extends Lambda implements Function1 {
    public final int kind;
    public final List items;
    public final TaskListMetrics metrics;

    public TaskListContentLambda(int kind, List items, TaskListMetrics metrics) {
        super(1);
        this.kind = kind;
        this.items = items;
        this.metrics = metrics;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(this.items, (Function4) (itemScope, item, composer, changed) -> {
            // Every item must be an ExtractTaskItem; any other type makes this cast throw
            // ClassCastException.
            extractRow((ExtractTaskItem) item, (ai.q_2) composer);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void extractRow(final ExtractTaskItem item, ai.q_2 composer) {
        TaskListMetrics metrics = this.metrics;
        // The row's modifier is built from CARD_COLOR and the padding in metrics, so every row of
        // one list gets the same spacing.
        au.o_2 modifier = androidx.compose.foundation.layout.b_2.d(
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, CARD_COLOR,
                        x.e_2.a(8)), metrics.horizontalPadding, metrics.verticalPadding);
        openColumn(composer, modifier, 4.0F);
        // The archive name is one unit larger than the detail line: with fontSize 14 the name is
        // 15 and the detail is 14.
        text(composer, item.archiveName, null, TEXT_COLOR, metrics.fontSize + 1.0F, false, 1);
        // Progress is clamped before use, so 130 shows as 100% and -5 as 0%, and the fraction
        // below stays within 0..1.
        final int percent = Math.max(0, Math.min(100, item.progress));
        // The lambda returns percent / 100 as a float, so 42 gives 0.42.
        af.as_2.a((Function0) () -> Float.valueOf(percent / 100.0F), androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0,
                0.0F, null, composer, 48);
        // The label joins the percent, two spaces and the detail: 42 and "writing a.txt" give "42%
        // writing a.txt".
        text(composer, percent + "%  " + item.detail, null, SECONDARY_COLOR, metrics.fontSize, false, 1);
        composer.q(true);
    }
}
