/*
 * Holds thirteen shared two-argument bodies. Given a composer and a changed mask, each either
 * calls ap() on the composer or passes one fixed string to af.bh_2.b. The other arguments to that
 * call are the same null, zero and false values in every case, ending with 6, 0, 131070. The
 * static instances are built once at class load and differ only in kind, which invoke reads on
 * every call to pick one body. Kinds 4 and 11 never draw text: their only action is the ap()
 * branch, and otherwise they return at once.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class for thirteen fixed two-argument bodies. The shared instances below cover kinds 0 to
 * 12, and kind alone decides what invoke draws.
 */
public final class FileDialogTexts extends Lambda implements Function2 {

    // selects which text is shown
    public final int kind;
    /**
     * Every shared instance passes 2 to the superclass, matching the two parameters of invoke.
     */
    public static final FileDialogTexts folder = new FileDialogTexts(2, 0);
    public static final FileDialogTexts confirmDelete = new FileDialogTexts(2, 1);
    public static final FileDialogTexts deleteFolderWarning = new FileDialogTexts(2, 2);
    public static final FileDialogTexts playbackSpeed = new FileDialogTexts(2, 3);
    /**
     * Kind 4 has no text branch, so when the ap() test fails invoke returns having drawn nothing.
     */
    public static final FileDialogTexts blank = new FileDialogTexts(2, 4);
    public static final FileDialogTexts localFile = new FileDialogTexts(2, 5);
    public static final FileDialogTexts zipPassword = new FileDialogTexts(2, 6);
    /**
     * Kinds 1 and 7 pass the same string, so confirmDelete and confirmDeleteAgain draw identical
     * text though they are distinct objects with distinct kind values.
     */
    public static final FileDialogTexts confirmDeleteAgain = new FileDialogTexts(2, 7);
    public static final FileDialogTexts prompt = new FileDialogTexts(2, 8);
    public static final FileDialogTexts deleteFileWarning = new FileDialogTexts(2, 9);
    public static final FileDialogTexts unzipping = new FileDialogTexts(2, 10);
    /**
     * Like blank, kind 11 draws nothing on either path.
     */
    public static final FileDialogTexts blank2 = new FileDialogTexts(2, 11);
    /**
     * Kind 12 has no case label of its own; it reaches invoke's default body, which also serves
     * any kind below 0 or above 11.
     */
    public static final FileDialogTexts unzipTask = new FileDialogTexts(2, 12);

    /**
     * Public, so other code can build instances with any arity and kind; arity is only handed to
     * Lambda, and kind is not range-checked, leaving out-of-range values to the default body.
     */
    public FileDialogTexts(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Each body casts composerArg to ai.q_2 and changedArg to Number before anything else, so a
     * wrong type throws ClassCastException and a null changedArg throws NullPointerException at
     * intValue(). Each body returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every body starts with the same test: the ap path runs only when (changed & 0xB) == 2
        // and aa() is true. With 2 or 6 it qualifies, since 6 & 0xB = 2 and bit 2 is ignored. With
        // 3 or 10 it does not.
        switch (this.kind) {
            // Worked case for kind 0 with changed = 0: 0 & 0xB is 0, not 2, so the &&
            // short-circuits, aa() is never called and the text branch runs.
            case 0: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "文件夹";
                    // Only the text changes from case to case; the positional nulls, zeros and
                    // false and the trailing 6, 0, 131070 are written out in full in every drawing
                    // case, so a change to these fixed arguments has to be repeated in each case
                    // to keep them alike.
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "确认删除";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // With changed = 10 the mask gives 10 & 0xB = 10, so this body draws its text
                // without consulting aa().
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "删除文件夹后无法恢复，确定删除吗？";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "播放倍速";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // No else branch: whether ap() runs or not, nothing is drawn for this kind.
            case 4: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "本地文件";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "输入解压密码";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "确认删除";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "提示";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "删除后无法恢复，确定删除该文件吗？";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "正在解压";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // As in kind 4, the if has no else, so a failed test simply falls through to the
                // return.
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                }
                return Unit.INSTANCE;
            }
            default: {
                ai.q_2 composer = (ai.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Reached for kind 12 (unzipTask) and for any kind outside 0 to 11, so every such
                // instance draws this same string.
                if (((changed & 0xB) == 2) && (((ai.q_2) composer).aa())) {
                    ((ai.q_2) composer).ap();
                } else {
                    String text = "解压中的任务";
                    af.bh_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
