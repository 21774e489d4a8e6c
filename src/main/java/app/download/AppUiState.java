/*
 * Holds one snapshot of sixty values, each in a public final field, and gives it value semantics.
 * The full constructor stores each argument as given, and a shorter constructor fills most fields
 * with fixed starting values before passing them on to it. copy$default builds a new instance from
 * an existing one, taking each field either from the old instance or from a new argument, chosen
 * bit by bit through two int masks. No field can be reassigned, so each change produces a fresh
 * instance through copy$default. equals, hashCode and toString each walk all sixty fields in
 * declaration order, so a field added to the class has to be added to each of them and given a
 * mask bit.
 */
package app.download;

import app.model.UserInfo;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nine reference fields may hold null: userInfo, fileDialog, playingVideoUrl, playingAudioPath,
 * viewingImagePath, viewingPdfPath, viewingTextPath, localFolderDialog and localFileDialog. Every
 * other reference field is expected to be non-null, because hashCode calls hashCode on it
 * directly.
 */
public final class AppUiState {
    /**
     * Field order is a rule the whole class depends on. It matches the full constructor's
     * parameter order, the bit order of copy$default's masks, and the order used by equals,
     * hashCode and toString. loading is field 0 and securityMessage is field 59.
     */
    public final boolean loading;
    public final boolean loggedIn;
    public final String notice;
    public final String email;
    public final String code;
    public final boolean codeBusy;
    public final int codeCooldown;
    public final boolean loginBusy;
    public final UserInfo userInfo;
    /**
     * The lists are raw List types, so their element types are not checked here. equals and
     * hashCode defer to each list's own equals and hashCode, so two states holding different list
     * objects with equal elements in the same order compare equal and hash alike.
     */
    public final List files;
    public final String keyword;
    public final FileActionDialogState fileDialog;
    /**
     * activeTab must not be null, since hashCode calls activeTab.hashCode() without a guard.
     */
    public final HomeTab activeTab;
    public final List transferTasks;
    public final List localFiles;
    public final String localKeyword;
    public final String downloadDir;
    /**
     * playingVideoUrl may be null while its title partner is non-null and starts as "". The audio,
     * image, pdf and text path and title pairs follow the same split, so a title can be present
     * while its path is absent.
     */
    public final String playingVideoUrl;
    public final String playingVideoTitle;
    public final String playingAudioPath;
    public final String playingAudioTitle;
    public final String viewingImagePath;
    public final String viewingImageTitle;
    public final String viewingPdfPath;
    public final String viewingPdfTitle;
    public final String viewingTextPath;
    public final String viewingTextTitle;
    public final String extractResultMessage;
    public final String extractResultFolderPath;
    public final boolean extractProgressVisible;
    public final boolean extractProgressInBackground;
    /**
     * Stored exactly as passed; nothing in this class limits the value to a percentage range.
     */
    public final int extractProgressPercent;
    public final String extractProgressDetail;
    public final String folderViewerPath;
    public final List folderViewerStack;
    public final List folderViewerItems;
    public final LocalFolderDialogState localFolderDialog;
    public final LocalFileDialogState localFileDialog;
    public final List extractTasks;
    public final String uploadPageUrl;
    public final boolean uploadPageBusy;
    public final int cloudFolderId;
    public final List cloudFolderStack;
    public final int cloudPage;
    public final boolean cloudHasMore;
    public final boolean cloudLoadingMore;
    /**
     * e2eeStatus must be non-null for hashCode. Copies that keep it through copy$default share the
     * same E2eeUiStatus object rather than a new one.
     */
    public final E2eeUiStatus e2eeStatus;
    public final boolean e2eeUnlockDialogVisible;
    public final boolean e2eeUnlockRequired;
    public final String e2eePassword;
    public final boolean e2eeBusy;
    public final String e2eeUnlockError;
    public final boolean updateDialogVisible;
    public final String updateDialogMessage;
    public final String updateDialogUrl;
    /**
     * Unlike every other field, this one cannot be set to true through copy$default, which has no
     * parameter for it. A true value comes only from a constructor, or is carried over from the
     * old state when bit 8388608 of mask2 is set.
     */
    public final boolean authExpiredDialogVisible;
    public final String authExpiredMessage;
    public final String authExpiredEmail;
    public final boolean securityBlocked;
    public final String securityMessage;

