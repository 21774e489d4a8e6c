/*
 * Turns raw extraction progress (processed bytes, total bytes, current entry name) into UI updates
 * for one extraction run. Each call clamps the numbers, then checks them against the view model's
 * extractThrottle thresholds using the shared $lastBytes and $lastTime holders, which persist
 * between calls. An update that passes is written to the view model's uiState as a percent and
 * message, and also upserted as an ExtractTaskItem for this run's task id.
 */
package app.download;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExtractProgressCallback extends Lambda implements Function3 {
    public final File $archiveFile;
    public final String $extractTaskId;
    public final Ref.LongRef $lastBytes;
    public final Ref.LongRef $lastTime;
    public final TransferViewModel this$0;

    public ExtractProgressCallback(Ref.LongRef lastBytes, TransferViewModel transferViewModel, Ref.LongRef lastTime, String extractTaskId, File archiveFile) {
        super(3);
        this.$lastBytes = lastBytes;
        this.this$0 = transferViewModel;
        this.$lastTime = lastTime;
        this.$extractTaskId = extractTaskId;
        this.$archiveFile = archiveFile;
    }

    @Override
    public final Object invoke(Object processedArg, Object totalArg, Object currentArg) {
        long rawProcessed = ((Number) processedArg).longValue();
        long rawTotal = ((Number) totalArg).longValue();
        String current = (String) currentArg;
        // Total is floored at 1 so the percent division can never divide by zero; a reported total
        // of 0 or -5 becomes 1.
        long total = rawTotal > 1 ? rawTotal : 1L;
        // Processed is clamped into [0, total], so a raw 150 against a total of 100 becomes 100,
        // which lets the final-update test below match and keeps the percent at most 100.
        long processed = rawProcessed < 0 ? 0L : rawProcessed > total ? total : rawProcessed;
        long currentTimeMillis = System.currentTimeMillis();
        // Ref.LongRef starts at 0, so on the first call millisSinceLast is the full epoch time and
        // the first update is always emitted.
        long bytesSinceLast = processed - this.$lastBytes.element;
        long millisSinceLast = currentTimeMillis - this.$lastTime.element;
        // Intermediate updates are dropped until enough bytes or time have passed; the final one always goes through.
        if (processed < total) {
            // An update is dropped only when both the byte step and the time interval are still
            // below their minimums; reaching either one is enough to emit.
            if (bytesSinceLast < this.this$0.extractThrottle.minBytesStep && millisSinceLast < this.this$0.extractThrottle.minIntervalMs) {
                return Unit.INSTANCE;
            }
        }
        // The holders move only when an update is emitted, so later deltas are measured from the
        // last update actually shown, not from the last call.
        this.$lastBytes.element = processed;
        this.$lastTime.element = currentTimeMillis;
        // For processed 250 and total 1000 this gives 25; the clamp below keeps any stray result
        // inside 0..100.
        int percent = (int) ((processed * 100) / total);
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }
        MutableStateFlow uiState = this.this$0.uiState;
        AppUiState currentState = (AppUiState) uiState.getValue();
        // When the run is in background mode the foreground progress is hidden, but the task item
        // below still receives the update.
        boolean showProgress = !this.this$0.uiState.getValue().extractProgressInBackground;
        String message = StringsKt.isBlank(current) ? "正在解压 " + TransferViewModel.formatSize(processed) + " / " + TransferViewModel.formatSize(total) : "正在解压: " + current + " (" + TransferViewModel.formatSize(processed) + " / " + TransferViewModel.formatSize(total) + ")";
        uiState.setValue(AppUiState.copy$default(currentState, false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, showProgress, false, percent, message, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, 1610612735, 268435454));
        String extractTaskId = this.$extractTaskId;
        String name = this.$archiveFile.getName();
        // The entry name is reused as the task item's detail: the sizes alone when it is blank,
        // otherwise the name followed by the sizes in parentheses.
        if (StringsKt.isBlank(current)) {
            current = TransferViewModel.formatSize(processed) + " / " + TransferViewModel.formatSize(total);
        } else {
            current = current + " (" + TransferViewModel.formatSize(processed) + " / " + TransferViewModel.formatSize(total) + ")";
        }
        this.this$0.upsertExtractItem(new ExtractTaskItem(percent, extractTaskId, name, current));
        return Unit.INSTANCE;
    }
}
