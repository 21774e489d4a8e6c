package app.compose;

import lambdas.ComposableBlock;

/**
 * Shared composable blocks, created once when this class is first loaded and then reused by every
 * caller. The class is abstract and is never instantiated here; only its static fields are read.
 */
public abstract class ComposeLambdas
{
    /**
     * Static fields initialize in the order written, and the first reference to ComposeContents or
     * FileDialogTexts loads that class. If either class reads a field of this one during its own
     * static setup, it will see null for that field. Every block here passes false as its last
     * argument, and the integer keys are currently all different from one another.
     */
    public static final ComposableBlock lambdaA =
            new ComposableBlock(
                    -1154394917,
                    ComposeContents.contentA,
                    false);
    /**
     * Blocks built from FileDialogTexts and blocks built from ComposeContents are mixed together,
     * and the field letter does not show which source a block uses. Check the second argument
     * before reusing a block somewhere else.
     */
    public static final ComposableBlock lambdaB =
            new ComposableBlock(
                    -2091661770,
                    FileDialogTexts.dismissOnly,
                    false);
    public static final ComposableBlock lambdaC =
            new ComposableBlock(
                    -251117836,
                    FileDialogTexts.prompt,
                    false);
    public static final ComposableBlock lambdaD =
            new ComposableBlock(
                    -2109129774,
                    ComposeContents.contentD,
                    false);
    public static final ComposableBlock lambdaE =
            new ComposableBlock(
                    1422032144,
                    ComposeContents.contentE,
                    false);
    public static final ComposableBlock lambdaF =
            new ComposableBlock(
                    -1643248725,
                    FileDialogTexts.unzipping,
                    false);
    public static final ComposableBlock lambdaG =
            new ComposableBlock(
                    -1866737146,
                    ComposeContents.contentG,
                    false);
    public static final ComposableBlock lambdaH =
            new ComposableBlock(
                    -1088875935,
                    FileDialogTexts.idleAction,
                    false);
    public static final ComposableBlock lambdaI =
            new ComposableBlock(
                    -107921121,
                    FileDialogTexts.unzipTask,
                    false);
    public static final ComposableBlock lambdaJ =
            new ComposableBlock(
                    -563220236,
                    ComposeContents.contentJ,
                    false);
    public static final ComposableBlock lambdaK =
            new ComposableBlock(
                    -866505301,
                    ComposeContents.contentK,
                    false);
    public static final ComposableBlock lambdaL =
            new ComposableBlock(
                    177892050,
                    ComposeContents.contentL,
                    false);
    public static final ComposableBlock lambdaM =
            new ComposableBlock(
                    64437015,
                    FileDialogTexts.folder,
                    false);
    public static final ComposableBlock lambdaN =
            new ComposableBlock(
                    -1774115138,
                    ComposeContents.contentN,
                    false);
    public static final ComposableBlock lambdaO =
            new ComposableBlock(
                    1113126208,
                    ComposeContents.contentO,
                    false);
    /**
     * Confirm-delete (lambdaP) and confirm-delete-again (lambdaAc) are separate blocks with
     * different content. Swapping them changes which text appears at each step.
     */
    public static final ComposableBlock lambdaP =
            new ComposableBlock(
                    3048965,
                    FileDialogTexts.confirmDelete,
                    false);
    public static final ComposableBlock lambdaQ =
            new ComposableBlock(
                    -700814010,
                    FileDialogTexts.deleteFolderWarning,
                    false);
    public static final ComposableBlock lambdaR =
            new ComposableBlock(
                    949149747,
                    ComposeContents.contentR,
                    false);
    public static final ComposableBlock lambdaS =
            new ComposableBlock(
                    -582323060,
                    FileDialogTexts.playbackSpeed,
                    false);
    public static final ComposableBlock lambdaT =
            new ComposableBlock(
                    -752943555,
                    ComposeContents.contentT,
                    false);
    public static final ComposableBlock lambdaU =
            new ComposableBlock(
                    -353684428,
                    ComposeContents.contentU,
                    false);
    public static final ComposableBlock lambdaV =
            new ComposableBlock(
                    -876390769,
                    ComposeContents.contentV,
                    false);
    public static final ComposableBlock lambdaW =
            new ComposableBlock(
                    -444416357,
                    ComposeContents.contentW,
                    false);
    public static final ComposableBlock lambdaX =
            new ComposableBlock(
                    -600501600,
                    FileDialogTexts.localFile,
                    false);
    public static final ComposableBlock lambdaY =
            new ComposableBlock(
                    530447241,
                    ComposeContents.contentY,
                    false);
    public static final ComposableBlock lambdaZ =
            new ComposableBlock(
                    1107390478,
                    FileDialogTexts.zipPassword,
                    false);
    public static final ComposableBlock lambdaAa =
            new ComposableBlock(
                    1748726758,
                    ComposeContents.contentAa,
                    false);
    public static final ComposableBlock lambdaAb =
            new ComposableBlock(
                    -331856920,
                    ComposeContents.contentAb,
                    false);
    public static final ComposableBlock lambdaAc =
            new ComposableBlock(
                    245086317,
                    FileDialogTexts.confirmDeleteAgain,
                    false);
    /**
     * The folder and file delete warnings are also kept in separate blocks, lambdaQ and lambdaAd.
     */
    public static final ComposableBlock lambdaAd =
            new ComposableBlock(
                    -795205522,
                    FileDialogTexts.deleteFileWarning,
                    false);
    public static final ComposableBlock lambdaAe =
            new ComposableBlock(
                    -704237597,
                    ComposeContents.contentAe,
                    false);
    public static final ComposableBlock lambdaAf =
            new ComposableBlock(
                    -1676214246,
                    ComposeContents.contentAf,
                    false);
    public static final ComposableBlock lambdaAg =
            new ComposableBlock(
                    -1288254426,
                    ComposeContents.contentAg,
                    false);
    public static final ComposableBlock lambdaAh =
            new ComposableBlock(
                    627594789,
                    ComposeContents.contentAh,
                    false);
    public static final ComposableBlock lambdaAi =
            new ComposableBlock(
                    771679136,
                    ComposeContents.contentAi,
                    false);
    public static final ComposableBlock fileDialogButtonContent = new ComposableBlock(-1408162811, ComposeContents.fileDialogButton, false);
    public static final ComposableBlock localFileDialogButtonContent = new ComposableBlock(1577420934, ComposeContents.localFileDialogButton, false);
}
