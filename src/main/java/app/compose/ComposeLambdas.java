/*
 * Holds a fixed set of ComposableBlock constants, each wrapping one piece of content taken from
 * either ComposeContents or FileDialogTexts, together with its own integer constant and a false
 * flag. The class is abstract and declares no instance members, so the constants are reached only
 * through static access. Every field is final and is created once, in declaration order, when the
 * class is first initialized. At that point each read of ComposeContents or FileDialogTexts also
 * initializes that class, so those values must be ready by then.
 */
package app.compose;

import lambdas.ComposableBlock;

public abstract class ComposeLambdas
{
    /**
     * First block to be initialized; its content comes from ComposeContents.ok. The integer and
     * the false flag are passed through unchanged, as in every other field here.
     */
    public static final ComposableBlock okText =
            new ComposableBlock(
                    -1154394917,
                    ComposeContents.ok,
                    false);
    /**
     * Blocks built from FileDialogTexts and blocks built from ComposeContents are mixed together;
     * the second argument says which source a block uses.
     */
    public static final ComposableBlock blankText =
            new ComposableBlock(
                    -2091661770,
                    FileDialogTexts.blank,
                    false);
    /**
     * promptText and blankText both draw on FileDialogTexts, while okText draws on
     * ComposeContents. A field's name gives no hint of its source, so check the second argument
     * before moving a field from one source to the other.
     */
    public static final ComposableBlock promptText =
            new ComposableBlock(
                    -251117836,
                    FileDialogTexts.prompt,
                    false);
    public static final ComposableBlock cancelText =
            new ComposableBlock(
                    -2109129774,
                    ComposeContents.cancel,
                    false);
    public static final ComposableBlock closeText =
            new ComposableBlock(
                    1422032144,
                    ComposeContents.close,
                    false);
    /**
     * The field name says extracting, but the content is FileDialogTexts.unzipping, so callers
     * using extractingText get whatever that constant holds.
     */
    public static final ComposableBlock extractingText =
            new ComposableBlock(
                    -1643248725,
                    FileDialogTexts.unzipping,
                    false);
    public static final ComposableBlock unlockE2eeText =
            new ComposableBlock(
                    -1866737146,
                    ComposeContents.unlockE2ee,
                    false);
    /**
     * blankText2 reads FileDialogTexts.blank2, not blank, so it is a separate block from
     * blankText; putting one in place of the other changes the content shown.
     */
    public static final ComposableBlock blankText2 =
            new ComposableBlock(
                    -1088875935,
                    FileDialogTexts.blank2,
                    false);
    /**
     * Content comes from FileDialogTexts.unzipTask, while extractTasksText further down reads
     * ComposeContents.extractTasks. The two are separate blocks from separate sources.
     */
    public static final ComposableBlock runningExtractionsText =
            new ComposableBlock(
                    -107921121,
                    FileDialogTexts.unzipTask,
                    false);
    public static final ComposableBlock downloadText =
            new ComposableBlock(
                    -563220236,
                    ComposeContents.download,
                    false);
    public static final ComposableBlock playOnlineText =
            new ComposableBlock(
                    -866505301,
                    ComposeContents.playOnline,
                    false);
    public static final ComposableBlock openText =
            new ComposableBlock(
                    177892050,
                    ComposeContents.open,
                    false);
    /**
     * folderText, openFolderText and deleteFolderText are three separate blocks. Only folderText
     * reads FileDialogTexts; the other two read ComposeContents.
     */
    public static final ComposableBlock folderText =
            new ComposableBlock(
                    64437015,
                    FileDialogTexts.folder,
                    false);
    public static final ComposableBlock extractText =
            new ComposableBlock(
                    -1774115138,
                    ComposeContents.extract,
                    false);
    public static final ComposableBlock sendText =
            new ComposableBlock(
                    1113126208,
                    ComposeContents.send,
                    false);
    /**
     * Confirm-delete (confirmDeleteText) and confirm-delete-again (confirmDeleteText2) are separate blocks with
     * different content. Swapping them changes which text appears at each step.
     */
    public static final ComposableBlock confirmDeleteText =
            new ComposableBlock(
                    3048965,
                    FileDialogTexts.confirmDelete,
                    false);
    public static final ComposableBlock deleteFolderWarningText =
            new ComposableBlock(
                    -700814010,
                    FileDialogTexts.deleteFolderWarning,
                    false);
    public static final ComposableBlock openFolderText =
            new ComposableBlock(
                    949149747,
                    ComposeContents.openFolder,
                    false);
    public static final ComposableBlock playbackSpeedText =
            new ComposableBlock(
                    -582323060,
                    FileDialogTexts.playbackSpeed,
                    false);
    public static final ComposableBlock runInBackgroundText =
            new ComposableBlock(
                    -752943555,
                    ComposeContents.runInBackground,
                    false);
    /**
     * cancelExtractText and cancelText both come from ComposeContents but from different members,
     * cancelExtract and cancel, so they are not interchangeable.
     */
    public static final ComposableBlock cancelExtractText =
            new ComposableBlock(
                    -353684428,
                    ComposeContents.cancelExtract,
                    false);
    /**
     * unlockText reads ComposeContents.unlock and unlockE2eeText reads ComposeContents.unlockE2ee,
     * so each is its own block.
     */
    public static final ComposableBlock unlockText =
            new ComposableBlock(
                    -876390769,
                    ComposeContents.unlock,
                    false);
    public static final ComposableBlock refreshText =
            new ComposableBlock(
                    -444416357,
                    ComposeContents.refresh,
                    false);
    public static final ComposableBlock localFileText =
            new ComposableBlock(
                    -600501600,
                    FileDialogTexts.localFile,
                    false);
    public static final ComposableBlock parentFolderText =
            new ComposableBlock(
                    530447241,
                    ComposeContents.parentFolder,
                    false);
    /**
     * The field is named for a password, but the content is FileDialogTexts.zipPassword.
     */
    public static final ComposableBlock extractPasswordText =
            new ComposableBlock(
                    1107390478,
                    FileDialogTexts.zipPassword,
                    false);
    public static final ComposableBlock loadMoreText =
            new ComposableBlock(
                    1748726758,
                    ComposeContents.loadMore,
                    false);
    public static final ComposableBlock clearText =
            new ComposableBlock(
                    -331856920,
                    ComposeContents.clear,
                    false);
    public static final ComposableBlock confirmDeleteText2 =
            new ComposableBlock(
                    245086317,
                    FileDialogTexts.confirmDeleteAgain,
                    false);
    /**
     * The folder and file delete warnings are also kept in separate blocks, deleteFolderWarningText and deleteFileWarningText.
     */
    public static final ComposableBlock deleteFileWarningText =
            new ComposableBlock(
                    -795205522,
                    FileDialogTexts.deleteFileWarning,
                    false);
    public static final ComposableBlock searchText =
            new ComposableBlock(
                    -704237597,
                    ComposeContents.search,
                    false);
    public static final ComposableBlock downloadTasksText =
            new ComposableBlock(
                    -1676214246,
                    ComposeContents.downloadTasks,
                    false);
    public static final ComposableBlock uploadFileText =
            new ComposableBlock(
                    -1288254426,
                    ComposeContents.uploadFile,
                    false);
    public static final ComposableBlock extractTasksText =
            new ComposableBlock(
                    627594789,
                    ComposeContents.extractTasks,
                    false);
    public static final ComposableBlock deleteFolderText =
            new ComposableBlock(
                    771679136,
                    ComposeContents.deleteFolder,
                    false);
    /**
     * The last two fields are written on one line each, but they use the same three-argument
     * constructor and false flag as the rest.
     */
    public static final ComposableBlock saveToDriveText = new ComposableBlock(-1408162811, ComposeContents.saveToDrive, false);
    public static final ComposableBlock deleteText = new ComposableBlock(1577420934, ComposeContents.delete, false);
}
