/*
 * Supplies the activity's root content for each invoke(composer, changed) call, with kind choosing
 * the branch. Any kind other than 0 wraps a new kind-0 instance through aq.f_2.b and passes it to
 * bd_2.a. Kind 0 emits a full-size layout node holding either HomeScreen.render or
 * LoginScreen.render, chosen by AppUiState.loggedIn, then checks three more state flags that can
 * each add one dialog. Every callback is rebuilt on each call, mostly as TaskActions, ValueActions
 * or ViewModelActions bound to activity.getViewModel() by a TransferViewModel method name and JVM
 * signature. state is read again through getValue() for each check, not just once.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import af.au_2;
import af.bd_2;

import ai.bb_2;
import ai.bm_2;
import ai.ct_2;
import ai.q_2;

import androidx.compose.foundation.layout.FillElement;

import au.o_2;

import bq.ag_2;

import com.ixreto.client.MainActivity;

import s.n_2;

import screens.HomeScreen;
import screens.LoginScreen;

import app.download.AppUiState;
import app.download.TransferViewModel;

/**
 * Every branch returns Unit.INSTANCE. The fields are final, so the default branch can rebuild a
 * kind-0 instance over the same activity and state on every draw.
 */
public final class HomeContentLambda extends Lambda implements Function2 {
    /**
     * 0 selects the content branch; every other value, negatives included, selects the wrapper
     * branch.
     */
    public final int kind;
    /**
     * Source of every getViewModel() call below and the argument to each MainActivityDialogs and
     * ActivityAction. getViewModel() is called once per binding, so a login draw calls it about
     * six times and a home draw about fifty.
     */
    public final MainActivity activity;
    /**
     * Must hold an AppUiState, because kind 0 casts getValue() to it five times per draw. Any
     * other type throws ClassCastException on the first loggedIn check.
     */
    public final ct_2 state;

