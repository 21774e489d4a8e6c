/*
 * Lays out the home screen from a constraints scope. It first derives a HomeSizes set from the
 * scope's width and height, then builds two nested layout nodes: an outer one with a FillElement
 * modifier and an inner box with a LayoutWeightElement and the computed padding. The inner box
 * holds one panel picked by state.activeTab, and the tab bar follows it in the outer node. Each
 * callback field is cast back to its constructor type and forwarded to the panel that needs it.
 * For the transfer panel it first works out whether userInfo.vipEndTime lies in the future.
 */
package app.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.model.UserInfo;
import app.action.ActionDispatcher;
import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.download.AppUiState;
import app.ui.HomeComposables;

import ui.HomeParts;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class HomeTabContent extends Lambda implements Function3 {
    /**
     * Read on each invoke for the active tab, file lists, user info and transfer data; this class
     * never writes it.
     */
    public final AppUiState state;
    /**
     * The callback fields are stored as Function0 or Function1 and cast back to the constructor's
     * types at each call site, so changing a parameter type means changing its cast as well.
     */
    public final Function1 setActiveTab;
    public final Function0 closeFolderViewer;
    public final Function1 onLocalFileClick;
    public final Function1 setLocalKeyword;
    public final Function0 refreshFiles;
    public final Function0 goCloudParentFolder;
    public final Function0 loadMoreCloudFiles;
    public final Function0 refreshFilesCallback;
    public final Function1 setKeyword;
    public final Function1 onCloudFileClick;
    public final Function1 onTransferTaskAction;
    public final Function1 removeTransferTask;
    public final Function0 clearTransferTasks;
    public final Function1 ensureUploadPageLoaded;
    public final Function0 openFeedbackPage;
    public final Function0 openVipPage;
    public final Function0 logout;
    public final Function0 refreshUserInfo;
    public final Function0 showE2eeUnlockDialog;
    public final Function0 unlockE2eeWithSavedKey;
    public final Function0 lockE2ee;
    public final Function0 forgetSavedKey;

    public HomeTabContent(AppUiState state, ActionDispatcher setActiveTab, TaskActions closeFolderViewer, ActionDispatcher onLocalFileClick, ActionDispatcher setLocalKeyword, TaskActions refreshFiles, TaskActions goCloudParentFolder, TaskActions loadMoreCloudFiles, AuthViewModelAction refreshFilesCallback, ActionDispatcher setKeyword, ActionDispatcher onCloudFileClick, ActionDispatcher onTransferTaskAction,
                    ActionDispatcher removeTransferTask, TaskActions clearTransferTasks, ActionDispatcher ensureUploadPageLoaded, TaskActions openFeedbackPage, TaskActions openVipPage, AuthViewModelAction logout, AuthViewModelAction refreshUserInfo, TaskActions showE2eeUnlockDialog, TaskActions unlockE2eeWithSavedKey, ActivityAction lockE2ee, ActivityAction forgetSavedKey) {
        super(3);
        this.state = state;
        this.setActiveTab = setActiveTab;
        this.closeFolderViewer = closeFolderViewer;
        this.onLocalFileClick = onLocalFileClick;
        this.setLocalKeyword = setLocalKeyword;
        this.refreshFiles = refreshFiles;
        this.goCloudParentFolder = goCloudParentFolder;
        this.loadMoreCloudFiles = loadMoreCloudFiles;
        this.refreshFilesCallback = refreshFilesCallback;
        this.setKeyword = setKeyword;
        this.onCloudFileClick = onCloudFileClick;
        this.onTransferTaskAction = onTransferTaskAction;
        this.removeTransferTask = removeTransferTask;
        this.clearTransferTasks = clearTransferTasks;
        this.ensureUploadPageLoaded = ensureUploadPageLoaded;
        this.openFeedbackPage = openFeedbackPage;
        this.openVipPage = openVipPage;
        this.logout = logout;
        this.refreshUserInfo = refreshUserInfo;
        this.showE2eeUnlockDialog = showE2eeUnlockDialog;
        this.unlockE2eeWithSavedKey = unlockE2eeWithSavedKey;
        this.lockE2ee = lockE2ee;
        this.forgetSavedKey = forgetSavedKey;
    }

    /**
     * composerArg must be an ai.q_2 and changedArg a Number; scopeArg supplies a long in field b,
     * read as the constraints, and a co.b_2 in field a, read as the density.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.s_2 boxWithConstraintsScope = (s.s_2) scopeArg;
        ai.q_2 composer = (ai.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the bits under mask 14 are all clear, they are filled in from composer.g(scope): 4
        // if it returns true, 2 otherwise.
        if ((changed & 14) == 0) {
            changed |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        // Only composer.ap() runs when changed & 91 equals 18 and composer.aa() is true. Example:
        // changed 16 plus 2 from above gives 18 and may skip, while 16 plus 4 gives 20, and 20 &
        // 91 = 16, so it draws.
        if ((changed & 91) != 18 || !composer.aa()) {
            long constraints = boxWithConstraintsScope.b;
            co.b_2 density = boxWithConstraintsScope.a;
            // If co.a_2.d(constraints) is false the width is taken as POSITIVE_INFINITY. The
            // unclamped sizes (padding, icons, image) then become infinite, while each coerceIn
            // value takes its upper bound, such as 26 for the title.
            float maxWidth = co.a_2.d(constraints) ? density.bk(co.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            float maxHeight = co.a_2.c(constraints) ? density.bk(co.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
            // sizes scale with the available width and height
            float horizontalPadding = 0.046f * maxWidth;
            // At a height of 800 this is 14.4, and the three gaps below come out as 5.6, 9.6 and
            // 16.
            float verticalPadding = 0.018f * maxHeight;
            // Worked example at a width of 400: padding 18.4, title 21.6, heading 16.8 raised to
            // 17, body 14, caption 12.4, and the last HomeSizes value 12.
            float titleSize = RangesKt.coerceIn(0.054f * maxWidth, 20.0f, 26.0f);
            float headingSize = RangesKt.coerceIn(maxWidth * 0.042f, 17.0f, 21.0f);
            float bodySize = RangesKt.coerceIn(0.035f * maxWidth, 14.0f, 17.0f);
            float captionSize = RangesKt.coerceIn(0.031f * maxWidth, 12.0f, 14.0f);
            // The icon and image sizes are not clamped: at a width of 400 they are 19.2, 22.4 and
            // 60.
            float smallIconSize = 0.048f * maxWidth;
            float largeIconSize = maxWidth * 0.056f;
            float imageSize = 0.15f * maxWidth;
            float smallGap = 0.007f * maxHeight;
            float mediumGap = 0.012f * maxHeight;
            float largeGap = 0.02f * maxHeight;
            // The HomeSizes arguments are all floats, so two values in swapped positions would
            // still compile; their order must match the constructor.
            HomeSizes sizes = new HomeSizes(horizontalPadding, verticalPadding, titleSize, headingSize, bodySize, captionSize, smallIconSize, largeIconSize, imageSize, smallGap, mediumGap, largeGap, RangesKt.coerceIn(0.03f * maxWidth, 11.0f, 13.0f));
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            s.v_2 columnPolicy = s.t_2.a(s.j_2.c, au.b_2.z, composer, 0);
            int compositeKeyHash = composer.ap;
            ai.bm_2 localMap = composer.n();
            au.o_2 columnModifier = au.a_2.d(composer, fillElement);
            bs.n_2 nodeFactory = bs.i_2.b;
            // Computed once and checked again before the inner box. If composer.a is not an
            // ai.e_2, ai.d_2.af() is called, and throw null then raises a NullPointerException
            // should af return.
            boolean hasApplier = composer.a instanceof ai.e_2;
            if (!hasApplier) {
                ai.d_2.af();
                throw null;
            } else {
                composer.ax();
                // composer.ao chooses between composer.m(nodeFactory) and composer.bg(). The inner
                // box repeats the same steps in the same order: ax, then m or bg, then measure
                // policy, local map, key hash and modifier.
                if (composer.ao) {
                    composer.m(nodeFactory);
                } else {
                    composer.bg();
                }
                bs.h_2 setMeasurePolicy = bs.i_2.e;
                ai.d_2.aq(composer, setMeasurePolicy, columnPolicy);
                bs.h_2 setLocalMap = bs.i_2.d;
                ai.d_2.aq(composer, setLocalMap, localMap);
                bs.h_2 setCompositeKeyHash = bs.i_2.f;
                // The key hash is written only when composer.ao is true or composer.ak() differs
                // from it, so an unchanged hash is not written again.
                if (composer.ao || !Intrinsics.areEqual(composer.ak(), compositeKeyHash)) {
                    k.q_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                bs.h_2 setModifier = bs.i_2.c;
                ai.d_2.aq(composer, setModifier, columnModifier);
                // coerceAtMost(1.0F, Float.MAX_VALUE) always gives 1.0, so the weight is fixed at
                // 1 with true as its second argument. The result is passed to b_2.d together with
                // both padding values.
                au.o_2 weightModifier = androidx.compose.foundation.layout.b_2.d(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F,
                        Float.MAX_VALUE), true).e(androidx.compose.foundation.layout.c_2.a), horizontalPadding, verticalPadding);
                bq.ag_2 boxPolicy = s.n_2.e(au.b_2.n, false);
                int boxKeyHash = composer.ap;
                ai.bm_2 boxLocalMap = composer.n();
                au.o_2 boxModifier = au.a_2.d(composer, weightModifier);
                if (!hasApplier) {
                    ai.d_2.af();
                    throw null;
                }
                composer.ax();
                if (composer.ao) {
                    composer.m(nodeFactory);
                } else {
                    composer.bg();
                }
                ai.d_2.aq(composer, setMeasurePolicy, boxPolicy);
                ai.d_2.aq(composer, setLocalMap, boxLocalMap);
                if (composer.ao || !Intrinsics.areEqual(composer.ak(), boxKeyHash)) {
                    k.q_2.g(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                ai.d_2.aq(composer, setModifier, boxModifier);
                AppUiState state = this.state;
                // The panel is chosen by the scope's ordinal, so reordering the HomeTab
                // constants changes which panel each scope shows. Any ordinal above 3 leaves the
                // box empty.
                switch (state.activeTab.ordinal()) {
                    case 0:
                        // Each branch opens its group with its own au key and closes it with
                        // composer.q(false) before its break. The default branch does the same, so
                        // every path leaves one balanced group.
                        composer.au(1217544044);
                        // An open folder viewer (a non-blank path) takes the place of the local file list.
                        if (!StringsKt.isBlank(state.folderViewerPath)) {
                            composer.au(1217592590);
                            HomeComposables.folderViewerPanel(sizes, state.folderViewerPath, state.folderViewerItems, (TaskActions) this.closeFolderViewer, (ActionDispatcher) this.onLocalFileClick, composer, 512);
                            composer.q(false);
                        } else {
                            composer.au(1218006564);
                            HomeComposables.localFilesPanel(sizes, state.localFiles, state.localKeyword, state.extractTasks, (ActionDispatcher) this.setLocalKeyword, (ActionDispatcher) this.onLocalFileClick, composer, 576);
                            composer.q(false);
                        }
                        composer.q(false);
                        break;
                    case 1:
                        composer.au(-237786817);
                        // Unlike the local panels, the cloud panel receives the whole state and
                        // picks its own fields from it.
                        HomeComposables.cloudFilesPanel(state, (TaskActions) this.refreshFiles, (TaskActions) this.goCloudParentFolder, (TaskActions) this.loadMoreCloudFiles, (AuthViewModelAction) this.refreshFilesCallback, (ActionDispatcher) this.setKeyword, (ActionDispatcher) this.onCloudFileClick, sizes, composer, 8);
                        composer.q(false);
                        break;
                    case 2:
                        composer.au(-237771797);
                        UserInfo userInfo = state.userInfo;
                        String expiry;
                        // A missing userInfo or a null vipEndTime becomes "-", which the check
                        // below treats as not in the future.
                        if (userInfo == null || (expiry = userInfo.vipEndTime) == null) {
                            expiry = "-";
                        }
                        String expiryText = StringsKt.trim((CharSequence) expiry).toString();
                        boolean inFuture = false;
                        // A blank value, "-" or "0" leaves inFuture false without any parsing or
                        // clock read.
                        if (!StringsKt.isBlank(expiryText) && !expiryText.equals("-") && !expiryText.equals("0")) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // A purely numeric value is treated as an epoch timestamp; anything
                            // else is tried against the date patterns.
                            Long number = StringsKt.toLongOrNull(expiryText);
                            if (number == null) {
                                // Parsing is strict, so a value with only year, month and day
                                // fails the first two patterns and matches only the third. Matches
                                // are read in the default locale and time zone.
                                String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
                                int index = 0;
                                while (true) {
                                    if (index >= 3) {
                                        break;
                                    }
                                    String pattern = patterns[index];
                                    Object parsed;
                                    // Any exception from parse becomes a Result failure and then
                                    // null, so a value that does not fit one pattern simply moves
                                    // on to the next.
                                    try {
                                        DateFormat parser = new SimpleDateFormat(pattern, Locale.getDefault());
                                        parser.setLenient(false);
                                        Date date = parser.parse(expiryText);
                                        // A null Date becomes 0, which is never later than the
                                        // current time.
                                        parsed = Long.valueOf(date != null ? date.getTime() : 0L);
                                    } catch (Throwable th) {
                                        parsed = ResultKt.createFailure(th);
                                    }
                                    if (parsed instanceof Result.Failure) {
                                        parsed = null;
                                    }
                                    Long time = (Long) parsed;
                                    // The loop stops only at a pattern that yields a future time;
                                    // a pattern that parses to a past time lets later patterns
                                    // still be tried, and inFuture stays false if none succeeds.
                                    if (time != null && time.longValue() > currentTimeMillis) {
                                        inFuture = true;
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                // Example: 1900000000 is at most 10^12, so it is multiplied to
                                // 1900000000000 before the comparison, while 1900000000000 itself
                                // is compared as it is.
                                long longValue = number.longValue();
                                // values up to 10^12 are seconds, larger ones milliseconds
                                inFuture = (longValue > 1000000000000L ? longValue : longValue * 1000) > currentTimeMillis;
                            }
                        }
                        // inFuture is the only value derived here; every other argument comes
                        // straight from state or from the callback fields.
                        HomeComposables.transferPanel(sizes, state.transferTasks, inFuture, state.uploadPageUrl, state.uploadPageBusy, (ActionDispatcher) this.onTransferTaskAction, (ActionDispatcher) this.removeTransferTask, (TaskActions) this.clearTransferTasks, (ActionDispatcher) this.ensureUploadPageLoaded, (TaskActions) this.openFeedbackPage, (TaskActions) this.openVipPage, composer, 64, 0);
                        composer.q(false);
                        break;
                    case 3:
                        composer.au(-237748604);
                        // openVipPage and openFeedbackPage are the same instances passed to the
                        // transfer panel, so both tabs trigger the same actions.
                        HomeParts.settingsContent(state, (AuthViewModelAction) this.logout, (AuthViewModelAction) this.refreshUserInfo, (TaskActions) this.openVipPage, (TaskActions) this.openFeedbackPage, (TaskActions) this.showE2eeUnlockDialog, (TaskActions) this.unlockE2eeWithSavedKey, (ActivityAction) this.lockE2ee, (ActivityAction) this.forgetSavedKey, sizes, composer, 8);
                        composer.q(false);
                        break;
                    default:
                        composer.au(1220307911);
                        composer.q(false);
                        break;
                }
                // Closes the inner box node, so the tab bar that follows is emitted into the outer
                // node after the box.
                composer.q(true);
                HomeParts.tabBar(state.activeTab, (ActionDispatcher) this.setActiveTab, sizes, composer, 0);
                // Closes the outer node opened at the start of this branch.
                composer.q(true);
            }
        } else {
            composer.ap();
        }
        return Unit.INSTANCE;
    }
}