    // A set bit in a mask replaces the matching argument with its default value.
    public AppUiState(String notice, String email, String downloadDir, boolean authExpiredDialogVisible, String authExpiredMessage, String authExpiredEmail, boolean securityBlocked, String securityMessage, int defaultsMask, int defaultsMask2) {
        // This constructor reads only three bits of defaultsMask: 4 for notice, 8 for email and
        // 65536 for downloadDir. Of defaultsMask2 it reads only 8388608 to 134217728, which cover
        // authExpiredDialogVisible through securityMessage. Each bit sits at the same position as
        // that field's bit in copy$default. Every other field always takes a fixed starting value:
        // false, 0, "", EmptyList.INSTANCE for each list, or null for the nine nullable fields. The
        // exceptions are activeTab LOCAL, cloudPage 1, cloudHasMore true, and a fresh E2eeUiStatus
        // with both flags false. Example: defaultsMask = 4 | 8 makes notice and email "" while
        // downloadDir keeps its argument.
        this(false, false, (defaultsMask & 4) != 0 ? "" : notice, (defaultsMask & 8) != 0 ? "" : email, "", false, 0, false, null, EmptyList.INSTANCE, "", null, HomeTab.LOCAL, EmptyList.INSTANCE, EmptyList.INSTANCE, "", (defaultsMask & 65536) != 0 ? "" : downloadDir, null, "", null, "", null, "", null, "", null, "", "", "", false, false, 0, "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, "", false, 0, EmptyList.INSTANCE, 1, true, false, new E2eeUiStatus("端到端加密未解锁", false, false), false, false, "", false, "", false, "", "", (defaultsMask2 & 8388608) != 0 ? false : authExpiredDialogVisible, (defaultsMask2 & 16777216) != 0 ? "" : authExpiredMessage, (defaultsMask2 & 33554432) != 0 ? "" : authExpiredEmail, (defaultsMask2 & 67108864) != 0 ? false : securityBlocked, (defaultsMask2 & 134217728) != 0 ? "" : securityMessage);
    }

    /**
     * Assigns every argument unchanged, with no null checks and no copies, so the lists are the
     * very objects the caller passed in. A null given for a field outside the nine nullable ones
     * is accepted here but makes a later hashCode call throw NullPointerException.
     */
    public AppUiState(boolean loading, boolean loggedIn, String notice, String email, String code, boolean codeBusy, int codeCooldown, boolean loginBusy, UserInfo userInfo, List files, String keyword, FileActionDialogState fileDialog, HomeTab activeTab, List transferTasks, List localFiles, String localKeyword, String downloadDir, String playingVideoUrl, String playingVideoTitle, String playingAudioPath, String playingAudioTitle, String viewingImagePath, String viewingImageTitle, String viewingPdfPath, String viewingPdfTitle, String viewingTextPath, String viewingTextTitle, String extractResultMessage, String extractResultFolderPath, boolean extractProgressVisible, boolean extractProgressInBackground, int extractProgressPercent, String extractProgressDetail, String folderViewerPath, List folderViewerStack, List folderViewerItems, LocalFolderDialogState localFolderDialog, LocalFileDialogState localFileDialog, List extractTasks, String uploadPageUrl, boolean uploadPageBusy, int cloudFolderId, List cloudFolderStack, int cloudPage, boolean cloudHasMore, boolean cloudLoadingMore, E2eeUiStatus e2eeStatus, boolean e2eeUnlockDialogVisible, boolean e2eeUnlockRequired, String e2eePassword, boolean e2eeBusy, String e2eeUnlockError, boolean updateDialogVisible, String updateDialogMessage, String updateDialogUrl, boolean authExpiredDialogVisible, String authExpiredMessage, String authExpiredEmail, boolean securityBlocked, String securityMessage) {
        this.loading = loading;
        this.loggedIn = loggedIn;
        this.notice = notice;
        this.email = email;
        this.code = code;
        this.codeBusy = codeBusy;
        this.codeCooldown = codeCooldown;
        this.loginBusy = loginBusy;
        this.userInfo = userInfo;
        this.files = files;
        this.keyword = keyword;
        this.fileDialog = fileDialog;
        this.activeTab = activeTab;
        this.transferTasks = transferTasks;
        this.localFiles = localFiles;
        this.localKeyword = localKeyword;
        this.downloadDir = downloadDir;
        this.playingVideoUrl = playingVideoUrl;
        this.playingVideoTitle = playingVideoTitle;
        this.playingAudioPath = playingAudioPath;
        this.playingAudioTitle = playingAudioTitle;
        this.viewingImagePath = viewingImagePath;
        this.viewingImageTitle = viewingImageTitle;
        this.viewingPdfPath = viewingPdfPath;
        this.viewingPdfTitle = viewingPdfTitle;
        this.viewingTextPath = viewingTextPath;
        this.viewingTextTitle = viewingTextTitle;
        this.extractResultMessage = extractResultMessage;
        this.extractResultFolderPath = extractResultFolderPath;
        this.extractProgressVisible = extractProgressVisible;
        this.extractProgressInBackground = extractProgressInBackground;
        this.extractProgressPercent = extractProgressPercent;
        this.extractProgressDetail = extractProgressDetail;
        this.folderViewerPath = folderViewerPath;
        this.folderViewerStack = folderViewerStack;
        this.folderViewerItems = folderViewerItems;
        this.localFolderDialog = localFolderDialog;
        this.localFileDialog = localFileDialog;
        this.extractTasks = extractTasks;
        this.uploadPageUrl = uploadPageUrl;
        this.uploadPageBusy = uploadPageBusy;
        this.cloudFolderId = cloudFolderId;
        this.cloudFolderStack = cloudFolderStack;
        this.cloudPage = cloudPage;
        this.cloudHasMore = cloudHasMore;
        this.cloudLoadingMore = cloudLoadingMore;
        this.e2eeStatus = e2eeStatus;
        this.e2eeUnlockDialogVisible = e2eeUnlockDialogVisible;
        this.e2eeUnlockRequired = e2eeUnlockRequired;
        this.e2eePassword = e2eePassword;
        this.e2eeBusy = e2eeBusy;
        this.e2eeUnlockError = e2eeUnlockError;
        this.updateDialogVisible = updateDialogVisible;
        this.updateDialogMessage = updateDialogMessage;
        this.updateDialogUrl = updateDialogUrl;
        this.authExpiredDialogVisible = authExpiredDialogVisible;
        this.authExpiredMessage = authExpiredMessage;
        this.authExpiredEmail = authExpiredEmail;
        this.securityBlocked = securityBlocked;
        this.securityMessage = securityMessage;
    }

    // A set bit in a mask keeps the matching value of state instead of the argument.
    public static AppUiState copy$default(AppUiState state, boolean loading, boolean loggedIn, String notice, String email, String code, boolean codeBusy, int codeCooldown, boolean loginBusy, UserInfo userInfo, List files, String keyword, FileActionDialogState fileDialog, HomeTab activeTab, List transferTasks, List localFiles, String localKeyword, String downloadDir, String playingVideoUrl, String playingVideoTitle, String playingAudioPath, String playingAudioTitle, String viewingImagePath, String viewingImageTitle, String viewingPdfPath, String viewingPdfTitle, String viewingTextPath, String viewingTextTitle, String extractResultMessage, String extractResultFolderPath, boolean extractProgressVisible, boolean extractProgressInBackground, int extractProgressPercent, String extractProgressDetail, String folderViewerPath, List folderViewerStack, List folderViewerItems, LocalFolderDialogState localFolderDialog, LocalFileDialogState localFileDialog, List extractTasks, String uploadPageUrl, boolean uploadPageBusy, int cloudFolderId, List cloudFolderStack, int cloudPage, boolean cloudHasMore, boolean cloudLoadingMore, E2eeUiStatus e2eeStatus, boolean e2eeUnlockDialogVisible, boolean e2eeUnlockRequired, String e2eePassword, boolean e2eeBusy, String e2eeUnlockError, boolean updateDialogVisible, String updateDialogMessage, String updateDialogUrl, String authExpiredMessage, String authExpiredEmail, boolean securityBlocked, String securityMessage, int mask, int mask2) {
        // mask bit n, value 1 << n, selects field n for n from 0 (loading) to 31
        // (extractProgressPercent). mask2 bit n selects field 32 + n, from extractProgressDetail
        // at bit 0 to securityMessage at bit 27, and bits 28 to 31 of mask2 are never read. Each
        // bit is tested on its own, so any mix of kept and replaced fields is allowed. Example:
        // loading = true, mask = -2 (every bit set except bit 0) and mask2 = -1 give a copy of
        // state that differs only in loading being true.
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        if ((mask & 2) != 0) {
            loggedIn = state.loggedIn;
        }
        if ((mask & 4) != 0) {
            notice = state.notice;
        }
        if ((mask & 8) != 0) {
            email = state.email;
        }
        if ((mask & 16) != 0) {
            code = state.code;
        }
        if ((mask & 32) != 0) {
            codeBusy = state.codeBusy;
        }
        if ((mask & 64) != 0) {
            codeCooldown = state.codeCooldown;
        }
        if ((mask & 128) != 0) {
            loginBusy = state.loginBusy;
        }
        if ((mask & 256) != 0) {
            userInfo = state.userInfo;
        }
        if ((mask & 512) != 0) {
            files = state.files;
        }
        if ((mask & 1024) != 0) {
            keyword = state.keyword;
        }
        if ((mask & 2048) != 0) {
            fileDialog = state.fileDialog;
        }
        if ((mask & 4096) != 0) {
            activeTab = state.activeTab;
        }
        if ((mask & 8192) != 0) {
            transferTasks = state.transferTasks;
        }
        if ((mask & 16384) != 0) {
            localFiles = state.localFiles;
        }
        if ((mask & 32768) != 0) {
            localKeyword = state.localKeyword;
        }
        if ((mask & 65536) != 0) {
            downloadDir = state.downloadDir;
        }
        if ((mask & 131072) != 0) {
            playingVideoUrl = state.playingVideoUrl;
        }
        if ((mask & 262144) != 0) {
            playingVideoTitle = state.playingVideoTitle;
        }
        if ((mask & 524288) != 0) {
            playingAudioPath = state.playingAudioPath;
        }
        if ((mask & 1048576) != 0) {
            playingAudioTitle = state.playingAudioTitle;
        }
        if ((mask & 2097152) != 0) {
            viewingImagePath = state.viewingImagePath;
        }
        if ((mask & 4194304) != 0) {
            viewingImageTitle = state.viewingImageTitle;
        }
        if ((mask & 8388608) != 0) {
            viewingPdfPath = state.viewingPdfPath;
        }
        if ((mask & 16777216) != 0) {
            viewingPdfTitle = state.viewingPdfTitle;
        }
        if ((mask & 33554432) != 0) {
            viewingTextPath = state.viewingTextPath;
        }
        if ((mask & 67108864) != 0) {
            viewingTextTitle = state.viewingTextTitle;
        }
        if ((mask & 134217728) != 0) {
            extractResultMessage = state.extractResultMessage;
        }
        if ((mask & 268435456) != 0) {
            extractResultFolderPath = state.extractResultFolderPath;
        }
        if ((mask & 536870912) != 0) {
            extractProgressVisible = state.extractProgressVisible;
        }
        if ((mask & 1073741824) != 0) {
            extractProgressInBackground = state.extractProgressInBackground;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so any negative mask keeps
        // extractProgressPercent from state.
        if ((mask & Integer.MIN_VALUE) != 0) {
            extractProgressPercent = state.extractProgressPercent;
        }
        // mask2 restarts at bit 0 here for extractProgressDetail, the thirty-third field.
        if ((mask2 & 1) != 0) {
            extractProgressDetail = state.extractProgressDetail;
        }
        if ((mask2 & 2) != 0) {
            folderViewerPath = state.folderViewerPath;
        }
        if ((mask2 & 4) != 0) {
            folderViewerStack = state.folderViewerStack;
        }
        if ((mask2 & 8) != 0) {
            folderViewerItems = state.folderViewerItems;
        }
        if ((mask2 & 16) != 0) {
            localFolderDialog = state.localFolderDialog;
        }
        if ((mask2 & 32) != 0) {
            localFileDialog = state.localFileDialog;
        }
        if ((mask2 & 64) != 0) {
            extractTasks = state.extractTasks;
        }
        if ((mask2 & 128) != 0) {
            uploadPageUrl = state.uploadPageUrl;
        }
        if ((mask2 & 256) != 0) {
            uploadPageBusy = state.uploadPageBusy;
        }
        if ((mask2 & 512) != 0) {
            cloudFolderId = state.cloudFolderId;
        }
        if ((mask2 & 1024) != 0) {
            cloudFolderStack = state.cloudFolderStack;
        }
        if ((mask2 & 2048) != 0) {
            cloudPage = state.cloudPage;
        }
        if ((mask2 & 4096) != 0) {
            cloudHasMore = state.cloudHasMore;
        }
        if ((mask2 & 8192) != 0) {
            cloudLoadingMore = state.cloudLoadingMore;
        }
        if ((mask2 & 16384) != 0) {
            // A kept e2eeStatus is the same reference as in state, not a copy.
            e2eeStatus = state.e2eeStatus;
        }
        if ((mask2 & 32768) != 0) {
            e2eeUnlockDialogVisible = state.e2eeUnlockDialogVisible;
        }
        if ((mask2 & 65536) != 0) {
            e2eeUnlockRequired = state.e2eeUnlockRequired;
        }
        if ((mask2 & 131072) != 0) {
            e2eePassword = state.e2eePassword;
        }
        if ((mask2 & 262144) != 0) {
            e2eeBusy = state.e2eeBusy;
        }
        if ((mask2 & 524288) != 0) {
            e2eeUnlockError = state.e2eeUnlockError;
        }
        if ((mask2 & 1048576) != 0) {
            updateDialogVisible = state.updateDialogVisible;
        }
        if ((mask2 & 2097152) != 0) {
            updateDialogMessage = state.updateDialogMessage;
        }
        if ((mask2 & 4194304) != 0) {
            // Leaving bit 4194304 clear while passing the old updateDialogUrl has the same result
            // as setting it; the bit only decides which source is read.
            updateDialogUrl = state.updateDialogUrl;
        }
        // authExpiredDialogVisible has no argument: it is either kept from state or reset to false.
        boolean authExpiredDialogVisible = (mask2 & 8388608) != 0 ? state.authExpiredDialogVisible : false;
        if ((mask2 & 16777216) != 0) {
            authExpiredMessage = state.authExpiredMessage;
        }
        if ((mask2 & 33554432) != 0) {
            authExpiredEmail = state.authExpiredEmail;
        }
        if ((mask2 & 67108864) != 0) {
            securityBlocked = state.securityBlocked;
        }
        if ((mask2 & 134217728) != 0) {
            securityMessage = state.securityMessage;
        }
        // Passes the resolved values to the full constructor in field order. Kept values are the
        // very references held by state, so the old and new instances share their lists and nested
        // state objects. authExpiredDialogVisible here is the local resolved just above, not a
        // parameter.
        return new AppUiState(loading, loggedIn, notice, email, code, codeBusy, codeCooldown, loginBusy, userInfo, files, keyword, fileDialog, activeTab, transferTasks, localFiles, localKeyword, downloadDir, playingVideoUrl, playingVideoTitle, playingAudioPath, playingAudioTitle, viewingImagePath, viewingImageTitle, viewingPdfPath, viewingPdfTitle, viewingTextPath, viewingTextTitle, extractResultMessage, extractResultFolderPath, extractProgressVisible, extractProgressInBackground, extractProgressPercent, extractProgressDetail, folderViewerPath, folderViewerStack, folderViewerItems, localFolderDialog, localFileDialog, extractTasks, uploadPageUrl, uploadPageBusy, cloudFolderId, cloudFolderStack, cloudPage, cloudHasMore, cloudLoadingMore, e2eeStatus, e2eeUnlockDialogVisible, e2eeUnlockRequired, e2eePassword, e2eeBusy, e2eeUnlockError, updateDialogVisible, updateDialogMessage, updateDialogUrl, authExpiredDialogVisible, authExpiredMessage, authExpiredEmail, securityBlocked, securityMessage);
    }

    /**
     * Returns the same reference as the public field, which may be null, as the null guard for it
     * in hashCode shows.
     */
    public final LocalFileDialogState getLocalFileDialog() {
        return this.localFileDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns at once for the same instance, skipping the sixty field comparisons.
        if (this == obj) {
            return true;
        }
        // Two states are equal only when all 60 fields match. activeTab and the primitives are
        // compared with ==, and the other reference fields through Intrinsics.areEqual. equals and
        // hashCode must cover the same fields, because equal states have to produce equal hash codes. A
        // field left out of equals also makes states that differ only in that field compare equal.
        if (obj instanceof AppUiState) {
            AppUiState appUiState = (AppUiState) obj;
            // Compares in field order and stops at the first mismatch. Intrinsics.areEqual counts
            // two nulls as equal and a null against a non-null as unequal, so the nine nullable
            // fields need no separate check before comparison.
            return this.loading == appUiState.loading && this.loggedIn == appUiState.loggedIn && Intrinsics.areEqual(this.notice, appUiState.notice) && Intrinsics.areEqual(this.email, appUiState.email) && Intrinsics.areEqual(this.code, appUiState.code) && this.codeBusy == appUiState.codeBusy && this.codeCooldown == appUiState.codeCooldown && this.loginBusy == appUiState.loginBusy && Intrinsics.areEqual(this.userInfo, appUiState.userInfo) && Intrinsics.areEqual(this.files, appUiState.files) && Intrinsics.areEqual(this.keyword, appUiState.keyword) && Intrinsics.areEqual(this.fileDialog, appUiState.fileDialog) && this.activeTab == appUiState.activeTab && Intrinsics.areEqual(this.transferTasks, appUiState.transferTasks) && Intrinsics.areEqual(this.localFiles, appUiState.localFiles) && Intrinsics.areEqual(this.localKeyword, appUiState.localKeyword) && Intrinsics.areEqual(this.downloadDir, appUiState.downloadDir) && Intrinsics.areEqual(this.playingVideoUrl, appUiState.playingVideoUrl) && Intrinsics.areEqual(this.playingVideoTitle, appUiState.playingVideoTitle) && Intrinsics.areEqual(this.playingAudioPath, appUiState.playingAudioPath) && Intrinsics.areEqual(this.playingAudioTitle, appUiState.playingAudioTitle) && Intrinsics.areEqual(this.viewingImagePath, appUiState.viewingImagePath) && Intrinsics.areEqual(this.viewingImageTitle, appUiState.viewingImageTitle) && Intrinsics.areEqual(this.viewingPdfPath, appUiState.viewingPdfPath) && Intrinsics.areEqual(this.viewingPdfTitle, appUiState.viewingPdfTitle) && Intrinsics.areEqual(this.viewingTextPath, appUiState.viewingTextPath) && Intrinsics.areEqual(this.viewingTextTitle, appUiState.viewingTextTitle) && Intrinsics.areEqual(this.extractResultMessage, appUiState.extractResultMessage) && Intrinsics.areEqual(this.extractResultFolderPath, appUiState.extractResultFolderPath) && this.extractProgressVisible == appUiState.extractProgressVisible && this.extractProgressInBackground == appUiState.extractProgressInBackground && this.extractProgressPercent == appUiState.extractProgressPercent && Intrinsics.areEqual(this.extractProgressDetail, appUiState.extractProgressDetail) && Intrinsics.areEqual(this.folderViewerPath, appUiState.folderViewerPath) && Intrinsics.areEqual(this.folderViewerStack, appUiState.folderViewerStack) && Intrinsics.areEqual(this.folderViewerItems, appUiState.folderViewerItems) && Intrinsics.areEqual(this.localFolderDialog, appUiState.localFolderDialog) && Intrinsics.areEqual(this.localFileDialog, appUiState.localFileDialog) && Intrinsics.areEqual(this.extractTasks, appUiState.extractTasks) && Intrinsics.areEqual(this.uploadPageUrl, appUiState.uploadPageUrl) && this.uploadPageBusy == appUiState.uploadPageBusy && this.cloudFolderId == appUiState.cloudFolderId && Intrinsics.areEqual(this.cloudFolderStack, appUiState.cloudFolderStack) && this.cloudPage == appUiState.cloudPage && this.cloudHasMore == appUiState.cloudHasMore && this.cloudLoadingMore == appUiState.cloudLoadingMore && Intrinsics.areEqual(this.e2eeStatus, appUiState.e2eeStatus) && this.e2eeUnlockDialogVisible == appUiState.e2eeUnlockDialogVisible && this.e2eeUnlockRequired == appUiState.e2eeUnlockRequired && Intrinsics.areEqual(this.e2eePassword, appUiState.e2eePassword) && this.e2eeBusy == appUiState.e2eeBusy && Intrinsics.areEqual(this.e2eeUnlockError, appUiState.e2eeUnlockError) && this.updateDialogVisible == appUiState.updateDialogVisible && Intrinsics.areEqual(this.updateDialogMessage, appUiState.updateDialogMessage) && Intrinsics.areEqual(this.updateDialogUrl, appUiState.updateDialogUrl) && this.authExpiredDialogVisible == appUiState.authExpiredDialogVisible && Intrinsics.areEqual(this.authExpiredMessage, appUiState.authExpiredMessage) && Intrinsics.areEqual(this.authExpiredEmail, appUiState.authExpiredEmail) && this.securityBlocked == appUiState.securityBlocked && Intrinsics.areEqual(this.securityMessage, appUiState.securityMessage);
        }
        // Reached for null and for any object of another class, because instanceof is false for
        // null.
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as h = 31 * h + fieldHash over the fields in order, letting int overflow
        // wrap silently. Boolean.hashCode gives 1231 for true and 1237 for false, and
        // Integer.hashCode gives the value itself. Example: loading false and loggedIn true give
        // 1237 * 31 + 1231 = 39578, which is then multiplied by 31 before notice's hash is added.
        int hashCode = ((((((((((((((Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.loggedIn)) * 31) + this.notice.hashCode()) * 31) + this.email.hashCode()) * 31) + this.code.hashCode()) * 31) + Boolean.hashCode(this.codeBusy)) * 31) + Integer.hashCode(this.codeCooldown)) * 31) + Boolean.hashCode(this.loginBusy)) * 31;
        // The nine nullable fields add 0 when null. This keeps hashCode consistent with equals,
        // which treats two nulls as equal.
        UserInfo userInfo = this.userInfo;
        int hashCode2 = (((((hashCode + (userInfo == null ? 0 : userInfo.hashCode())) * 31) + this.files.hashCode()) * 31) + this.keyword.hashCode()) * 31;
        FileActionDialogState fileActionDialogState = this.fileDialog;
        // activeTab, the three lists and both strings in this step are dereferenced directly, so a
        // null in any of them throws here.
        int hashCode3 = (((((((((((hashCode2 + (fileActionDialogState == null ? 0 : fileActionDialogState.hashCode())) * 31) + this.activeTab.hashCode()) * 31) + this.transferTasks.hashCode()) * 31) + this.localFiles.hashCode()) * 31) + this.localKeyword.hashCode()) * 31) + this.downloadDir.hashCode()) * 31;
        String playingVideoUrl = this.playingVideoUrl;
        int hashCode4 = (((hashCode3 + (playingVideoUrl == null ? 0 : playingVideoUrl.hashCode())) * 31) + this.playingVideoTitle.hashCode()) * 31;
        String playingAudioPath = this.playingAudioPath;
        int hashCode5 = (((hashCode4 + (playingAudioPath == null ? 0 : playingAudioPath.hashCode())) * 31) + this.playingAudioTitle.hashCode()) * 31;
        String viewingImagePath = this.viewingImagePath;
        int hashCode6 = (((hashCode5 + (viewingImagePath == null ? 0 : viewingImagePath.hashCode())) * 31) + this.viewingImageTitle.hashCode()) * 31;
        String viewingPdfPath = this.viewingPdfPath;
        int hashCode7 = (((hashCode6 + (viewingPdfPath == null ? 0 : viewingPdfPath.hashCode())) * 31) + this.viewingPdfTitle.hashCode()) * 31;
        String viewingTextPath = this.viewingTextPath;
        int hashCode8 = (((((((((((((((((((((hashCode7 + (viewingTextPath == null ? 0 : viewingTextPath.hashCode())) * 31) + this.viewingTextTitle.hashCode()) * 31) + this.extractResultMessage.hashCode()) * 31) + this.extractResultFolderPath.hashCode()) * 31) + Boolean.hashCode(this.extractProgressVisible)) * 31) + Boolean.hashCode(this.extractProgressInBackground)) * 31) + Integer.hashCode(this.extractProgressPercent)) * 31) + this.extractProgressDetail.hashCode()) * 31) + this.folderViewerPath.hashCode()) * 31) + this.folderViewerStack.hashCode()) * 31) + this.folderViewerItems.hashCode()) * 31;
        LocalFolderDialogState localFolderDialogState = this.localFolderDialog;
        // localFileDialog is guarded inline rather than through a local, with the same result of 0
        // for null.
        int hashCode9 = (((hashCode8 + (localFolderDialogState == null ? 0 : localFolderDialogState.hashCode())) * 31) + (this.localFileDialog != null ? this.localFileDialog.hashCode() : 0)) * 31;
        int hashCode10 = (((hashCode9 + this.extractTasks.hashCode()) * 31) + this.uploadPageUrl.hashCode()) * 31;
        // cloudFolderId and cloudPage enter through Integer.hashCode, so their raw values are
        // mixed in unchanged.
        int hashCode11 = (((((((((((((hashCode10 + Boolean.hashCode(this.uploadPageBusy)) * 31) + Integer.hashCode(this.cloudFolderId)) * 31) + this.cloudFolderStack.hashCode()) * 31) + Integer.hashCode(this.cloudPage)) * 31) + Boolean.hashCode(this.cloudHasMore)) * 31) + Boolean.hashCode(this.cloudLoadingMore)) * 31) + this.e2eeStatus.hashCode()) * 31;
        int hashCode12 = (((((((((((((hashCode11 + Boolean.hashCode(this.e2eeUnlockDialogVisible)) * 31) + Boolean.hashCode(this.e2eeUnlockRequired)) * 31) + this.e2eePassword.hashCode()) * 31) + Boolean.hashCode(this.e2eeBusy)) * 31) + this.e2eeUnlockError.hashCode()) * 31) + Boolean.hashCode(this.updateDialogVisible)) * 31) + this.updateDialogMessage.hashCode()) * 31;
        // authExpiredDialogVisible is hashed like the other booleans, so the bit copy$default uses
        // to keep or reset it also changes the hash.
        int hashCode13 = (((((((((hashCode12 + this.updateDialogUrl.hashCode()) * 31) + Boolean.hashCode(this.authExpiredDialogVisible)) * 31) + this.authExpiredMessage.hashCode()) * 31) + this.authExpiredEmail.hashCode()) * 31) + Boolean.hashCode(this.securityBlocked)) * 31;
        // The last field is added without a further multiply by 31, which closes the chain the
        // same way it would close for a single field.
        return hashCode13 + this.securityMessage.hashCode();
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order. Null fields print as "null"
        // through string concatenation, and each list prints through its own toString.
        return "AppUiState(loading=" + this.loading + ", loggedIn=" + this.loggedIn + ", notice=" + this.notice + ", email=" + this.email + ", code=" + this.code + ", codeBusy=" + this.codeBusy + ", codeCooldown=" + this.codeCooldown + ", loginBusy=" + this.loginBusy + ", userInfo=" + this.userInfo + ", files=" + this.files + ", keyword=" + this.keyword + ", fileDialog=" + this.fileDialog + ", activeTab=" + this.activeTab + ", transferTasks=" + this.transferTasks + ", localFiles=" + this.localFiles + ", localKeyword=" + this.localKeyword + ", downloadDir=" + this.downloadDir + ", playingVideoUrl=" + this.playingVideoUrl + ", playingVideoTitle=" + this.playingVideoTitle + ", playingAudioPath=" + this.playingAudioPath + ", playingAudioTitle=" + this.playingAudioTitle + ", viewingImagePath=" + this.viewingImagePath + ", viewingImageTitle=" + this.viewingImageTitle + ", viewingPdfPath=" + this.viewingPdfPath + ", viewingPdfTitle=" + this.viewingPdfTitle + ", viewingTextPath=" + this.viewingTextPath + ", viewingTextTitle=" + this.viewingTextTitle + ", extractResultMessage=" + this.extractResultMessage + ", extractResultFolderPath=" + this.extractResultFolderPath + ", extractProgressVisible=" + this.extractProgressVisible + ", extractProgressInBackground=" + this.extractProgressInBackground + ", extractProgressPercent=" + this.extractProgressPercent + ", extractProgressDetail=" + this.extractProgressDetail + ", folderViewerPath=" + this.folderViewerPath + ", folderViewerStack=" + this.folderViewerStack + ", folderViewerItems=" + this.folderViewerItems + ", localFolderDialog=" + this.localFolderDialog + ", localFileDialog=" + this.localFileDialog + ", extractTasks=" + this.extractTasks + ", uploadPageUrl=" + this.uploadPageUrl + ", uploadPageBusy=" + this.uploadPageBusy + ", cloudFolderId=" + this.cloudFolderId + ", cloudFolderStack=" + this.cloudFolderStack + ", cloudPage=" + this.cloudPage + ", cloudHasMore=" + this.cloudHasMore + ", cloudLoadingMore=" + this.cloudLoadingMore + ", e2eeStatus=" + this.e2eeStatus + ", e2eeUnlockDialogVisible=" + this.e2eeUnlockDialogVisible + ", e2eeUnlockRequired=" + this.e2eeUnlockRequired + ", e2eePassword=" + this.e2eePassword + ", e2eeBusy=" + this.e2eeBusy + ", e2eeUnlockError=" + this.e2eeUnlockError + ", updateDialogVisible=" + this.updateDialogVisible + ", updateDialogMessage=" + this.updateDialogMessage + ", updateDialogUrl=" + this.updateDialogUrl + ", authExpiredDialogVisible=" + this.authExpiredDialogVisible + ", authExpiredMessage=" + this.authExpiredMessage + ", authExpiredEmail=" + this.authExpiredEmail + ", securityBlocked=" + this.securityBlocked + ", securityMessage=" + this.securityMessage + ")";
    }
}