    public HomeContentLambda(MainActivity activity, bb_2 state, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        ct_2 state = this.state;
        switch (this.kind) {
            case 0:
                {
                    q_2 composer = (q_2) composerObj;
                    // Drawing is skipped when changed masked with 11 equals 2 and aa() is true.
                    // For example, changed 6 gives 2, so only ap() runs; changed 1 gives 1, so
                    // everything below is emitted.
                    if ((((Number) changedObj).intValue() & 11) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        // Root layout node filling the whole screen
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                        // Built from au.b_2.n with false and gathered together with localMap and
                        // modifier before ax(), so all three are ready for the ai.d_2.aq stores
                        // that follow.
                        ag_2 measurePolicy = n_2.e(au.b_2.n, false);
                        // Captured before ax() and the stores below. This earlier value is the one
                        // compared with ak() and passed to k.q_2.g.
                        int keyHash = composer.ap;
                        bm_2 localMap = composer.n();
                        o_2 modifier = au.a_2.d(composer, fillElement);
                        bs.n_2 factory = bs.i_2.b;
                        // When composer.a is not an ai.e_2, ai.d_2.af() is called. If it returns,
                        // throw null raises a NullPointerException, so none of the code below
                        // runs.
                        if (!(composer.a instanceof ai.e_2)) {
                            ai.d_2.af();
                            throw null;
                        }
                        composer.ax();
                        // ao decides whether m(factory) or bg() runs, and only one of them does.
                        // The same ao flag later forces the keyHash step as well.
                        if (composer.ao) {
                            composer.m(factory);
                        } else {
                            composer.bg();
                        }
                        // The stores run in a fixed order, each under its own bs.i_2 key: measure
                        // policy, local map, the keyHash step, then the modifier.
                        ai.d_2.aq(composer, bs.i_2.e, measurePolicy);
                        ai.d_2.aq(composer, bs.i_2.d, localMap);
                        bs.h_2 keyHashSetter = bs.i_2.f;
                        // k.q_2.g is called only when ao is set or Intrinsics.areEqual returns false for ak()
                        // and the boxed keyHash; otherwise keyHash is not passed on.
                        if (composer.ao || !Intrinsics.areEqual(composer.ak(), Integer.valueOf(keyHash))) {
                            k.q_2.g(keyHash, composer, keyHash, keyHashSetter);
                        }
                        ai.d_2.aq(composer, bs.i_2.c, modifier);
                        // loggedIn picks which screen is emitted, and only one branch runs. Each
                        // branch starts with its own au number and ends with q(false).
                        if (((AppUiState) state.getValue()).loggedIn) {
                            composer.au(-330088511);
                            // Read once here, so the whole HomeScreen.render call sees one
                            // AppUiState, even though loggedIn was read separately just above.
                            AppUiState appUiState = (AppUiState) state.getValue();
                            // refreshFiles is bound twice, as TaskActions 4 here and as
                            // ViewModelActions 1 below, and the two reach HomeScreen.render as
                            // separate arguments.
                            TaskActions refreshFilesAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "refreshFiles", "refreshFiles()V", 0, 4);
                            TaskActions goCloudParentFolderAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "goCloudParentFolder", "goCloudParentFolder()V", 0, 14);
                            TaskActions loadMoreCloudFilesAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "loadMoreCloudFiles", "loadMoreCloudFiles()V", 0, 24);
                            ViewModelActions refreshFilesCallback = new ViewModelActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "refreshFiles", "refreshFiles()V", 0, 1);
                            // ValueActions are built with 1 and a one-parameter signature, while
                            // TaskActions and ViewModelActions get 0 and a ()V signature. In every
                            // binding here that first number equals the parameter count.
                            ValueActions setKeywordAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "setKeyword", "setKeyword(Ljava/lang/String;)V", 0, 10);
                            ValueActions setLocalKeywordAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "setLocalKeyword", "setLocalKeyword(Ljava/lang/String;)V",
                                    0, 11);
                            ValueActions shareLocalFileAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "shareLocalFile", "shareLocalFile(Ljava/lang/String;)V",
                                    0, 12);
                            ViewModelActions logoutAction = new ViewModelActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "logout", "logout()V", 0, 11);
                            ViewModelActions refreshUserInfoAction = new ViewModelActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "refreshUserInfo", "refreshUserInfo()V", 0, 12);
                            TaskActions openFeedbackPageAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "openFeedbackPage", "openFeedbackPage()V", 0, 0);
                            TaskActions openVipPageAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "openVipPage", "openVipPage()V", 0, 1);
                            // Within each of the three classes, every binding in this file has a
                            // different final number. For example, ValueActions covers 0 to 12
                            // across setActiveTab through shareLocalFile and setEmail, setCode.
                            ValueActions setActiveTabAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "setActiveTab",
                                    "setActiveTab(Lcom/ixreto/client/ui/HomeTab;)V", 0, 0);
                            ValueActions cloudFileClickAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "onCloudFileClick",
                                    "onCloudFileClick(Lcom/ixreto/client/model/CloudFileItem;)V", 0, 1);
                            ValueActions localFileClickAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "onLocalFileClick", "onLocalFileClick(Ljava/lang/String;)V",
                                    0, 2);
                            ValueActions transferTaskAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "onTransferTaskAction",
                                    "onTransferTaskAction(Ljava/lang/String;)V", 0, 3);
                            ValueActions removeTransferTaskAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "removeTransferTask",
                                    "removeTransferTask(Ljava/lang/String;)V", 0, 4);
                            TaskActions clearTransferTasksAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "clearTransferTasks", "clearTransferTasks()V", 0, 2);
                            // The (Z)V signature means this callback takes a boolean, unlike the
                            // String or model-object ValueActions around it.
                            ValueActions ensureUploadPageLoadedAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "ensureUploadPageLoaded", "ensureUploadPageLoaded(Z)V", 0,
                                    5);
                            TaskActions dismissLocalFileDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "dismissLocalFileDialog", "dismissLocalFileDialog()V", 0,
                                    3);
                            TaskActions openFromLocalDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "openFromLocalDialog", "openFromLocalDialog()V", 0, 5);
                            ValueActions setLocalFileDialogPasswordAction = new ValueActions(1,
                                    activity.getViewModel(), TransferViewModel.class, "setLocalFileDialogPassword",
                                    "setLocalFileDialogPassword(Ljava/lang/String;)V", 0, 6);
                            TaskActions extractArchiveAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "extractArchiveFromLocalDialog",
                                    "extractArchiveFromLocalDialog()V", 0, 6);
                            TaskActions deleteLocalFileAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "deleteLocalFileFromDialog",
                                    "deleteLocalFileFromDialog()V", 0, 7);
                            TaskActions dismissLocalFolderDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "dismissLocalFolderDialog", "dismissLocalFolderDialog()V",
                                    0, 8);
                            TaskActions openFromLocalFolderDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "openFromLocalFolderDialog",
                                    "openFromLocalFolderDialog()V", 0, 9);
                            TaskActions deleteFromLocalFolderDialogAction = new TaskActions(0,
                                    activity.getViewModel(), TransferViewModel.class, "deleteFromLocalFolderDialog",
                                    "deleteFromLocalFolderDialog()V", 0, 10);
                            TaskActions confirmExtractResultDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "confirmExtractResultDialog",
                                    "confirmExtractResultDialog()V", 0, 11);
                            TaskActions dismissExtractResultDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "dismissExtractResultDialog",
                                    "dismissExtractResultDialog()V", 0, 12);
                            TaskActions cancelArchiveExtractAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "cancelArchiveExtract", "cancelArchiveExtract()V", 0, 13);
                            TaskActions runExtractInBackgroundAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "runExtractInBackground", "runExtractInBackground()V", 0,
                                    15);
                            TaskActions closeFolderViewerAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "closeFolderViewer", "closeFolderViewer()V", 0, 16);
                            TaskActions dismissFileDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "dismissFileDialog", "dismissFileDialog()V", 0, 17);
                            TaskActions fileDialogPrimaryAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "onFileDialogPrimaryAction", "onFileDialogPrimaryAction()V",
                                    0, 18);
                            TaskActions fileDialogPlayAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "onFileDialogPlayAction", "onFileDialogPlayAction()V", 0,
                                    19);
                            TaskActions fileDialogSaveAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "onFileDialogSaveAction", "onFileDialogSaveAction()V", 0,
                                    20);
                            TaskActions showE2eeUnlockDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "showE2eeUnlockDialog", "showE2eeUnlockDialog()V", 0, 21);
                            TaskActions unlockE2eeWithSavedKeyAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "unlockE2eeWithSavedKey", "unlockE2eeWithSavedKey()V", 0,
                                    22);
                            ValueActions setE2eePasswordAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "setE2eePassword", "setE2eePassword(Ljava/lang/String;)V",
                                    0, 7);
                            TaskActions unlockE2eeWithPasswordAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "unlockE2eeWithPassword", "unlockE2eeWithPassword()V", 0,
                                    23);
                            TaskActions dismissE2eeUnlockDialogAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "dismissE2eeUnlockDialog", "dismissE2eeUnlockDialog()V",
                                    0, 25);
                            // These are the only two screen callbacks not bound to the view model.
                            // Both wrap the activity itself and differ only by 0 and 1.
                            ActivityAction primaryActivityAction = new ActivityAction(activity, 0);
                            ActivityAction secondaryActivityAction = new ActivityAction(activity, 1);
                            TaskActions stopInlineVideoPlayAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "stopInlineVideoPlay", "stopInlineVideoPlay()V", 0, 26);
                            TaskActions stopInlineAudioPlayAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "stopInlineAudioPlay", "stopInlineAudioPlay()V", 0, 27);
                            TaskActions stopInlineImageViewAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "stopInlineImageView", "stopInlineImageView()V", 0, 28);
                            TaskActions stopInlinePdfViewAction = new TaskActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "stopInlinePdfView", "stopInlinePdfView()V", 0, 29);
                            // Arguments are matched by position alone: appUiState, then 47
                            // callbacks in this order, the composer, then 8 and four zeros. The
                            // stopInlineTextView binding is created inline as the last callback.
                            HomeScreen.render(appUiState, refreshFilesAction, goCloudParentFolderAction,
                                    loadMoreCloudFilesAction, refreshFilesCallback, setKeywordAction,
                                    setLocalKeywordAction, shareLocalFileAction, logoutAction, refreshUserInfoAction,
                                    openFeedbackPageAction, openVipPageAction, setActiveTabAction, cloudFileClickAction,
                                    localFileClickAction, transferTaskAction, removeTransferTaskAction,
                                    clearTransferTasksAction, ensureUploadPageLoadedAction,
                                    dismissLocalFileDialogAction, openFromLocalDialogAction,
                                    setLocalFileDialogPasswordAction, extractArchiveAction, deleteLocalFileAction,
                                    dismissLocalFolderDialogAction, openFromLocalFolderDialogAction,
                                    deleteFromLocalFolderDialogAction, confirmExtractResultDialogAction,
                                    dismissExtractResultDialogAction, cancelArchiveExtractAction,
                                    runExtractInBackgroundAction, closeFolderViewerAction, dismissFileDialogAction,
                                    fileDialogPrimaryAction, fileDialogPlayAction, fileDialogSaveAction,
                                    showE2eeUnlockDialogAction, unlockE2eeWithSavedKeyAction, setE2eePasswordAction,
                                    unlockE2eeWithPasswordAction, dismissE2eeUnlockDialogAction, primaryActivityAction,
                                    secondaryActivityAction, stopInlineVideoPlayAction, stopInlineAudioPlayAction,
                                    stopInlineImageViewAction, stopInlinePdfViewAction,
                                    new ViewModelActions(0, activity.getViewModel(), TransferViewModel.class,
                                            "stopInlineTextView", "stopInlineTextView()V", 0, 0),
                                    composer, 8, 0, 0, 0, 0);
                            // Pairs with au(-330088511) above. Each au call in this method is
                            // matched by exactly one q(false) on every path.
                            composer.q(false);
                        } else {
                            composer.au(-326358343);
                            AppUiState appUiState = (AppUiState) state.getValue();
                            // The login callbacks follow the same binding pattern: setEmail and
                            // setCode take a String, and the others take nothing.
                            ValueActions setEmailAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, 8);
                            ValueActions setCodeAction = new ValueActions(1, activity.getViewModel(),
                                    TransferViewModel.class, "setCode", "setCode(Ljava/lang/String;)V", 0, 9);
                            ViewModelActions requestCodeAction = new ViewModelActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "requestCode", "requestCode()V", 0, 2);
                            ViewModelActions loginAction = new ViewModelActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "login", "login()V", 0, 3);
                            ViewModelActions forgotPasswordAction = new ViewModelActions(0, activity.getViewModel(),
                                    TransferViewModel.class, "openForgotPasswordPage", "openForgotPasswordPage()V", 0,
                                    4);
                            // openRegisterPage is built inline as the last callback, followed by
                            // the composer and 8.
                            LoginScreen.render(appUiState, setEmailAction, setCodeAction, requestCodeAction,
                                    loginAction, forgotPasswordAction,
                                    new ViewModelActions(0, activity.getViewModel(), TransferViewModel.class,
                                            "openRegisterPage", "openRegisterPage()V", 0, 5),
                                    composer, 8);
                            composer.q(false);
                        }
                        // The three dialog checks below are independent, so one draw can emit the
                        // update, auth-expired and risk dialogs together, in that order. Each
                        // au/q(false) pair runs even when its flag is false.
                        composer.au(1652058508);
                        // When updateDialogVisible is true, the dialog gets dismissUpdateDialog as
                        // its dismiss action and MainActivityDialogs kinds 0 and 1 as its two
                        // buttons. It also gets a fixed title and a DialogContentLambda kind-0
                        // body that shows updateDialogMessage or its default.
                        if (((AppUiState) state.getValue()).updateDialogVisible) {
                            ViewModelActions dismissUpdateDialogAction = new ViewModelActions(0,
                                    activity.getViewModel(), TransferViewModel.class, "dismissUpdateDialog",
                                    "dismissUpdateDialog()V", 0, 6);
                            aq.a_2 confirmButton = aq.f_2.b(-321649, new MainActivityDialogs(activity, 0), composer);
                            aq.a_2 dismissButton = aq.f_2.b(-2010593775, new MainActivityDialogs(activity, 1),
                                    composer);
                            aq.a_2 title = MainActivityComposables.updateDialogTitle;
                            bb_2 stateHolder = (bb_2) state;
                            au_2.a(dismissUpdateDialogAction, confirmButton, null, dismissButton, null, title,
                                    aq.f_2.b(1416448980, new DialogContentLambda(0, stateHolder), composer), null, 0L,
                                    0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                        }
                        composer.q(false);
                        composer.au(1652082851);
                        // This dialog passes null where the update dialog passes its second
                        // button, so only the MainActivityDialogs kind-2 button is supplied. Its
                        // trailing numbers 1769520 and 16284 also differ from the update dialog's.
                        if (((AppUiState) state.getValue()).authExpiredDialogVisible) {
                            ViewModelActions dismissAuthExpiredDialogAction = new ViewModelActions(0,
                                    activity.getViewModel(), TransferViewModel.class, "dismissAuthExpiredDialog",
                                    "dismissAuthExpiredDialog()V", 0, 9);
                            aq.a_2 confirmButton = aq.f_2.b(-1956468562, new MainActivityDialogs(activity, 2),
                                    composer);
                            aq.a_2 title = MainActivityComposables.authExpiredDialogTitle;
                            bb_2 stateHolder = (bb_2) state;
                            // The body is DialogContentLambda kind 1, which shows
                            // authExpiredMessage, or its default text when that message is blank.
                            au_2.a(dismissAuthExpiredDialogAction, confirmButton, null, null, null, title,
                                    aq.f_2.b(-539697933, new DialogContentLambda(1, stateHolder), composer), null, 0L,
                                    0L, 0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                        }
                        composer.q(false);
                        composer.au(1652109646);
                        if (((AppUiState) state.getValue()).securityBlocked) {
                            // The risk dialog passes EmptyResultLambda.INSTANCE where the other
                            // dialogs pass a view-model dismiss action. Its invoke() only returns
                            // Unit.INSTANCE, so calling it leaves securityBlocked unchanged.
                            EmptyResultLambda onDismiss = EmptyResultLambda.INSTANCE;
                            // The confirm slot uses MainActivityDialogs kind 3, while the second
                            // button slot takes the fixed riskDialogButton instead of an
                            // activity-bound dialog action.
                            aq.a_2 confirmButton = aq.f_2.b(382351821, new MainActivityDialogs(activity, 3), composer);
                            aq.a_2 dismissButton = MainActivityComposables.riskDialogButton;
                            aq.a_2 title = MainActivityComposables.riskDialogTitle;
                            bb_2 stateHolder = (bb_2) state;
                            // The body is DialogContentLambda kind 2, which shows securityMessage
                            // or its default. Its trailing numbers differ from the update dialog's
                            // only in 1772598.
                            au_2.a(onDismiss, confirmButton, null, dismissButton, null, title,
                                    aq.f_2.b(1799122450, new DialogContentLambda(2, stateHolder), composer), null, 0L,
                                    0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                        }
                        composer.q(false);
                        // The only call here that takes true comes last, after every au above has
                        // received its q(false).
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    q_2 composer = (q_2) composerObj;
                    // Same skip rule as kind 0: changed masked with 11 equal to 2, together with
                    // aa() returning true, means only ap() runs.
                    if ((((Number) changedObj).intValue() & 11) == 2 && composer.aa()) {
                        composer.ap();
                    } else {
                        bb_2 stateHolder = (bb_2) state;
                        // Builds a new kind-0 instance over the same activity and state on each
                        // draw and passes it through aq.f_2.b. The leading bd_2.a arguments are
                        // null or zero, with 12582912 and 127 after the composer.
                        bd_2.a(null, null, 0L, 0.0F,
                                aq.f_2.b(-20881761, new HomeContentLambda(activity, stateHolder, 0), composer),
                                composer, 12582912, 127);
                    }
                    return unit;
                }
        }
    }
}
