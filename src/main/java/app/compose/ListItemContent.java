/*
 * Draws one entry of the transfer task list as a Compose item. The task at index is read from
 * items and laid out as a card row holding a text column and a row of two icon buttons. The column
 * shows the file name, a progress line built from clamped byte counts and speed, and, for some
 * statuses, an error reason. The first button's icon follows the task status, and its click passes
 * task.fileUuid to onPrimaryAction; the second button passes it to onRemove. Both click handlers
 * are kept in the composer and rebuilt when their callback or task changes.
 */
package app.compose;

import static app.ui.HomeComposables.CARD_COLOR;
import static app.ui.HomeComposables.ERROR_COLOR;
import static app.ui.HomeComposables.SECONDARY_COLOR;
import static app.ui.HomeComposables.TEXT_COLOR;

import app.action.ActionDispatcher;
import app.download.ArchiveScreenContent;
import app.download.TransferTask;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ListItemContent extends Lambda implements Function4 {

    /**
     * Read by position; index must lie within 0..size-1 or get throws.
     */
    public final List items;

    public final HomeSizes sizes;

    public final Function1 onPrimaryAction;

    public final Function1 onRemove;

    public ListItemContent(List items, HomeSizes sizes, ActionDispatcher onPrimaryAction, ActionDispatcher onRemove) {
        super(4);
        this.items = items;
        this.sizes = sizes;
        this.onPrimaryAction = onPrimaryAction;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        ai.q_2 composer = (ai.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // When the bits masked by 6 are both clear, they are filled from composer.g(itemScope): 4
        // when it returns true, 2 when false. Example: changed 0 and g false give flags 2.
        if ((changed & 6) == 0) {
            flags = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Skips the item when none of its inputs changed.
        if ((((changed & 0x30) == 0 ? flags | (composer.e(index) ? 32 : 16) : flags) & 0x93) == 146 && composer.aa()) {
            composer.ap();
        } else {
            TransferTask task = (TransferTask) this.items.get(index);
            composer.au(-854101513);
            au.l_2 modifier = au.l_2.b;
            au.o_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    CARD_COLOR, x.e_2.a(8));
            HomeSizes sizes = this.sizes;
            // Background comes first in the chain and padding after it, so the card color also
            // fills the padding area.
            au.o_2 padded = androidx.compose.foundation.layout.b_2.d(background, sizes.horizontalPadding, sizes.verticalPadding);
            au.f_2 centerVertically = au.b_2.x;
            s.b_2 arrangement = s.j_2.a;
            s.an_2 rowPolicy = s.am_2.a(arrangement, centerVertically, composer, 48);
            int rowHash = composer.ap;
            ai.bm_2 rowLocals = composer.n();
            au.o_2 rowModifier = au.a_2.d(composer, padded);
            bs.n_2 nodeFactory = bs.i_2.b;
            // Computed once and checked before each of the three nodes below: the row, the column
            // and the button row.
            boolean hasApplier = composer.a instanceof ai.e_2;
            if (!hasApplier) {
                // If af returns, throw null raises a NullPointerException, so nothing below runs
                // without an ai.e_2 applier.
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            // composer.ao decides between passing nodeFactory to m and calling bg; the same choice
            // repeats for the column and the button row.
            if (composer.ao) {
                composer.m(nodeFactory);
            } else {
                composer.bg();
            }
            bs.h_2 setMeasurePolicy = bs.i_2.e;
            ai.d_2.aq(composer, setMeasurePolicy, rowPolicy);
            bs.h_2 setLocals = bs.i_2.d;
            ai.d_2.aq(composer, setLocals, rowLocals);
            bs.h_2 setHash = bs.i_2.f;
            // The hash setter runs only when composer.ao is true or the value from composer.ak()
            // differs from rowHash, so an unchanged hash is not written again.
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), rowHash)) {
                k.q_2.g(rowHash, composer, rowHash, setHash);
            }
            bs.h_2 setModifier = bs.i_2.c;
            ai.d_2.aq(composer, setModifier, rowModifier);
            au.o_2 columnBase = s.ao_2.a();
            // The column repeats the row's node sequence with its own policy, locals and hash, but
            // reuses the same setters and nodeFactory.
            s.v_2 columnPolicy = s.t_2.a(s.j_2.c, au.b_2.z, composer, 0);
            int columnHash = composer.ap;
            ai.bm_2 columnLocals = composer.n();
            au.o_2 columnModifier = au.a_2.d(composer, columnBase);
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
            ai.d_2.aq(composer, setMeasurePolicy, columnPolicy);
            ai.d_2.aq(composer, setLocals, columnLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), columnHash)) {
                k.q_2.g(columnHash, composer, columnHash, setHash);
            }
            ai.d_2.aq(composer, setModifier, columnModifier);
            String fileName = task.fileName;
            long titleColor = TEXT_COLOR;
            float fontSize = sizes.fontSize;
            af.bh_2.b(fileName, null, titleColor, S1.ComposeUtils.textUnit(fontSize, 4294967296L), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 384, 3120, 120818);
            // Negative counts are clamped to 0. A task reporting total -1 is therefore shown
            // without a total, and a negative speed shows as the formatted size of 0 followed by
            // /s.
            long downloadedBytes = RangesKt.coerceAtLeast(task.downloadedBytes, 0L);
            long totalBytes = RangesKt.coerceAtLeast(task.totalBytes, 0L);
            String speed = S1.TransferTab.formatSize(RangesKt.coerceAtLeast(task.speedBytesPerSec, 0L)) + "/s";
            String status = task.status;
            String progress;
            // Example: with a total the line reads status · downloaded/total · speed/s; with total
            // 0 it reads status · downloaded · speed/s, each size formatted by formatSize.
            if (totalBytes > 0L) {
                String downloaded = S1.TransferTab.formatSize(downloadedBytes);
                String total = S1.TransferTab.formatSize(totalBytes);
                progress = status + " · " + downloaded + "/" + total + " · " + speed;
            } else {
                progress = status + " · " + S1.TransferTab.formatSize(downloadedBytes) + " · " + speed;
            }
            af.bh_2.b(progress, null, SECONDARY_COLOR, S1.ComposeUtils.textUnit(fontSize, 4294967296L), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
            composer.au(638657852);
            // The reason line appears only for the "失败" status, and only when StringsKt.isBlank(reason) is
            // false.
            if (Intrinsics.areEqual(status, "失败")) {
                String reason = task.errorMessage;
                if (!StringsKt.isBlank(reason)) {
                    af.bh_2.b("原因: " + reason, null, ERROR_COLOR, S1.ComposeUtils.textUnit(fontSize, 4294967296L),
                            null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 384, 3120, 120818);
                }
            }
            composer.q(false);
            composer.q(true);
            // The button row reuses the card row's arrangement and vertical alignment but takes
            // the bare modifier, so it gets no background or padding of its own.
            s.an_2 buttonRowPolicy = s.am_2.a(arrangement, centerVertically, composer, 48);
            int buttonRowHash = composer.ap;
            ai.bm_2 buttonRowLocals = composer.n();
            au.o_2 buttonRowModifier = au.a_2.d(composer, modifier);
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
            ai.d_2.aq(composer, setMeasurePolicy, buttonRowPolicy);
            ai.d_2.aq(composer, setLocals, buttonRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), buttonRowHash)) {
                k.q_2.g(buttonRowHash, composer, buttonRowHash, setHash);
            }
            ai.d_2.aq(composer, setModifier, buttonRowModifier);
            bh.d_2 icon;
            // status must not be null here: a switch on a String calls hashCode, while the
            // areEqual check above accepts null. Unknown statuses fall to default and get the same
            // icon as "暂停".
            switch (status) {
                case "失败":
                    icon = S1.ComposeUtils.failedStateIcon();
                    break;
                case "暂停":
                    icon = S1.TransferTab.pausedStateIcon();
                    break;
                case "下载中":
                    {
                        // Builds the icon once and caches it.
                        icon = bk.c_2.d;
                        if (icon != null) {
                            break;
                        }
                        bh.c_2 builder = new bh.c_2("Filled.Pause");
                        bb.an_2 fill = new bb.an_2(bb.t_2.b);
                        G.c_2 path = new G.c_2(3);
                        path.p(6.0F, 19.0F);
                        path.m(4.0F);
                        path.n(10.0F, 5.0F);
                        path.n(6.0F, 5.0F);
                        path.u(14.0F);
                        path.h();
                        path.p(14.0F, 5.0F);
                        path.u(14.0F);
                        path.m(4.0F);
                        path.n(18.0F, 5.0F);
                        path.m(-4.0F);
                        path.h();
                        bh.c_2.a(builder, path.n, fill);
                        icon = builder.b();
                        bk.c_2.d = icon;
                        break;
                    }
                case "已完成":
                    {
                        // Builds the icon once and caches it.
                        icon = android.support.v4.media.session.b_2.c;
                        if (icon != null) {
                            break;
                        }
                        bh.c_2 builder = new bh.c_2("Filled.OpenInNew");
                        bb.an_2 fill = new bb.an_2(bb.t_2.b);
                        G.c_2 path = new G.c_2(3);
                        path.p(19.0F, 19.0F);
                        path.l(5.0F);
                        path.t(5.0F);
                        path.m(7.0F);
                        path.t(3.0F);
                        path.l(5.0F);
                        path.j(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.u(14.0F);
                        path.j(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.m(14.0F);
                        path.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.u(-7.0F);
                        path.m(-2.0F);
                        path.u(7.0F);
                        path.h();
                        path.p(14.0F, 3.0F);
                        path.u(2.0F);
                        path.m(3.59F);
                        path.o(-9.83F, 9.83F);
                        path.o(1.41F, 1.41F);
                        path.n(19.0F, 6.41F);
                        path.t(10.0F);
                        path.m(2.0F);
                        path.t(3.0F);
                        path.m(-7.0F);
                        path.h();
                        bh.c_2.a(builder, path.n, fill);
                        icon = builder.b();
                        android.support.v4.media.session.b_2.c = icon;
                        break;
                    }
                default:
                    icon = S1.TransferTab.pausedStateIcon();
                    break;
            }
            composer.au(638689247);
            Function1 onPrimaryAction = this.onPrimaryAction;
            // The single | makes both composer.g calls run on every pass, whichever returns true
            // first.
            boolean primaryInvalid = composer.g(onPrimaryAction) | composer.g(task);
            Object primaryRemembered = composer.ak();
            ai.av_2 empty = ai.m_2.a;
            // A new TaskCallbackLambda is stored with bd when either input changed or the slot
            // holds the empty marker ai.m_2.a. Otherwise the remembered one is reused, so the
            // click handler keeps its identity across passes.
            if (primaryInvalid || primaryRemembered == empty) {
                primaryRemembered = new TaskCallbackLambda(onPrimaryAction, task, 0);
                composer.bd(primaryRemembered);
            }
            Function0 onPrimaryClick = (Function0) primaryRemembered;
            composer.q(false);
            // Buttons are 6 larger than the icon; an iconSize of 24 gives 30, used for both
            // buttons.
            float buttonSize = sizes.iconSize + 6;
            af.au_2.d(onPrimaryClick, androidx.compose.foundation.layout.c_2.f(modifier, buttonSize), false, null, null,
                    aq.f_2.b(608227008, new ArchiveScreenContent(4, sizes, icon), composer), composer, 196608, 28);
            composer.au(638706655);
            Function1 onRemove = this.onRemove;
            // Same rule as for the primary button, keyed on onRemove and task.
            boolean removeInvalid = composer.g(onRemove) | composer.g(task);
            Object removeRemembered = composer.ak();
            if (removeInvalid || removeRemembered == empty) {
                // Variant 1 marks the remove handler; its invoke does the same as variant 0,
                // passing task.fileUuid, here to onRemove.
                removeRemembered = new TaskCallbackLambda(onRemove, task, 1);
                composer.bd(removeRemembered);
            }
            Function0 onRemoveClick = (Function0) removeRemembered;
            composer.q(false);
            // Unlike the first button, the content here gets only sizes, so its icon does not
            // depend on status.
            af.au_2.d(onRemoveClick, androidx.compose.foundation.layout.c_2.f(modifier, buttonSize), false, null, null,
                    aq.f_2.b(2001375593, new ButtonIconContent(sizes, 1), composer), composer, 196608, 28);
            composer.q(true);
            composer.q(true);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
