/*
 * Draws the home screen from one AppUiState snapshot. homeScreen shows the latest notice first.
 * Then it shows at most one inline viewer, checking video, audio, image, pdf and text in that
 * order, or the tab content when no viewer is open. Last come every dialog whose state field is
 * set. The panels build their lists through lazyColumn, localList, cloudRow and fileRow. They pass
 * actions that change app state to the callback objects they are given, and keep only local flags,
 * such as sort order or an open picker, in remembered state. Layout depends on strict nesting:
 * openNode, openColumn and openRow open a node that the caller has to close. Most conditional
 * blocks are bracketed by a composer.au call and a matching q(false) that runs whichever branch is
 * taken. remember caches values per key, such as players, decoded bitmaps, pdf pages and file
 * text. The two static icons are built once, on first use.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.standin.Composables;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.action.ActionDispatcher;
import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.compose.ActionButton;
import app.compose.CloudSyncEffect;
import app.compose.ComposeContents;
import app.compose.ComposeLambdas;
import app.compose.HomeTabContent;
import app.compose.FileChooserLambda;
import app.compose.ImageViewLambda;
import app.compose.InitialStateProvider;
import app.compose.MultiActionLambda;
import app.compose.PlayerViewLambda;
import app.compose.ProgressFooter;
import app.compose.SortOrder;
import app.compose.StateActionLambda;
import app.compose.HomeSizes;
import app.download.AppUiState;
import app.download.ArchiveScreenContent;
import app.download.FileActionDialogState;
import app.download.LocalFileDialogState;
import app.download.LocalFileItem;
import app.download.LocalFolderDialogState;
import app.model.CloudFileItem;

import input.InputState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/**
 * The home screen and the panels HomeTabContent picks by tab. homeScreen is the home screen
 * (screens.HomeScreen.render is the same screen under its other name): the current notice, then
 * either an inline viewer or the tab content with its tab bar, then the dialogs the state asks for.
 * The tab panels: folderViewerPanel (the folder viewer) or localFilesPanel (the local list) on the
 * local tab, cloudFilesPanel (the cloud list) and transferPanel (the transfer list and the upload
 * page); the account page and the tab bar are ui.HomeParts.settingsContent and tabBar. The layout,
 * text and dialog helpers at the end are shared by the screens' composables in screens, ui and S1.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeComposables {
    // Dark text and grey secondary text on the light surface; blue for actions, red for errors,
    // amber folders and blue files.
    public static final long TEXT_COLOR = bb.ah_2.d(4279966752L);
    public static final long SECONDARY_COLOR = bb.ah_2.d(4284902003L);
    public static final long ACCENT_COLOR = bb.ah_2.d(4281296603L);
    public static final long ERROR_COLOR = bb.ah_2.d(4293417562L);
    public static final long CARD_COLOR = bb.ah_2.d(4294507003L);
    public static final long FOLDER_COLOR = bb.ah_2.d(4294093115L);
    public static final long FILE_COLOR = bb.ah_2.d(4281309439L);
    public static final long NOTICE_COLOR = bb.ah_2.d(4294964448L);

    // Every label ends in one suffix character, which videoViewer strips before parsing the
    // number, so a new entry must keep that shape. For example, "1.25x" becomes "1.25" and then
    // 1.25f.
    private static final String[] SPEEDS = {"0.5x", "1.0x", "1.25x", "1.5x", "2.0x"};

    // Both icons stay null until folderIcon() or fileIcon() is first called; after that the built
    // vector is reused for every row.
    private static bh.d_2 folderIcon;
    private static bh.d_2 fileIcon;

    // All members are static, so the class is never instantiated.
    private HomeComposables() {
    }

    // ------------------------------------------------------------------ the home screen

    /**
     * The home screen. The callbacks come in the order HomeContentLambda binds them; the five ints
     * are the changed flags.
     */
    public static void homeScreen(AppUiState state, TaskActions refreshFiles, TaskActions goCloudParentFolder,
                                    TaskActions loadMoreCloudFiles, AuthViewModelAction refreshFilesCallback,
                                    ActionDispatcher setKeyword, ActionDispatcher setLocalKeyword,
                                    ActionDispatcher shareLocalFile, AuthViewModelAction logout,
                                    AuthViewModelAction refreshUserInfo, TaskActions openFeedbackPage,
                                    TaskActions openVipPage, ActionDispatcher setActiveTab,
                                    ActionDispatcher onCloudFileClick, ActionDispatcher onLocalFileClick,
                                    ActionDispatcher onTransferTaskAction, ActionDispatcher removeTransferTask,
                                    TaskActions clearTransferTasks, ActionDispatcher ensureUploadPageLoaded,
                                    TaskActions dismissLocalFileDialog, TaskActions openFromLocalDialog,
                                    ActionDispatcher setLocalFileDialogPassword, TaskActions extractArchiveFromLocalDialog,
                                    TaskActions deleteLocalFileFromDialog, TaskActions dismissLocalFolderDialog,
                                    TaskActions openFromLocalFolderDialog, TaskActions deleteFromLocalFolderDialog,
                                    TaskActions confirmExtractResultDialog, TaskActions dismissExtractResultDialog,
                                    TaskActions cancelArchiveExtract, TaskActions runExtractInBackground,
                                    TaskActions closeFolderViewer, TaskActions dismissFileDialog,
                                    TaskActions onFileDialogPrimaryAction, TaskActions onFileDialogPlayAction,
                                    TaskActions onFileDialogSaveAction, TaskActions showE2eeUnlockDialog,
                                    TaskActions unlockE2eeWithSavedKey, ActionDispatcher setE2eePassword,
                                    TaskActions unlockE2eeWithPassword, TaskActions dismissE2eeUnlockDialog,
                                    ActivityAction lockE2ee, ActivityAction forgetSavedKey,
                                    TaskActions stopInlineVideoPlay, TaskActions stopInlineAudioPlay,
                                    TaskActions stopInlineImageView, TaskActions stopInlinePdfView,
                                    AuthViewModelAction stopInlineTextView, ai.q_2 composer, int changed,
                                    int changed1, int changed2, int changed3, int changed4) {
        // Each time the tab changes, CloudSyncEffect reloads the cloud list if the new tab is CLOUD.
        ai.d_2.e(state.activeTab, null, new CloudSyncEffect(state, refreshFiles, null), composer);
        // The outer column is matched by the q(true) after the viewer/tab branch. The dialogs
        // below are therefore emitted after the column's contents.
        openColumn(composer, androidx.compose.foundation.layout.c_2.b, 0.0F);
        // The au/q(false) pair runs whether or not the notice is shown, so the bracketing stays
        // balanced when the notice appears or disappears.
        composer.au(-1173789389);
        // The last notice stays on top until the next one replaces it.
        if (!StringsKt.isBlank(state.notice)) {
            au.o_2 noticeModifier = androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, NOTICE_COLOR, x.e_2.a(0)),
                    16.0F, 8.0F);
            // The notice is capped at two lines; longer text is cut with an ellipsis by the text
            // helper.
            text(composer, state.notice, noticeModifier, TEXT_COLOR, 13.0F, false, 2);
        }
        composer.q(false);
        // An open viewer takes the place of the tabs; the first of video, audio, image, pdf and text
        // that is set is shown.
        if (hasText(state.playingVideoUrl)) {
            // Each viewer branch has its own au key and closes its own group with q(false), so
            // switching viewers swaps groups instead of reusing one.
            composer.au(1985542055);
            videoViewer(state.playingVideoUrl, state.playingVideoTitle, stopInlineVideoPlay, composer);
            composer.q(false);
        } else if (hasText(state.playingAudioPath)) {
            composer.au(-1604896559);
            audioViewer(state.playingAudioPath, state.playingAudioTitle, stopInlineAudioPlay, composer);
            composer.q(false);
        } else if (hasText(state.viewingImagePath)) {
            composer.au(879682010);
            imageViewer(state.viewingImagePath, state.viewingImageTitle, stopInlineImageView, composer);
            composer.q(false);
        } else if (hasText(state.viewingPdfPath)) {
            composer.au(-1781615711);
            pdfViewer(state.viewingPdfPath, state.viewingPdfTitle, stopInlinePdfView, composer);
            composer.q(false);
        } else if (hasText(state.viewingTextPath)) {
            composer.au(-1248127672);
            textViewer(state.viewingTextPath, state.viewingTextTitle, stopInlineTextView, composer);
            composer.q(false);
        } else {
            // With no viewer path set, the tab content fills the space, and every callback it
            // needs is handed to HomeTabContent in its constructor order.
            composer.au(609320300);
            HomeTabContent content = new HomeTabContent(state, setActiveTab, closeFolderViewer, onLocalFileClick,
                    setLocalKeyword, refreshFiles, goCloudParentFolder, loadMoreCloudFiles, refreshFilesCallback,
                    setKeyword, onCloudFileClick, onTransferTaskAction, removeTransferTask, clearTransferTasks,
                    ensureUploadPageLoaded, openFeedbackPage, openVipPage, logout, refreshUserInfo,
                    showE2eeUnlockDialog, unlockE2eeWithSavedKey, lockE2ee, forgetSavedKey);
            // weightFill makes the tab content take the column's remaining height below the
            // notice; the content lambda is keyed so the same group is reused across compositions.
            Composables.BoxWithConstraints(weightFill(), au.b_2.n, aq.f_2.b(-175519158, content, composer), composer);
            composer.q(false);
        }
        composer.q(true);
        // Every dialog helper checks its own state field and emits nothing when it is absent, so
        // calling all of them each time is harmless, and two can be open at once.
        fileDialog(state, dismissFileDialog, onFileDialogPrimaryAction, onFileDialogPlayAction, onFileDialogSaveAction,
                composer);
        localFileDialog(state, dismissLocalFileDialog, openFromLocalDialog, setLocalFileDialogPassword,
                extractArchiveFromLocalDialog, deleteLocalFileFromDialog, shareLocalFile, composer);
        localFolderDialog(state, dismissLocalFolderDialog, openFromLocalFolderDialog, deleteFromLocalFolderDialog,
                composer);
        extractDialogs(state, confirmExtractResultDialog, dismissExtractResultDialog, cancelArchiveExtract,
                runExtractInBackground, composer);
        // The unlock dialog comes last, so when it is visible it is emitted after any file or
        // extraction dialog.
        e2eeUnlockDialog(state, setE2eePassword, unlockE2eeWithPassword, dismissE2eeUnlockDialog, composer);
    }

    // ------------------------------------------------------------------ the tab panels

    /**
     * The folder viewer on the local tab: the folder's name and path, a close button and its entries;
     * a tap on an entry opens it as a tap in the local list does.
     */
    public static void folderViewerPanel(HomeSizes sizes, String folderPath, List items, TaskActions closeFolderViewer,
                                    ActionDispatcher onLocalFileClick, ai.q_2 composer, int changed) {
        // The folder viewer uses the same mediumGap and smallGap spacing as the local list, so the
        // two look alike on the local tab.
        openColumn(composer, androidx.compose.foundation.layout.c_2.b, sizes.mediumGap);
        openRow(composer, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        // Only the last path segment goes in the title. For example, ".../Download/photos" shows
        // "文件夹：photos", and the full path follows on the caption line.
        text(composer, "文件夹：" + new File(folderPath).getName(), s.ao_2.a(), TEXT_COLOR, sizes.headingSize, true, 1);
        // The close button sits at the end of the header row; the row is matched by the q(true)
        // right after it.
        new ActionButton(closeFolderViewer, 2).invoke(composer, 0);
        composer.q(true);
        text(composer, folderPath, null, SECONDARY_COLOR, sizes.captionSize, false, 2);
        composer.au(-201294668);
        // An empty folder shows a single caption instead of an empty lazy list.
        if (items.isEmpty()) {
            text(composer, "空文件夹", null, SECONDARY_COLOR, sizes.bodySize, false, 0);
        } else {
            localList(items, sizes, onLocalFileClick, composer);
        }
        // Closes the au group around the empty/list branch; the next q(true) matches the outer
        // column.
        composer.q(false);
        composer.q(true);
    }

    /**
     * The local tab: the download folder's files, filtered by the search text and sorted newest first
     * or by name, and the archive extractions that run, in a dialog of their own.
     */
    public static void localFilesPanel(HomeSizes sizes, List localFiles, String localKeyword, List extractTasks,
                                 ActionDispatcher setLocalKeyword, ActionDispatcher onLocalFileClick,
                                 ai.q_2 composer, int changed) {
        // The search field's state is remembered with a null key, so it is built once from the
        // first localKeyword, and later keyword changes from the view model do not reset what is
        // typed.
        final InputState search = (InputState) remember(composer, null, () -> new InputState(localKeyword));
        // Sort order and the task-dialog flag are local UI state only; the view model never sees
        // them, and their starting values come from InitialStateProvider.
        final ai.bb_2 sortState = (ai.bb_2) remember(composer, null, InitialStateProvider.recentSortState);
        final ai.bb_2 showTasks = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState7);
        // order is read once per composition, and the toggle lambda captures it, so a tap flips
        // from the order that is currently shown.
        final SortOrder order = (SortOrder) sortState.getValue();
        openColumn(composer, androidx.compose.foundation.layout.c_2.b, sizes.mediumGap);
        openRow(composer, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        text(composer, "本地文件", s.ao_2.a(), TEXT_COLOR, sizes.headingSize, true, 1);
        textButton(composer, () -> {
            // RECENT switches to NAME, and any other value switches back to RECENT, so the button
            // alternates between the two.
            sortState.setValue(order == SortOrder.RECENT ? SortOrder.NAME : SortOrder.RECENT);
            return Unit.INSTANCE;
        }, true, label(1419578049, order == SortOrder.RECENT ? "最近优先" : "按名称", composer));
        // The count is built into the label. For example, two running extractions show "解压任务（2）";
        // with none, the fixed extractTasksText label is used.
        textButton(composer, new StateActionLambda(5, showTasks), true, extractTasks.isEmpty()
                ? ComposeLambdas.extractTasksText : label(-1762802220, "解压任务（" + extractTasks.size() + "）", composer));
        composer.q(true);
        // Submitting only sends the text to setLocalKeyword. Filtering below uses the localKeyword
        // parameter, so the list changes once the new keyword comes back through the state.
        ui.HomeParts.inputEntry(search, "搜索本地文件", () -> {
            setLocalKeyword.invoke(search.getText());
            return Unit.INSTANCE;
        }, composer, 0);
        // Filtering copies into a new list, so the view model's localFiles list is never reordered
        // here.
        ArrayList shown = new ArrayList();
        for (Object item : localFiles) {
            // The match is a case-insensitive substring test on the name. For example, "rar"
            // matches "Photos.RAR".
            if (StringsKt.contains(((LocalFileItem) item).name, localKeyword, true)) {
                shown.add(item);
            }
        }
        // The view model lists folders first, then newest first; by name ignores case.
        if (order == SortOrder.NAME) {
            // Collections.sort is stable, so names equal ignoring case keep the view model's
            // order. Sorting by name uses the name alone, so folders and files are mixed.
            Collections.sort(shown, (a, b) -> ((LocalFileItem) a).name.compareToIgnoreCase(((LocalFileItem) b).name));
        }
        composer.au(-396580689);
        if (shown.isEmpty()) {
            // The message depends on the keyword: a blank keyword means the folder has no files,
            // and any other keyword means nothing matched.
            text(composer, StringsKt.isBlank(localKeyword) ? "暂无本地文件" : "没有匹配的文件", null, SECONDARY_COLOR,
                    sizes.bodySize, false, 0);
        } else {
            localList(shown, sizes, onLocalFileClick, composer);
        }
        composer.q(false);
        composer.q(true);
        composer.au(-1037850026);
        // The running-extractions dialog is emitted inside its own au group after the column, only
        // while showTasks is true.
        if (S1.TransferTab.getBooleanState(showTasks)) {
            // One close lambda serves both as the dialog's dismiss handler and as its close
            // button, so either way clears the same flag.
            StateActionLambda close = new StateActionLambda(4, showTasks);
            dialog(composer, close, aq.f_2.b(-1876519824, (Function2) (c, ch) -> {
                        textButton((ai.q_2) c, close, true, ComposeLambdas.closeText);
                        return Unit.INSTANCE;
                    }, composer), null, ComposeLambdas.runningExtractionsText,
                    aq.f_2.b(-527399931, new ArchiveScreenContent(3, extractTasks, sizes), composer));
        }
        composer.q(false);
    }

    /**
     * The cloud tab: where the list is, going up, search, refresh, the list itself (a tap opens a
     * folder or the file's dialog) and, unless it is a search result, loading the next page.
     */
    public static void cloudFilesPanel(AppUiState state, TaskActions refreshFiles, TaskActions goCloudParentFolder,
                                    TaskActions loadMoreCloudFiles, AuthViewModelAction refreshFilesCallback,
                                    ActionDispatcher setKeyword, ActionDispatcher onCloudFileClick, HomeSizes sizes,
                                    ai.q_2 composer, int changed) {
        // searching is set by the search button and cleared by the cancel action. It is remembered
        // with a null key, so it outlives keyword changes.
        final ai.bb_2 searching = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState3);
        // A keyword set from elsewhere (entering a folder clears it) starts the search box afresh.
        final InputState search = (InputState) remember(composer, state.keyword, () -> new InputState(state.keyword));
        // The search box stays open while a keyword is active, even after the flag is cleared, so
        // an active search always shows its box and cancel button.
        boolean searchShown = S1.TransferTab.getBooleanState(searching) || !StringsKt.isBlank(state.keyword);
        openColumn(composer, androidx.compose.foundation.layout.c_2.b, sizes.mediumGap);
        openRow(composer, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        text(composer, "云盘", s.ao_2.a(), TEXT_COLOR, sizes.headingSize, true, 1);
        // The parent button is enabled only when cloudFolderId is not 0; id 0 is shown as the root
        // below.
        textButton(composer, goCloudParentFolder, state.cloudFolderId != 0, ComposeLambdas.parentFolderText);
        // Opens the search box; while it is open its own button searches.
        composer.au(-2000306416);
        if (!searchShown) {
            textButton(composer, new StateActionLambda(5, searching), true, ComposeLambdas.searchText);
        }
        composer.q(false);
        // Refresh is disabled while a load runs, so repeated taps cannot start overlapping loads
        // from this button.
        textButton(composer, refreshFiles, !state.loading, ComposeLambdas.refreshText);
        composer.q(true);
        // The folder stack holds ids only, so a sub-folder is shown by its depth and id.
        String location = state.cloudFolderId == 0 ? "当前位置：根目录"
                : "当前位置：根目录 › 第 " + state.cloudFolderStack.size() + " 级子文件夹（ID " + state.cloudFolderId + "）";
        text(composer, location, null, SECONDARY_COLOR, sizes.captionSize, false, 1);
        composer.au(-693900969);
        if (searchShown) {
            // The field is disabled while loading. Submitting sets the keyword first and then
            // invokes refreshFilesCallback, in that order.
            ui.HomeParts.labeledInput("搜索云盘文件", !state.loading, search, sizes, () -> {
                setKeyword.invoke(search.getText());
                refreshFilesCallback.invoke();
                return Unit.INSTANCE;
            }, composer, 0);
            // Closes the box, empties it and the keyword, and lists the folder again.
            textButton(composer, new MultiActionLambda(setKeyword, refreshFiles, searching, search.text, 0), true,
                    ComposeLambdas.cancelText);
        }
        composer.q(false);
        composer.au(821629702);
        // The loading caption sits above the list and does not replace it, so a refresh keeps the
        // old files visible while it runs.
        if (state.loading) {
            text(composer, "正在加载…", null, SECONDARY_COLOR, sizes.captionSize, false, 1);
        }
        composer.q(false);
        // These values are copied to locals before the lazy-list lambda captures them, so the
        // lambda reads this composition's snapshot.
        final List files = state.files;
        // Paging is offered only when the server reports more and no keyword is active, so search
        // results never show a load-more row.
        final boolean pageMore = state.cloudHasMore && StringsKt.isBlank(state.keyword);
        final boolean loadingMore = state.cloudLoadingMore;
        composer.au(1723892329);
        // An empty list shows nothing while loading and a message afterwards: a blank keyword
        // means the folder is empty, otherwise nothing was found.
        if (files.isEmpty()) {
            composer.au(1915776330);
            if (!state.loading) {
                text(composer, StringsKt.isBlank(state.keyword) ? "这个文件夹是空的" : "没有找到相关文件", null,
                        SECONDARY_COLOR, sizes.bodySize, false, 0);
            }
            composer.q(false);
        } else {
            // The lazy content adds one row per cloud file and then, optionally, a single footer
            // item keyed "load-more".
            lazyColumn(sizes, (Function1) scope -> {
                LazyListScope list = (LazyListScope) scope;
                list.items(files, (Function4) (itemScope, item, c, ch) -> {
                    cloudRow((CloudFileItem) item, sizes, onCloudFileClick, (ai.q_2) c);
                    return Unit.INSTANCE;
                });
                if (pageMore) {
                    list.item("load-more", null, (Function3) (itemScope, c, ch) -> {
                        ai.q_2 itemComposer = (ai.q_2) c;
                        // The footer button is disabled while a page is loading, and its label
                        // switches to a changing "正在加载…" label during that time.
                        button(itemComposer, loadMoreCloudFiles, androidx.compose.foundation.layout.c_2.a, !loadingMore,
                                loadingMore ? label(-1314887044, "正在加载…", itemComposer) : ComposeLambdas.loadMoreText);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }, composer);
        }
        composer.q(false);
        composer.q(true);
    }

    /** The transfer tab: the same as S1.TransferTab.taskListContent, which it is under another name. */
    public static void transferPanel(HomeSizes sizes, List transferTasks, boolean vipActive, String uploadPageUrl,
                                    boolean uploadPageBusy, ActionDispatcher onTransferTaskAction,
                                    ActionDispatcher removeTransferTask, TaskActions clearTransferTasks,
                                    ActionDispatcher ensureUploadPageLoaded, TaskActions openFeedbackPage,
                                    TaskActions openVipPage, ai.q_2 composer, int changed, int changed1) {
        // All arguments, the changed flags included, are passed through unchanged.
        S1.TransferTab.taskListContent(sizes, transferTasks, vipActive, uploadPageUrl, uploadPageBusy,
                onTransferTaskAction, removeTransferTask, clearTransferTasks, ensureUploadPageLoaded, openFeedbackPage,
                openVipPage, composer, changed, changed1);
    }

    // Builds each local row's detail as "文件夹" for folders or the size label for files, followed by
    // " · " and formatTime(modifiedAt). A tap passes the item's path to onClick.
    private static void localList(final List items, final HomeSizes sizes, final ActionDispatcher onClick, ai.q_2 composer) {
        lazyColumn(sizes, (Function1) scope -> {
            ((LazyListScope) scope).items(items, (Function4) (itemScope, item, c, ch) -> {
                LocalFileItem file = (LocalFileItem) item;
                String kind = file.isDirectory ? "文件夹" : file.sizeLabel;
                fileRow((ai.q_2) c, sizes, file.isDirectory, file.name, kind + " · " + formatTime(file.modifiedAt),
                        SECONDARY_COLOR, () -> {
                            onClick.invoke(file.path);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
    }

    private static void cloudRow(final CloudFileItem item, HomeSizes sizes, final ActionDispatcher onClick, ai.q_2 composer) {
        // The cloud detail line starts with "文件夹" or the size label. The modified time is appended
        // only when it is not blank, because the cloud item carries it as text.
        String detail = item.isFolder ? "文件夹" : item.sizeLabel;
        if (!StringsKt.isBlank(item.modifiedAt)) {
            detail = detail + " · " + item.modifiedAt;
        }
        long detailColor = SECONDARY_COLOR;
        // Encrypted items get a suffix and a colour. Locked ones show "（未解锁）" in ERROR_COLOR,
        // unlocked ones show the plain label in ACCENT_COLOR, and all other rows stay
        // SECONDARY_COLOR.
        if (item.isE2ee) {
            detail = detail + (item.e2eeLocked ? " · 端到端加密（未解锁）" : " · 端到端加密");
            detailColor = item.e2eeLocked ? ERROR_COLOR : ACCENT_COLOR;
        }
        // Unlike local rows, a cloud row's tap passes the whole CloudFileItem, not a path.
        fileRow(composer, sizes, item.isFolder, item.name, detail, detailColor, () -> {
            onClick.invoke(item);
            return Unit.INSTANCE;
        });
    }

    // ------------------------------------------------------------------ dialogs

    /** The cloud file's dialog: size, encryption, download or open, play, save to one's own drive. */
    private static void fileDialog(AppUiState state, TaskActions dismiss, TaskActions primary, TaskActions play,
                                   TaskActions save, ai.q_2 composer) {
        // The au group wraps the null check, so the dialog's slots only exist while
        // state.fileDialog is set.
        composer.au(-1567767271);
        final FileActionDialogState dialog = state.fileDialog;
        if (dialog != null) {
            // The body slot builds a column with size, encryption, download path and busy notes.
            // Each optional line has its own au/q(false) pair.
            aq.a_2 text = aq.f_2.b(816822302, (Function2) (c, ch) -> {
                ai.q_2 dc = (ai.q_2) c;
                openColumn(dc, null, 8.0F);
                text(dc, "大小：" + dialog.fileSizeLabel, null, SECONDARY_COLOR, 14.0F, false, 1);
                dc.au(868207965);
                if (dialog.isE2ee) {
                    text(dc, "端到端加密文件", null, ACCENT_COLOR, 14.0F, false, 1);
                }
                dc.q(false);
                dc.au(1475291067);
                // The local path may take up to three lines, because full download paths are long.
                if (dialog.downloaded) {
                    text(dc, "已下载：" + dialog.localPath, null, SECONDARY_COLOR, 12.0F, false, 3);
                }
                dc.q(false);
                dc.au(-1298591270);
                if (dialog.busy) {
                    text(dc, "正在处理，请稍候…", null, SECONDARY_COLOR, 12.0F, false, 1);
                }
                dc.q(false);
                openRow(dc, null, 8.0F);
                dc.au(-1502551912);
                // Online play is offered only for videos and is disabled while the dialog is busy,
                // like the other actions.
                if (dialog.isVideo) {
                    textButton(dc, play, !dialog.busy, ComposeLambdas.playOnlineText);
                }
                dc.q(false);
                dc.au(123352306);
                // The save button's content comes from ArchiveScreenContent variant 1, which gets
                // both the save action and the dialog state.
                if (dialog.allowSave) {
                    aq.f_2.b(-1202783990, new ArchiveScreenContent(1, save, dialog), dc).invoke(dc, 0);
                }
                dc.q(false);
                // The two q(true) calls close the button row and then the body column, in that
                // order.
                dc.q(true);
                dc.q(true);
                return Unit.INSTANCE;
            }, composer);
            // The confirm slot's label follows the download state: "open" once downloaded,
            // "download" before, and the same primary action is used either way.
            aq.a_2 confirm = aq.f_2.b(-2096304035, (Function2) (c, ch) -> {
                textButton((ai.q_2) c, primary, !dialog.busy,
                        dialog.downloaded ? ComposeLambdas.openText : ComposeLambdas.downloadText);
                return Unit.INSTANCE;
            }, composer);
            // The file name is the title. The dismiss callback is used both for outside dismissal
            // and for the dismiss-slot button.
            dialog(composer, dismiss, confirm, aq.f_2.b(-673316532, new ActionButton(dismiss, 2), composer),
                    label(-1001404679, dialog.fileName, composer), text);
        }
        composer.q(false);
    }

    /**
     * The local file's dialog: open, send, delete (after a confirmation), and for an archive the
     * password and extraction.
     */
    private static void localFileDialog(AppUiState state, TaskActions dismiss, TaskActions open,
                                        final ActionDispatcher setPassword, final TaskActions extract,
                                        TaskActions delete, final ActionDispatcher share, ai.q_2 composer) {
        composer.au(-328986497);
        final LocalFileDialogState dialog = state.localFileDialog;
        // When the dialog state is null, nothing inside the group is composed, including the
        // remembered delete flag.
        if (dialog != null) {
            // Remembered inside this group, so each opening of the dialog starts unconfirmed.
            final ai.bb_2 confirmDelete = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState4);
            aq.a_2 text = aq.f_2.b(-528598575, (Function2) (c, ch) -> {
                ai.q_2 dc = (ai.q_2) c;
                openColumn(dc, null, 8.0F);
                text(dc, dialog.name, null, TEXT_COLOR, 15.0F, true, 2);
                text(dc, dialog.path, null, SECONDARY_COLOR, 12.0F, false, 3);
                dc.au(1681341053);
                // Archives add a password field, its error line and the extraction output path.
                // Other files skip all three.
                if (dialog.isArchive) {
                    ComposeLambdas.extractPasswordText.invoke(dc, 0);
                    // The field shows dialog.password and hands each edit to setPassword, so the
                    // text shown is whatever the state holds.
                    Composables.TextField(dialog.password, setPassword, fieldModifier(), "没有密码可不填", true, 7, true, dc);
                    dc.au(-445542948);
                    if (!StringsKt.isBlank(dialog.passwordError)) {
                        text(dc, dialog.passwordError, null, ERROR_COLOR, 12.0F, false, 2);
                    }
                    dc.q(false);
                    dc.au(2039446029);
                    if (dialog.hasExtractedOutput) {
                        text(dc, "已解压到：" + dialog.extractedDirPath, null, SECONDARY_COLOR, 12.0F, false, 3);
                    }
                    dc.q(false);
                }
                dc.q(false);
                dc.au(1144500311);
                if (dialog.busy) {
                    text(dc, "正在处理，请稍候…", null, SECONDARY_COLOR, 12.0F, false, 1);
                }
                dc.q(false);
                openRow(dc, null, 8.0F);
                // Send passes the file's path to share and is disabled while busy, like extract
                // and open.
                textButton(dc, () -> {
                    share.invoke(dialog.path);
                    return Unit.INSTANCE;
                }, !dialog.busy, ComposeLambdas.sendText);
                // The delete button comes from ArchiveScreenContent variant 2, which gets the
                // confirmDelete flag and the dialog state.
                aq.f_2.b(-858801217, new ArchiveScreenContent(2, confirmDelete, dialog), dc).invoke(dc, 0);
                dc.au(1135151976);
                if (dialog.isArchive) {
                    textButton(dc, extract, !dialog.busy, ComposeLambdas.extractText);
                }
                dc.q(false);
                dc.q(true);
                dc.q(true);
                return Unit.INSTANCE;
            }, composer);
            aq.a_2 confirm = aq.f_2.b(-1152257024, (Function2) (c, ch) -> {
                textButton((ai.q_2) c, open, !dialog.busy, ComposeLambdas.openText);
                return Unit.INSTANCE;
            }, composer);
            // The title is the fixed local-file label. The file's name appears in the body
            // instead.
            dialog(composer, dismiss, confirm, aq.f_2.b(-231699034, new ActionButton(dismiss, 2), composer),
                    ComposeLambdas.localFileText, text);
            composer.au(-352352457);
            // The confirmation is emitted after the file dialog while confirmDelete is true, so
            // both dialogs are present at the same time.
            if (S1.TransferTab.getBooleanState(confirmDelete)) {
                confirmDialog(confirmDelete, delete, ComposeLambdas.confirmDeleteText, ComposeLambdas.deleteFileWarningText, composer);
            }
            composer.q(false);
        }
        composer.q(false);
    }

    /** The local folder's dialog: open it in the folder viewer, or delete it after a confirmation. */
    private static void localFolderDialog(AppUiState state, TaskActions dismiss, TaskActions open, TaskActions delete,
                                          ai.q_2 composer) {
        composer.au(380142078);
        final LocalFolderDialogState dialog = state.localFolderDialog;
        if (dialog != null) {
            // Like the file dialog, the flag is remembered inside the null-check group, so each
            // opening of the folder dialog starts unconfirmed.
            final ai.bb_2 confirmDelete = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState5);
            aq.a_2 text = aq.f_2.b(-1738981893, (Function2) (c, ch) -> {
                ai.q_2 dc = (ai.q_2) c;
                openColumn(dc, null, 8.0F);
                text(dc, dialog.name, null, TEXT_COLOR, 15.0F, true, 2);
                text(dc, dialog.path, null, SECONDARY_COLOR, 12.0F, false, 3);
                // The delete button only raises confirmDelete. The actual delete runs from the
                // confirmation dialog.
                textButton(dc, new StateActionLambda(5, confirmDelete), true, ComposeLambdas.deleteFolderText);
                dc.q(true);
                return Unit.INSTANCE;
            }, composer);
            // Confirm opens the folder through ActionButton variant 3, and the dismiss slot uses
            // variant 2 with the dismiss callback.
            dialog(composer, dismiss, aq.f_2.b(-600591492, new ActionButton(open, 3), composer),
                    aq.f_2.b(21145398, new ActionButton(dismiss, 2), composer), ComposeLambdas.folderText, text);
            composer.au(894114906);
            if (S1.TransferTab.getBooleanState(confirmDelete)) {
                confirmDialog(confirmDelete, delete, ComposeLambdas.confirmDeleteText2, ComposeLambdas.deleteFolderWarningText, composer);
            }
            composer.q(false);
        }
        composer.q(false);
    }

    /** "Delete?": confirming runs delete (which also closes the dialog behind), cancelling closes it. */
    private static void confirmDialog(ai.bb_2 confirmState, TaskActions delete, Function2 title, Function2 text,
                                      ai.q_2 composer) {
        // The same cancel lambda clears confirmState from both outside dismissal and the cancel
        // button.
        final StateActionLambda cancel = new StateActionLambda(4, confirmState);
        // Confirm runs delete directly through ActionButton variant 0. This dialog does not clear
        // confirmState itself.
        dialog(composer, cancel, aq.f_2.b(-1877012778, new ActionButton(delete, 0), composer),
                aq.f_2.b(-1544510146, (Function2) (c, ch) -> {
                    textButton((ai.q_2) c, cancel, true, ComposeLambdas.cancelText);
                    return Unit.INSTANCE;
                }, composer), title, text);
    }

    /**
     * The extraction's progress (unless it runs in the background: cancel or send it there) and its
     * result (open the output folder when there is one).
     */
    private static void extractDialogs(AppUiState state, final TaskActions confirmResult, TaskActions dismissResult,
                                       final TaskActions cancel, final TaskActions runInBackground, ai.q_2 composer) {
        composer.au(316414826);
        // The progress dialog shows only while extraction is visible and not already in the
        // background. Its onDismiss is runInBackground, so tapping outside moves it to the
        // background instead of cancelling.
        if (state.extractProgressVisible && !state.extractProgressInBackground) {
            dialog(composer, runInBackground, aq.f_2.b(1046906618, (Function2) (c, ch) -> {
                        textButton((ai.q_2) c, runInBackground, true, ComposeLambdas.runInBackgroundText);
                        return Unit.INSTANCE;
                    }, composer), aq.f_2.b(-638042024, (Function2) (c, ch) -> {
                        textButton((ai.q_2) c, cancel, true, ComposeLambdas.cancelExtractText);
                        return Unit.INSTANCE;
                    }, composer), ComposeLambdas.extractingText,
                    aq.f_2.b(1996997022, new ProgressFooter(state, 1), composer));
        }
        composer.q(false);
        composer.au(1441727966);
        if (!StringsKt.isBlank(state.extractResultMessage)) {
            // The body is built once and shared by both result variants.
            aq.a_2 text = aq.f_2.b(-1245188557, new ProgressFooter(state, 0), composer);
            // With an output folder, confirm opens it and a separate button dismisses. Without
            // one, only a confirm button is shown, and it dismisses.
            if (!StringsKt.isBlank(state.extractResultFolderPath)) {
                composer.au(343631295);
                dialog(composer, dismissResult, aq.f_2.b(-1383846887, (Function2) (c, ch) -> {
                            textButton((ai.q_2) c, confirmResult, true, ComposeLambdas.openFolderText);
                            return Unit.INSTANCE;
                        }, composer), aq.f_2.b(2018071037, new ActionButton(dismissResult, 2), composer),
                        ComposeLambdas.promptText, text);
                composer.q(false);
            } else {
                composer.au(-251153036);
                // Passing null for the dismiss slot makes the dialog helper use its other flag
                // value.
                dialog(composer, dismissResult, aq.f_2.b(-1789477473, new ActionButton(dismissResult, 0), composer),
                        null, ComposeLambdas.promptText, text);
                composer.q(false);
            }
        }
        composer.q(false);
    }

    /** End-to-end encryption unlock with the login password. */
    private static void e2eeUnlockDialog(final AppUiState state, final ActionDispatcher setPassword,
                                         final TaskActions unlock, TaskActions dismiss, ai.q_2 composer) {
        composer.au(452697169);
        // The unlock dialog depends only on e2eeUnlockDialogVisible. Its status text, password,
        // error and busy flag are read from the same state snapshot.
        if (state.e2eeUnlockDialogVisible) {
            aq.a_2 text = aq.f_2.b(-1483827531, (Function2) (c, ch) -> {
                ai.q_2 dc = (ai.q_2) c;
                openColumn(dc, null, 8.0F);
                text(dc, state.e2eeStatus.message, null, SECONDARY_COLOR, 14.0F, false, 3);
                // The password field shows state.e2eePassword and sends edits to setPassword, like
                // the archive password field.
                Composables.TextField(state.e2eePassword, setPassword, fieldModifier(), "登录密码", true, 7, true, dc);
                dc.au(-1623403060);
                if (!StringsKt.isBlank(state.e2eeUnlockError)) {
                    text(dc, state.e2eeUnlockError, null, ERROR_COLOR, 12.0F, false, 3);
                }
                dc.q(false);
                dc.au(968619162);
                if (state.e2eeBusy) {
                    text(dc, "正在解锁，请稍候…", null, SECONDARY_COLOR, 12.0F, false, 1);
                }
                dc.q(false);
                dc.q(true);
                return Unit.INSTANCE;
            }, composer);
            // Unlock is disabled while e2eeBusy, so a second unlock cannot start from this button
            // during one attempt.
            dialog(composer, dismiss, aq.f_2.b(-597825093, (Function2) (c, ch) -> {
                        textButton((ai.q_2) c, unlock, !state.e2eeBusy, ComposeLambdas.unlockText);
                        return Unit.INSTANCE;
                    }, composer), aq.f_2.b(-1178884110, new ActionButton(dismiss, 1), composer),
                    ComposeLambdas.unlockE2eeText, text);
        }
        composer.q(false);
    }

    // ------------------------------------------------------------------ inline viewers

    /** The video player: an ExoPlayer for the url (released when it leaves), its speed and close. */
    private static void videoViewer(final String url, String title, TaskActions close, ai.q_2 composer) {
        // newPlayer needs a Context, which is read from the composition here, before the player is
        // remembered.
        final Context context = (Context) composer.l(bt.as_2.b);
        // The player is remembered per url, so a new url builds a new player and an unchanged url
        // keeps the current one.
        final ExoPlayer player = (ExoPlayer) remember(composer, url, () -> newPlayer(context, MediaItem.fromUri(url)));
        ai.d_2.c(player, new PlayerViewLambda(player, 0), composer);
        final ai.bb_2 speedLabel = (ai.bb_2) remember(composer, null, InitialStateProvider.speedLabelState);
        final ai.bb_2 choosing = (ai.bb_2) remember(composer, null, InitialStateProvider.falseState6);
        // weightFill lets the viewer take the column's remaining height, and the player view
        // inside takes what the header and speed row leave.
        openColumn(composer, weightFill(), 8.0F);
        viewerHeader(title, close, composer);
        androidx.compose.ui.viewinterop.a_2.a(new PlayerViewLambda(player, 1), weightFill(),
                new PlayerViewLambda(player, 2), composer, 0);
        openRow(composer, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16.0F, 0.0F),
                8.0F);
        text(composer, "播放倍速", null, SECONDARY_COLOR, 14.0F, false, 1);
        textButton(composer, new StateActionLambda(5, choosing), true,
                label(-1299198105, (String) speedLabel.getValue(), composer));
        composer.q(true);
        composer.q(true);
        composer.au(-230977354);
        // The speed picker is a dialog with one button per SPEEDS entry. Picking one sets the
        // player's speed and the label, and clears the flag.
        if (S1.TransferTab.getBooleanState(choosing)) {
            final StateActionLambda cancel = new StateActionLambda(4, choosing);
            aq.a_2 speeds = aq.f_2.b(-1682841024, (Function2) (c, ch) -> {
                ai.q_2 dc = (ai.q_2) c;
                openColumn(dc, null, 0.0F);
                for (final String speed : SPEEDS) {
                    textButton(dc, () -> {
                        // The last character is stripped before parsing. For example, "0.5x" gives
                        // substring "0.5" and speed 0.5f.
                        player.setPlaybackSpeed(Float.parseFloat(speed.substring(0, speed.length() - 1)));
                        speedLabel.setValue(speed);
                        choosing.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, true, label(966973261, speed, dc));
                }
                dc.q(true);
                return Unit.INSTANCE;
            }, composer);
            // The only button is cancel, in the confirm slot; the dismiss slot is null.
            dialog(composer, cancel, aq.f_2.b(-1162070461, (Function2) (c, ch) -> {
                textButton((ai.q_2) c, cancel, true, ComposeLambdas.cancelText);
                return Unit.INSTANCE;
            }, composer), null, ComposeLambdas.playbackSpeedText, speeds);
        }
        composer.q(false);
    }

    /** The audio player: an ExoPlayer for the file, in a player view with its video area hidden. */
    private static void audioViewer(final String path, String title, TaskActions close, ai.q_2 composer) {
        final Context context = (Context) composer.l(bt.as_2.b);
        // The local path becomes a file Uri, and the player is remembered per path, so reopening
        // the same file keeps its player.
        final ExoPlayer player = (ExoPlayer) remember(composer, path,
                () -> newPlayer(context, MediaItem.fromUri(Uri.fromFile(new File(path)))));
        ai.d_2.c(player, new PlayerViewLambda(player, 0), composer);
        openColumn(composer, weightFill(), 8.0F);
        viewerHeader(title, close, composer);
        // Unlike the video view, this view uses the size argument 200.0F instead of weightFill,
        // and PlayerViewLambda variant 3 in its third argument.
        androidx.compose.ui.viewinterop.a_2.a(new PlayerViewLambda(player, 1),
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 200.0F),
                new PlayerViewLambda(player, 3), composer, 0);
        composer.q(true);
    }

    /** The image viewer: the picture decoded from the file, fitted into the screen. */
    private static void imageViewer(final String path, String title, TaskActions close, ai.q_2 composer) {
        // The decode runs once per path. BitmapFactory.decodeFile returns null when the file
        // cannot be decoded, and that null is held in the state and shown as an error.
        ai.bb_2 bitmap = (ai.bb_2) remember(composer, path, () -> ai.d_2.aj(BitmapFactory.decodeFile(path), ai.av_2.s));
        openColumn(composer, weightFill(), 8.0F);
        viewerHeader(title, close, composer);
        composer.au(110556092);
        if (bitmap.getValue() == null) {
            text(composer, "无法显示该图片", null, ERROR_COLOR, 14.0F, false, 0);
        } else {
            androidx.compose.ui.viewinterop.a_2.a(ImageViewLambda.imageFactory, weightFill(),
                    new FileChooserLambda(1, bitmap), composer, 0);
        }
        composer.q(false);
        composer.q(true);
    }

    /** The pdf viewer: one page at a time, drawn on white, with the previous and next page. */
    private static void pdfViewer(final String path, String title, TaskActions close, ai.q_2 composer) {
        // The page index is remembered per path, so opening another pdf starts from a fresh state
        // from InitialStateProvider.zeroState.
        final ai.bb_2 pageState = (ai.bb_2) remember(composer, path, InitialStateProvider.zeroState);
        final int index = ((Integer) pageState.getValue()).intValue();
        // Pages are rendered at the display's width in pixels, and the height follows the page's
        // aspect ratio.
        final int width = ((Context) composer.l(bt.as_2.b)).getResources().getDisplayMetrics().widthPixels;
        // The key combines path and index, for example "/docs/a.pdf#3". Each page change renders
        // again, and only the page being shown is kept.
        PdfPage page = (PdfPage) remember(composer, path + "#" + index, () -> renderPdfPage(path, index, width));
        openColumn(composer, weightFill(), 8.0F);
        viewerHeader(title, close, composer);
        composer.au(632527243);
        // A null bitmap covers both a file that could not be opened and a document with no pages.
        if (page.bitmap == null) {
            text(composer, "无法打开该 PDF 文件", null, ERROR_COLOR, 14.0F, false, 0);
        } else {
            final int count = page.count;
            openRow(composer, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16.0F, 0.0F),
                    8.0F);
            // Previous is enabled only above index 0, and next only below count - 1. For example,
            // with 5 pages and index 4, next is disabled and the text reads "第 5 / 5 页".
            textButton(composer, () -> {
                pageState.setValue(Integer.valueOf(index - 1));
                return Unit.INSTANCE;
            }, index > 0, label(-2118770791, "上一页", composer));
            text(composer, "第 " + (index + 1) + " / " + count + " 页", null, SECONDARY_COLOR, 14.0F, false, 1);
            textButton(composer, () -> {
                pageState.setValue(Integer.valueOf(index + 1));
                return Unit.INSTANCE;
            }, index < count - 1, label(486056337, "下一页", composer));
            composer.q(true);
            // The white image factory is used here, unlike the image viewer, so the page shows on
            // a white view as well as on its erased bitmap.
            androidx.compose.ui.viewinterop.a_2.a(ImageViewLambda.whiteImageFactory, weightFill(),
                    new FileChooserLambda(1, page.bitmap), composer, 0);
        }
        composer.q(false);
        composer.q(true);
    }

    /** The text viewer: the file's text, scrolling. */
    private static void textViewer(final String path, String title, AuthViewModelAction close, ai.q_2 composer) {
        // The text is read once per path. readText returns null on any failure, and that null is
        // shown as the error line.
        final String content = (String) remember(composer, path, () -> readText(path));
        openColumn(composer, weightFill(), 8.0F);
        viewerHeader(title, close, composer);
        composer.au(1756002726);
        if (content == null) {
            text(composer, "无法读取该文件", null, ERROR_COLOR, 14.0F, false, 0);
        } else {
            // Long files scroll inside the remaining height, and the whole text is passed to one
            // text call with no line limit.
            Composables.ScrollColumn(androidx.compose.foundation.layout.b_2.d(weightFill(), 16.0F, 8.0F), new s.g(0.0F),
                    au.b_2.z, (Function2) (c, ch) -> {
                        text((ai.q_2) c, content, null, TEXT_COLOR, 14.0F, false, 0);
                        return Unit.INSTANCE;
                    }, composer);
        }
        composer.q(false);
        composer.q(true);
    }

    // Taking FunctionReferenceImpl lets the TaskActions closers of most viewers and the
    // AuthViewModelAction closer of the text viewer share one header.
    private static void viewerHeader(String title, FunctionReferenceImpl close, ai.q_2 composer) {
        openRow(composer, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16.0F, 8.0F),
                8.0F);
        text(composer, title, s.ao_2.a(), TEXT_COLOR, 17.0F, true, 1);
        // The close button uses ActionButton variant 2, the same variant as the dialogs' dismiss
        // buttons.
        new ActionButton(close, 2).invoke(composer, 0);
        composer.q(true);
    }

    // Builds, loads and prepares the player with playWhenReady set, so playback starts once media
    // is ready. Releasing it is left to the caller.
    private static ExoPlayer newPlayer(Context context, MediaItem item) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setMediaItem(item);
        player.prepare();
        player.setPlayWhenReady(true);
        return player;
    }

    /** One rendered pdf page and the document's page count (0 and no bitmap when it cannot be read). */
    private static final class PdfPage {
        /**
         * The document's total page count; 0 when the file could not be rendered.
         */
        final int count;
        /**
         * The rendered page wrapped for composition, or null when rendering failed or the document
         * is empty.
         */
        final ai.bb_2 bitmap;

        PdfPage(int count, Bitmap bitmap) {
            this.count = count;
            // A null bitmap stays null, so callers test page.bitmap before drawing.
            this.bitmap = bitmap == null ? null : ai.d_2.aj(bitmap, ai.av_2.s);
        }
    }

    // The file descriptor and renderer are both closed by try-with-resources, whatever path
    // returns.
    private static PdfPage renderPdfPage(String path, int index, int width) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int count = renderer.getPageCount();
            if (count == 0) {
                return new PdfPage(0, null);
            }
            // The index is clamped into range. For example, index 7 with 5 pages opens page 4, and
            // a negative index opens page 0.
            try (PdfRenderer.Page page = renderer.openPage(Math.max(0, Math.min(index, count - 1)))) {
                // The height keeps the page's aspect ratio. For example, width 1080 and a 612 x
                // 792 page give 1080 * 792 / 612 = 1397. The max(1, …) guards stop a zero width or
                // height.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The bitmap is painted white before rendering, because the render leaves areas
                // the page does not paint transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return new PdfPage(count, bitmap);
            }
        } catch (Exception e) {
            // Any failure, from opening the file to rendering, gives the same empty result as a
            // zero-page document.
            return new PdfPage(0, null);
        }
    }

    private static String readText(String path) {
        try {
            // The whole file is read into memory and decoded as UTF-8. Malformed bytes are
            // replaced, not rejected, so only I/O errors lead to null.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ shared helpers

    /**
     * Opens a layout node with policy and modifier, as the composable bodies do; the caller emits
     * its children and closes it with composer.q(true).
     */
    public static void openNode(ai.q_2 composer, bq.ag_2 policy, au.o_2 modifier) {
        // The key hash and local map are read before the node is started, and are written into it
        // further down.
        int keyHash = composer.ap;
        ai.bm_2 localMap = composer.n();
        // A null modifier is replaced by au.l_2.b, which is why callers can pass null.
        au.o_2 materialized = au.a_2.d(composer, modifier == null ? au.l_2.b : modifier);
        bs.n_2 factory = bs.i_2.b;
        if (!(composer.a instanceof ai.e_2)) {
            ai.d_2.af();
            throw null;
        }
        composer.ax();
        if (composer.ao) {
            composer.m(factory);
        } else {
            composer.bg();
        }
        ai.d_2.aq(composer, bs.i_2.e, policy);
        ai.d_2.aq(composer, bs.i_2.d, localMap);
        // The key hash is written only when composer.ao is set or the value stored with the node
        // differs from keyHash; otherwise that write is skipped.
        if (composer.ao || !kotlin.jvm.internal.Intrinsics.areEqual(composer.ak(), Integer.valueOf(keyHash))) {
            k.q_2.g(keyHash, composer, keyHash, bs.i_2.f);
        }
        // The modifier is the last of the four values written into the node. After this, the
        // caller emits children and closes the node.
        ai.d_2.aq(composer, bs.i_2.c, materialized);
    }

    /** Opens a Column (top, start-aligned) with spacing dp between its children. */
    public static void openColumn(ai.q_2 composer, au.o_2 modifier, float spacing) {
        // Spacing is in dp and goes through s.g(spacing) into the column's policy, which is then
        // passed to openNode with the modifier.
        openNode(composer, s.t_2.a(new s.g(spacing), au.b_2.z, composer, 0), modifier);
    }

    /** Opens a Row (start, centred vertically) with spacing dp between its children. */
    public static void openRow(ai.q_2 composer, au.o_2 modifier, float spacing) {
        // Same as openColumn, but builds a row policy with au.b_2.x and the flag value 48.
        openNode(composer, s.am_2.a(new s.g(spacing), au.b_2.x, composer, 48), modifier);
    }

    /** weight(1f) and fillMaxWidth: the rest of a column's height. */
    public static au.o_2 weightFill() {
        // Used wherever a child should take what is left of a column, as the tab content, viewers
        // and lazy lists do.
        return s.ao_2.a().e(androidx.compose.foundation.layout.c_2.a);
    }

    /** A text field's look: full width, on the card colour, rounded. */
    public static au.o_2 fieldModifier() {
        FillElement fill = androidx.compose.foundation.layout.c_2.a;
        // Field padding is passed as 12 and 10, on a rounded background with corner value 8 and
        // CARD_COLOR.
        return androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(fill, CARD_COLOR, x.e_2.a(8)),
                12.0F, 10.0F);
    }

    /**
     * Text in color at size sp, bold or not; maxLines 0 is no limit, more cuts it off with an
     * ellipsis.
     */
    public static void text(ai.q_2 composer, String text, au.o_2 modifier, long color, float size, boolean bold,
                            int maxLines) {
        // Bits of the $default mask cleared for what is given: text, color and size always.
        int mask = 131070 & ~(4 | 8);
        if (modifier != null) {
            mask &= ~2;
        }
        if (bold) {
            mask &= ~32;
        }
        if (maxLines > 0) {
            mask &= ~((1 << 11) | (1 << 13));
        }
        // Bold passes ch.k_2.s and plain passes null. maxLines 0 keeps its default bits set, so no
        // limit applies.
        af.bh_2.b(text, modifier, color, S1.l_2.ax(size, 4294967296L), null, bold ? ch.k_2.s : null, null, 0L, null,
                null, 0L, 2, false, maxLines, 0, null, null, composer, 0, 0, mask);
    }

    /** A button label with text that changes (fixed labels are the ComposeLambdas blocks). */
    public static aq.a_2 label(int key, String text, ai.q_2 composer) {
        return aq.f_2.b(key, new ComposeContents.Label(text), composer);
    }

    public static void textButton(ai.q_2 composer, Function0 onClick, boolean enabled, Function3 content) {
        // Only onClick, enabled and content are passed; every other parameter is left to the 506
        // default mask.
        af.au_2.e(onClick, null, enabled, null, null, null, null, null, content, composer, 805306368, 506);
    }

    public static void button(ai.q_2 composer, Function0 onClick, au.o_2 modifier, boolean enabled, Function3 content) {
        // The mask drops from 506 to 504, a difference of 2, only when a modifier is given, in the
        // same way text clears bit 2 for a modifier.
        af.au_2.b(onClick, modifier, enabled, null, null, null, null, null, content, composer, 805306368,
                modifier == null ? 506 : 504);
    }

    /** An AlertDialog; without dismiss only the confirm slot has buttons. */
    public static void dialog(ai.q_2 composer, Function0 onDismiss, Function2 confirm, Function2 dismiss,
                              Function2 title, Function2 text) {
        // The mask changes from 16284 to 16276, a difference of 8, only when a dismiss slot is
        // given, so a null dismiss keeps its default.
        af.au_2.a(onDismiss, confirm, null, dismiss, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0,
                0, dismiss == null ? 16284 : 16276);
    }

    /** A LazyColumn taking the rest of the height, its items spaced by the small gap. */
    public static void lazyColumn(HomeSizes sizes, Function1 content, ai.q_2 composer) {
        // The list takes the remaining height through weightFill and spaces its items by
        // sizes.smallGap.
        dj.v_2.a(weightFill(), null, null, false, new s.g(sizes.smallGap), null, null, false, content, composer, 0, 238);
    }

    /** remember(key) { calculation() } in the composer's slots. */
    public static Object remember(ai.q_2 composer, Object key, Function0 calculation) {
        // The calculation runs only when composer.g(key) returns true or the stored slot holds the
        // ai.m_2.a marker. The new value is then stored with bd; otherwise the stored value is
        // returned as is.
        boolean changed = composer.g(key);
        Object value = composer.ak();
        if (changed || value == ai.m_2.a) {
            value = calculation.invoke();
            composer.bd(value);
        }
        return value;
    }

    /** A tappable file row: folder or file icon, the name, and a detail line in detailColor. */
    public static void fileRow(ai.q_2 composer, HomeSizes sizes, boolean folder, String name, String detail,
                               long detailColor, Function0 onClick) {
        // The row's card background, its click handler and its padding (largeGap and mediumGap)
        // are stacked into one modifier before the row is opened.
        au.o_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, CARD_COLOR,
                x.e_2.a(8));
        au.o_2 modifier = androidx.compose.foundation.layout.b_2.d(
                androidx.compose.foundation.a_2.d(background, false, null, onClick, 7), sizes.largeGap, sizes.mediumGap);
        openRow(composer, modifier, sizes.mediumGap);
        // The icon and its description follow the folder flag: folder icon, "文件夹" and
        // FOLDER_COLOR, or file icon, "文件" and FILE_COLOR.
        af.ah_2.a(folder ? folderIcon() : fileIcon(), folder ? "文件夹" : "文件",
                androidx.compose.foundation.layout.c_2.f(au.l_2.b, sizes.largeIconSize), folder ? FOLDER_COLOR : FILE_COLOR,
                composer, 48);
        openColumn(composer, s.ao_2.a(), 2.0F);
        text(composer, name, null, TEXT_COLOR, sizes.bodySize, false, 1);
        text(composer, detail, null, detailColor, sizes.captionSize, false, 1);
        // The first q(true) closes the name/detail column and the second closes the row, matching
        // the two opens above.
        composer.q(true);
        composer.q(true);
    }

    public static String formatTime(long millis) {
        // A new formatter is made for each call. It uses the default locale and time zone,
        // producing year-month-day and 24-hour minutes.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    private static boolean hasText(String value) {
        // Null is rejected first, because isBlank needs a non-null argument.
        return value != null && !StringsKt.isBlank(value);
    }

    /** A placeholder icon: one solid polygon through the given (x, y) points of a 24 x 24 grid. */
    public static bh.d_2 placeholderIcon(String name, float... points) {
        // Points are read as (x, y) pairs, so the array must hold an even count of at least two.
        // The folder's 12 numbers give six vertices and the file's 10 give five.
        bh.c_2 builder = new bh.c_2(name);
        G.c_2 path = new G.c_2(3);
        path.p(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.n(points[i], points[i + 1]);
        }
        // The path is closed after the last pair, so the polygon ends back at its first point.
        path.h();
        bh.c_2.a(builder, path.n, new bb.an_2(bb.t_2.b));
        return builder.b();
    }

    /** Placeholder folder icon: one solid folder outline. */
    public static bh.d_2 folderIcon() {
        // Built on the first call and kept in the static field, so every row after that reuses the
        // same icon.
        if (folderIcon == null) {
            folderIcon = placeholderIcon("Placeholder.Folder", 2, 5, 9, 5, 11, 7, 22, 7, 22, 19, 2, 19);
        }
        return folderIcon;
    }

    /** Placeholder file icon: one solid page with a folded corner. */
    public static bh.d_2 fileIcon() {
        // Same lazy caching as folderIcon, with five vertices: a page whose top-right corner is
        // cut off.
        if (fileIcon == null) {
            fileIcon = placeholderIcon("Placeholder.File", 5, 2, 14, 2, 19, 7, 19, 22, 5, 22);
        }
        return fileIcon;
    }
}
