// The transfer tab: taskListContent, and formatSize for its rows. The other members are Compose-side
// ones under this class name: the Boolean state accessors (getBooleanState / setBooleanState: a
// MutableState<Boolean>'s value) and pausedStateIcon(), the material Filled.PlayArrow icon (built
// once).
package S1;

import static app.ui.HomeComposables.SECONDARY_COLOR;
import static app.ui.HomeComposables.button;
import static app.ui.HomeComposables.lazyColumn;
import static app.ui.HomeComposables.openColumn;
import static app.ui.HomeComposables.openRow;
import static app.ui.HomeComposables.remember;
import static app.ui.HomeComposables.text;
import static app.ui.HomeComposables.textButton;
import static app.ui.HomeComposables.weightFill;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.standin.Composables;

import app.action.ActionDispatcher;
import app.action.TaskActions;
import app.compose.ActionLambda;
import app.compose.ComposeLambdas;
import app.compose.FileChooserClient;
import app.compose.FileChooserLambda;
import app.compose.ImageViewLambda;
import app.compose.InitialStateProvider;
import app.compose.ListItemContent;
import app.compose.StateActionLambda;
import app.compose.HomeSizes;
import app.compose.UrlLoadCoroutine;
import app.compose.WebViewFactory;
import app.download.TransferViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransferTab {
    private static bh.d_2 playArrow;

    private TransferTab() {
    }

    public static boolean getBooleanState(ai.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static void setBooleanState(ai.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static bh.d_2 pausedStateIcon() {
        bh.d_2 icon = playArrow;
        if (icon == null) {
            bh.c_2 builder = new bh.c_2("Filled.PlayArrow");
            G.c_2 path = new G.c_2(3);
            path.p(8f, 5f);
            path.u(14f);
            path.o(11f, -7f);
            path.h();
            bh.c_2.a(builder, path.n, new bb.an_2(bb.t_2.b));
            icon = builder.b();
            playArrow = icon;
        }
        return icon;
    }

    /** A byte count as text ("512 B", "1.5 KB", "2.9 MB"), as the view model writes sizes. */
    public static String formatSize(long bytes) {
        return TransferViewModel.formatSize(bytes);
    }

    /**
     * The transfer tab (transferPanel is this under another name), in two parts. Downloads: the
     * membership card while the account is not a member, the task count with "clear", the tasks as
     * ListItemContent rows (pause, resume or open; remove) and feedback. Upload: the server's upload
     * page in a WebView, its link asked for when the part opens, with refresh.
     */
    public static void taskListContent(HomeSizes sizes, List transferTasks, boolean vipActive, String uploadPageUrl,
                                       boolean uploadPageBusy, ActionDispatcher onTransferTaskAction,
                                       ActionDispatcher removeTransferTask, TaskActions clearTransferTasks,
                                       ActionDispatcher ensureUploadPageLoaded, TaskActions openFeedbackPage,
                                       TaskActions openVipPage, ai.q_2 composer, int changed, int changed1) {
        ai.bb_2 showUpload = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState8);
        boolean upload = getBooleanState(showUpload);
        openColumn(composer, androidx.compose.foundation.layout.c_2.b, sizes.mediumGap);
        openRow(composer, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        partButton(!upload, new StateActionLambda(4, showUpload), ComposeLambdas.downloadTasksText, composer);
        partButton(upload, new StateActionLambda(5, showUpload), ComposeLambdas.uploadFileText, composer);
        composer.q(true);
        if (!upload) {
            composer.au(-1358024716);
            composer.au(1170458296);
            if (!vipActive) {
                screens.ActionEntries.actionCard("开通会员", "非会员下载速度受限，开通会员享受高速下载", openVipPage, composer, 0);
            }
            composer.q(false);
            openRow(composer, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
            text(composer, "共 " + transferTasks.size() + " 个任务", s.ao_2.a(), SECONDARY_COLOR, sizes.bodySize, false, 1);
            textButton(composer, clearTransferTasks, !transferTasks.isEmpty(), ComposeLambdas.clearText);
            composer.q(true);
            composer.au(-1012853606);
            if (transferTasks.isEmpty()) {
                text(composer, "暂无传输任务", null, SECONDARY_COLOR, sizes.bodySize, false, 0);
            } else {
                final ListItemContent row = new ListItemContent(transferTasks, sizes, onTransferTaskAction,
                        removeTransferTask);
                final int count = transferTasks.size();
                lazyColumn(sizes, scope -> {
                    ((LazyListScope) scope).items(count, row);
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.q(false);
            screens.ActionEntries.actionRow("意见反馈", "下载遇到问题？告诉我们", openFeedbackPage, composer, 0);
            composer.q(false);
        } else {
            composer.au(-2002394727);
            uploadPage(sizes, uploadPageUrl, uploadPageBusy, ensureUploadPageLoaded, composer);
            composer.q(false);
        }
        composer.q(true);
    }

    /** The part switch: the part shown is a filled button, the other a text button. */
    private static void partButton(boolean selected, Function0 onClick, Function3 content, ai.q_2 composer) {
        if (selected) {
            composer.au(-1606271232);
            button(composer, onClick, null, true, content);
            composer.q(false);
        } else {
            composer.au(2044744213);
            textButton(composer, onClick, true, content);
            composer.q(false);
        }
    }

    /**
     * The upload page: one WebView for as long as the part is shown (destroyed when it goes), its file
     * chooser answered through an activity result, the page loaded each time the link or the loaded
     * address changes.
     */
    private static void uploadPage(HomeSizes sizes, String uploadPageUrl, boolean uploadPageBusy,
                                   final ActionDispatcher ensureUploadPageLoaded, ai.q_2 composer) {
        final Context context = (Context) composer.l(bt.as_2.b);
        final ai.bb_2 fileCallback = (ai.bb_2) remember(composer, null, () -> ai.d_2.aj(null, ai.av_2.s));
        final d.e_2 launcher = Composables.rememberLauncherForActivityResult(new FileChooserLambda(2, fileCallback),
                composer);
        final WebView webView = (WebView) remember(composer, null, () -> {
            WebView view = new WebView(context);
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);
            view.setWebChromeClient(new FileChooserClient(launcher, fileCallback));
            return view;
        });
        ai.d_2.c(webView, new WebViewFactory(webView, 0), composer);
        ai.bb_2 loadedUrl = (ai.bb_2) remember(composer, null, InitialStateProvider.emptyTextState);
        ai.bb_2 loading = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState9);
        ai.bb_2 pageReady = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState10);
        // Asks once for the link when the part opens; the view model skips it while one is known or
        // on its way.
        ai.d_2.e(Unit.INSTANCE, null, (scope, continuation) -> {
            ensureUploadPageLoaded.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }, composer);
        // Keyed on the loaded address too, so a refresh that clears it loads the same link again.
        ai.d_2.e(uploadPageUrl, loadedUrl.getValue(),
                new UrlLoadCoroutine(uploadPageUrl, webView, loadedUrl, loading, pageReady, null), composer);
        String status;
        if (uploadPageBusy) {
            status = "正在获取上传页面…";
        } else if (StringsKt.isBlank(uploadPageUrl)) {
            status = "上传页面未加载";
        } else if (getBooleanState(loading)) {
            status = "页面加载中…";
        } else {
            status = "在下方页面选择文件上传";
        }
        openRow(composer, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        text(composer, status, s.ao_2.a(), SECONDARY_COLOR, sizes.captionSize, false, 2);
        // Refresh: a page that is shown reloads; otherwise the link is asked for again and loaded
        // afresh.
        Function0 reload = () -> {
            webView.reload();
            return Unit.INSTANCE;
        };
        textButton(composer, new ActionLambda(reload, ensureUploadPageLoaded, pageReady, loadedUrl, pageReady, loading, 0),
                !uploadPageBusy, ComposeLambdas.refreshText);
        composer.q(true);
        androidx.compose.ui.viewinterop.a_2.a(new WebViewFactory(webView, 1), weightFill(), ImageViewLambda.noopFactory,
                composer, 0);
    }
}
