/*
 * Runs one bound no-argument action, chosen by an integer branch, against a receiver that is a
 * transfer view model, a focus owner, a focus-aware node, a view or a back-press dispatcher. The
 * view-model branches read the current AppUiState from uiState, check input, and then call a
 * view-model method or start a VIEW intent. When input is missing or an intent fails, they write a
 * user-facing message back through AppUiState.copy$default. Branch 13 makes three ordered passes
 * over the owner's node sets: the first fills the target set that the second reads, and the second
 * fills a set that the third reads. MainActivityDialogs builds instances with branches 7, 8 and
 * 10.
 */
package app.action;

import app.download.TransferViewModel;
import app.download.AppUiState;
import app.download.LoginCoroutineKt;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import au.n_2;

import az.r_2;
import az.s_2;

import bt.w_2;

import androidx.activity.OnBackPressedDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Runs one of several bound actions, picked by branch. Each case casts the receiver field to the type
 * that case needs, so the branch value and the receiver passed in must match. Cases 6 and 8, 9 and
 * 10, and 18 and default do the same work.
 */
public final class AuthViewModelAction extends FunctionReferenceImpl implements Function0 {

    // Selects which bound action this reference runs.
    public final int branch;

    /**
     * The superclass gets the first six arguments in the same order.
     */
    public AuthViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int branch) {
        // The name and signature strings passed here are only reference metadata. The action that
        // actually runs is chosen by branch, not by name.
        super(arity, receiver, owner, name, signature, flags);
        // Branch is fixed at construction. A receiver whose type does not match the cast in that
        // branch fails with ClassCastException only when invoke runs.
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        // msg is assigned only on the blank-email path of branch 2. Every other branch either
        // builds its message inline or never reads msg.
        String msg;
        // Every branch that only acts returns Unit.INSTANCE. Branch 15 returns a session wrapper or null,
        // and branch 17 returns whatever y() gives.
        switch (branch) {
            // Branch 0 writes back a copy of the current state. In the Kotlin copy$default
            // convention, a set mask bit keeps the current value. The first mask, -100663297, has
            // only the bits worth 2^25 and 2^26 cleared, so only those two positions in the first
            // parameter group take the passed values. The second mask, 268435455, has its low 28
            // bits all set, so every parameter in the second group keeps its current value.
            case 0: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState = vm.uiState;
                // Writes back a copy of the current state with an empty string in one field. The
                // two trailing ints go with AppUiState.copy$default and differ from the -5 used when only the
                // message is set.
                mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, null, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -100663297, 268435455));
                return Unit.INSTANCE;
            }
            case 1: {
                ((TransferViewModel) this.receiver).reloadFileList();
                return Unit.INSTANCE;
            }
            case 2: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                // ensureAllowed(false) acts as a gate. When it reports false, the branch returns
                // without touching state or showing a message.
                if (!vm.ensureAllowed(false)) return Unit.INSTANCE;
                MutableStateFlow mutableState = vm.uiState;
                String email = StringsKt.trim(((AppUiState) mutableState.getValue()).email).toString();
                if (StringsKt.isBlank(email)) {
                    msg = "请先输入邮箱";
                } else {
                    // A code is sent only when the cooldown has reached zero or below and no send
                    // is already in progress. While a cooldown or a send is running, a tap does
                    // nothing and shows no message.
                    if (((AppUiState) mutableState.getValue()).codeCooldown <= 0 && !((AppUiState) mutableState.getValue()).codeBusy) {
                        vm.sendVerificationCode(email);
                    }
                    return Unit.INSTANCE;
                }
                // The mask -5 has every bit set except the one worth 4. Only the third parameter,
                // the message, therefore takes the passed value, and all other fields keep their
                // current state.
                mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, msg, null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                return Unit.INSTANCE;
            }
            case 3: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                if (!vm.ensureAllowed(false)) return Unit.INSTANCE;
                MutableStateFlow mutableState = vm.uiState;
                String email = StringsKt.trim(((AppUiState) mutableState.getValue()).email).toString();
                // The code is trimmed the same way as the email. A code typed with stray spaces
                // still counts as filled in and is passed on without them.
                String code = StringsKt.trim(((AppUiState) mutableState.getValue()).code).toString();
                // Login starts only when neither field is blank. Otherwise one
                // combined message asks for both email and code.
                if (!StringsKt.isBlank(email) && !StringsKt.isBlank(code)) {
                    // Both values sent to startLogin are the trimmed strings, not the raw text
                    // held in state.
                    LoginCoroutineKt.startLogin(vm, email, code);
                } else {
                    mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, "请填写邮箱和验证码", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                // Any exception thrown by decoding, parsing or startActivity is caught here and
                // shown as a message. That includes ActivityNotFoundException when no app handles
                // the VIEW intent.
                try {
                    // Decode the obfuscated base address.
                    byte[] bytes = Base64.decode("X0NDR0QNGBhAQEAZTl5RXltSGVRYWg==", Base64.DEFAULT);

                    // Each decoded byte is XORed with 0x37 before being read as text through
                    // UTF-8. The path is then joined with a single "/".
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i] ^ 0x37);
                    }

                    // The query string is appended verbatim. Changing the action value changes
                    // which account page opens, with no other check here.
                    Uri urlUri = Uri.parse(new String(bytes, Charsets.UTF_8) + "/" + "account.php?action=forget_pwd");

                    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a Context
                    // that is not an Activity. Without it, the launch from vm.appContext can
                    // throw, which would land in the catch.
                    Intent intent = new Intent(Intent.ACTION_VIEW, urlUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // addFlags returns the same Intent, so this null check passes whenever the
                    // constructor succeeded.
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");

                    vm.appContext.startActivity(intent);
                } catch (Exception e) {
                    MutableStateFlow mutableState = vm.uiState;
                    // The message is set with mask -5, so the failure leaves every other field of
                    // the state as it was.
                    mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, "无法打开忘记密码页面", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                // Every failure in this branch is reported as a failure to open the registration
                // page, whatever step threw.
                try {
                    // Decode the obfuscated base address.
                    byte[] bytes = Base64.decode("X0NDR0QNGBhAQEAZTl5RXltSGVRYWg==", Base64.DEFAULT);

                    // This uses the same string and XOR key as the forgot-password branch. Both
                    // links depend on the two copies staying identical.
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i] ^ 0x37);
                    }

                    // Only the action value differs from branch 4. Both branches build the URL as
                    // the decoded base plus "/" plus the page path.
                    Uri urlUri = Uri.parse(new String(bytes, Charsets.UTF_8) + "/" + "account.php?action=register");

                    Intent intent = new Intent(Intent.ACTION_VIEW, urlUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");

                    vm.appContext.startActivity(intent);
                } catch (Exception e) {
                    MutableStateFlow mutableState = vm.uiState;
                    mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, "无法打开注册页面", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                }
                return Unit.INSTANCE;
            }
            // Branch 8 makes the same call. MainActivityDialogs binds branch 8 to the "later"
            // button, while nothing shown here builds branch 6.
            case 6: {
                ((TransferViewModel) this.receiver).dismissUpdateDialog();
                return Unit.INSTANCE;
            }
            case 7: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                MutableStateFlow mutableState = vm.uiState;
                // The URL is read before dismissUpdateDialog runs. The link opened is therefore
                // the one held while the dialog was showing, even if dismissing changes the state.
                String url = ((AppUiState) mutableState.getValue()).updateDialogUrl;
                // The dialog is dismissed before any launch attempt, so it closes even when
                // opening the link fails.
                vm.dismissUpdateDialog();
                // When the URL is blank, the dialog is only dismissed.
                if (StringsKt.isBlank(url)) return Unit.INSTANCE;
                try {
                    // Uri.parse does not validate its input. A malformed URL only fails later, at
                    // startActivity, and then shows the update-link message.
                    Uri urlUri = Uri.parse(url);

                    Intent intent = new Intent(Intent.ACTION_VIEW, urlUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");

                    vm.appContext.startActivity(intent);
                } catch (Exception e) {
                    // Here mutableState is the same flow read above, so the message is written
                    // onto whatever state dismissUpdateDialog left behind.
                    mutableState.setValue(AppUiState.copy$default((AppUiState) mutableState.getValue(), false, false, "无法打开更新链接", null, null, false, 0, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, false, false, null, false, false, null, false, null, false, null, null, null, null, false, null, -5, 268435455));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((TransferViewModel) this.receiver).dismissUpdateDialog();
                return Unit.INSTANCE;
            }
            case 9: {
                ((TransferViewModel) this.receiver).dismissAuthExpiredDialog();
                return Unit.INSTANCE;
            }
            case 10: {
                ((TransferViewModel) this.receiver).dismissAuthExpiredDialog();
                return Unit.INSTANCE;
            }
            case 11: {
                TransferViewModel vm = (TransferViewModel) this.receiver;
                // The in-memory session and key are cleared before the stored "session" entry is
                // removed. apply() writes that removal to disk asynchronously.
                vm.session = null;
                vm.encryptionKey = "";
                vm.sessionStore.prefs.edit().remove("session").apply();
                MutableStateFlow mutableState = vm.uiState;
                // This builds a fresh state instead of copying. Every field not passed here falls
                // back to the constructor's defaults, so nothing from the signed-in state carries
                // over except the logout message.
                mutableState.setValue(new AppUiState("已退出登录", null, null, false, null, null, false, null, -5, 268435455));
                // The device id is set up again only after the state has been replaced.
                vm.initDeviceId();
                return Unit.INSTANCE;
            }
            case 12: {
                ((TransferViewModel) this.receiver).refreshAccountInfo();
                return Unit.INSTANCE;
            }
            case 13: {
                // The owner holds four node sets: c collects focus targets, d holds focus-event
                // nodes, e holds focus-properties nodes, and f records targets found through event
                // nodes. The three passes below must run in this order: pass one fills c, pass two
                // reads c and fills f, and pass three reads f.
                az.e_2 owner = (az.e_2) this.receiver;
                k.ad focusTargets = owner.c;
                k.ad focusEvents = owner.d;
                k.ad focusProperties = owner.e;
                k.ad detachedNodes = owner.f;

                // Focus-properties nodes: collect the focus targets on the node and in its subtree.
                k.ad fpList = owner.e;
                Object[] fpElems = fpList.b;
                long[] fpMeta = fpList.a;
                // The set is read as groups of eight slots, one long of control bytes per group,
                // and groups 0 through length-2 are scanned. If the metadata array has fewer than
                // two longs, size is negative and nothing is scanned.
                int size = fpMeta.length - 2;
                if (size >= 0) {
                    int i_ = 0;
                    while (true) {
                        long meta = fpMeta[i_];
                        // The constant is 0x8080808080808080. For each byte, the expression keeps
                        // 0x80 only when the byte's high bit is set and its low bit is clear. An
                        // empty slot (0x80) or a deleted one (0xFE) gives 0x80, while a full slot
                        // (0 to 127) gives 0. A result equal to the constant therefore means the
                        // group has no full slot and is skipped.
                        long repl = ~(meta << 7) & meta & (-9187201950435737472L);
                        if (repl != -9187201950435737472L) {
                            // When i_ is below size, ~(i_ - size) is non-negative and the shift
                            // yields 0, so all eight slots are read. On the last group i_ equals
                            // size, ~0 is -1, and the shift yields 1, so only seven slots are
                            // read.
                            int i = 8 - ((~(i_ - size)) >>> 31);
                            for (int j = 0; j < i; j++) {
                                long flag = meta & 255;
                                // A control byte below 128 has its high bit clear, which marks the
                                // slot as occupied. Its element sits at index i_*8 + j.
                                if (flag < 128L) {
                                    int k = (i_ << 3) + j;
                                    n_2 node = (n_2) fpElems[k];
                                    n_2 next = node.n;
                                    // z must hold before walking. The later exception message
                                    // treats a false z as an unattached node, and unattached ones
                                    // are skipped here.
                                    if (next.z) {
                                        ak.d_2 mutableVector = null;
                                        n_2 current = next;
                                        while (current != null) {
                                            // Each node in the chain is either a target, which is
                                            // added to focusTargets, or a delegating node with bit
                                            // 0x400. A delegating node's ab chain is followed
                                            // through s_3.
                                            boolean isTarget = current instanceof s_2;
                                            if (isTarget) {
                                                focusTargets.a((s_2) current);
                                            } else if ((current.p & 0x400) != 0 && (current instanceof bs.m_2)) {
                                                bs.m_2 delegating = (bs.m_2) current;
                                                n_2 child = delegating.ab;
                                                int matchCount = 0;
                                                while (child != null) {
                                                    if ((child.p & 0x400) != 0) {
                                                        matchCount++;
                                                        // The first matching delegate replaces current
                                                        // directly. Any later matches push both the pending
                                                        // current and themselves onto a lazily created
                                                        // vector, which bs.f_2.f then hands back one at a
                                                        // time.
                                                        if (matchCount == 1) {
                                                            current = child;
                                                        } else {
                                                            if (mutableVector == null) {
                                                                mutableVector = new ak.d_2(new n_2[16]);
                                                            }
                                                            if (current != null) {
                                                                mutableVector.b(current);
                                                                current = null;
                                                            }
                                                            mutableVector.b(child);
                                                        }
                                                    }
                                                    child = child.s_3;
                                                }
                                                // With exactly one match, the loop continues
                                                // straight into that delegate and skips the vector
                                                // pop. Popping here would lose the node just chosen.
                                                if (matchCount == 1) continue;
                                            }
                                            current = bs.f_2.f(mutableVector);
                                        }

                                        // Walk the subtree below the node.
                                        {
                                            n_2 curNode = next;
                                            if (!curNode.z) {
                                                // The subtree walk refuses an unattached start node.
                                                // The z check above normally keeps this from
                                                // throwing.
                                                IllegalStateException e = new IllegalStateException("visitChildren called on an unattached node".toString());
                                                throw e;
                                            }
                                            ak.d_2 queue = new ak.d_2(new n_2[16]);
                                            n_2 child = curNode.s_3;
                                            if (child == null) {
                                                // When the start node has no s_3, bs.f_2.b seeds the
                                                // stack from the node itself. Otherwise s_3 is
                                                // pushed directly.
                                                bs.f_2.b(queue, curNode);
                                            } else {
                                                queue.b(child);
                                            }
                                            while (queue.l()) {
                                                // The last element is taken each time, so this is
                                                // depth-first rather than breadth-first.
                                                n_2 item = (n_2) queue.n(queue.p - 1);
                                                // Items whose q_3 lacks 0x400 are not examined.
                                                // bs.f_2.b pushes further nodes from them instead.
                                                if ((item.q_3 & 0x400) == 0) {
                                                    bs.f_2.b(queue, item);
                                                } else {
                                                    n_2 cur2 = item;
                                                    while (cur2 != null) {
                                                        if ((cur2.p & 0x400) != 0) {
                                                            ak.d_2 mv2 = null;
                                                            n_2 cc2 = cur2;
                                                            while (cc2 != null) {
                                                                boolean isTarget2 = cc2 instanceof s_2;
                                                                if (isTarget2) {
                                                                    focusTargets.a((s_2) cc2);
                                                                } else if ((cc2.p & 0x400) != 0 && (cc2 instanceof bs.m_2)) {
                                                                    bs.m_2 delegating2 = (bs.m_2) cc2;
                                                                    n_2 child2 = delegating2.ab;
                                                                    int matchCount2 = 0;
                                                                    while (child2 != null) {
                                                                        if ((child2.p & 0x400) != 0) {
                                                                            matchCount2++;
                                                                            if (matchCount2 == 1) {
                                                                                cc2 = child2;
                                                                            } else {
                                                                                if (mv2 == null) {
                                                                                    mv2 = new ak.d_2(new n_2[16]);
                                                                                }
                                                                                if (cc2 != null) {
                                                                                    mv2.b(cc2);
                                                                                    cc2 = null;
                                                                                }
                                                                                mv2.b(child2);
                                                                            }
                                                                        }
                                                                        child2 = child2.s_3;
                                                                    }
                                                                    if (matchCount2 == 1) continue;
                                                                }
                                                                cc2 = bs.f_2.f(mv2);
                                                            }
                                                            // After handling the first node on this s_3 chain
                                                            // that carries 0x400, the walk stops for that branch
                                                            // and does not look further along or below it.
                                                            break;
                                                        }
                                                        cur2 = cur2.s_3;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifting by eight bits brings the next slot's control byte into
                                // the low byte for the flag test.
                                meta >>= 8;
                            }
                            // A partial group only happens at the end, so fewer than eight slots
                            // read means scanning is over.
                            if (i != 8) break;
                        }
                        if (i_ == size) break;
                        i_++;
                    }
                }
                // Each set is reset once its pass ends. The checks at the end of this branch
                // require g() to hold for every set.
                fpList.b();

                // Focus-event nodes: recompute their state from the focus targets they reach.
                k.ad feList = owner.d;
                Object[] feElems = feList.b;
                long[] feMeta = feList.a;
                int feSize = feMeta.length - 2;
                if (feSize >= 0) {
                    int fi = 0;
                    while (true) {
                        long fm = feMeta[fi];
                        long frepl = ~(fm << 7) & fm & (-9187201950435737472L);
                        if (frepl != -9187201950435737472L) {
                            int fi_ = 8 - ((~(fi - feSize)) >>> 31);
                            for (int fj = 0; fj < fi_; fj++) {
                                long fflag = fm & 255;
                                if (fflag < 128L) {
                                    int fk = (fi << 3) + fj;
                                    az.c_2 feNode = (az.c_2) feElems[fk];
                                    n_2 feNext = ((n_2) feNode).n;
                                    if (feNext.z) {
                                        // For each event node, changed becomes true once a second
                                        // target is reached, and lastFt keeps the latest one.
                                        // requiresUpdate turns false when any reached target was
                                        // reported by focusTargets.c.
                                        boolean changed = false;
                                        s_2 lastFt = null;
                                        boolean requiresUpdate = true;
                                        {
                                            ak.d_2 mv3 = null;
                                            n_2 curNode = feNext;
                                            while (curNode != null) {
                                                boolean isTarget3 = curNode instanceof s_2;
                                                if (isTarget3) {
                                                    s_2 ft = (s_2) curNode;
                                                    if (lastFt != null) changed = true;
                                                    boolean isActive = focusTargets.c(ft);
                                                    if (isActive) {
                                                        // A target reported by focusTargets.c goes into f.
                                                        // The target pass then invalidates it even if its
                                                        // own state did not change.
                                                        detachedNodes.a(ft);
                                                        requiresUpdate = false;
                                                    }
                                                    lastFt = ft;
                                                } else if ((curNode.p & 0x400) != 0 && (curNode instanceof bs.m_2)) {
                                                    bs.m_2 delegating3 = (bs.m_2) curNode;
                                                    n_2 child3 = delegating3.ab;
                                                    int matchCount3 = 0;
                                                    while (child3 != null) {
                                                        if ((child3.p & 0x400) != 0) {
                                                            matchCount3++;
                                                            if (matchCount3 == 1) {
                                                                curNode = child3;
                                                            } else {
                                                                if (mv3 == null) {
                                                                    mv3 = new ak.d_2(new n_2[16]);
                                                                }
                                                                if (curNode != null) {
                                                                    mv3.b(curNode);
                                                                    curNode = null;
                                                                }
                                                                mv3.b(child3);
                                                            }
                                                        }
                                                        child3 = child3.s_3;
                                                    }
                                                    if (matchCount3 == 1) continue;
                                                }
                                                curNode = bs.f_2.f(mv3);
                                            }
                                        }

                                        {
                                            n_2 curNode = feNext;
                                            if (!curNode.z) {
                                                IllegalStateException e = new IllegalStateException("visitChildren called on an unattached node".toString());
                                                throw e;
                                            }
                                            ak.d_2 queue = new ak.d_2(new n_2[16]);
                                            n_2 child = curNode.s_3;
                                            if (child == null) {
                                                bs.f_2.b(queue, curNode);
                                            } else {
                                                queue.b(child);
                                            }
                                            while (queue.l()) {
                                                n_2 item = (n_2) queue.n(queue.p - 1);
                                                if ((item.q_3 & 0x400) == 0) {
                                                    bs.f_2.b(queue, item);
                                                    continue;
                                                }
                                                n_2 cur2 = item;
                                                while (cur2 != null) {
                                                    if ((cur2.p & 0x400) != 0) {
                                                        n_2 cc2 = cur2;
                                                        ak.d_2 mv4 = null;
                                                        while (cc2 != null) {
                                                            boolean isTarget4 = cc2 instanceof s_2;
                                                            if (isTarget4) {
                                                                s_2 ft = (s_2) cc2;
                                                                if (lastFt != null) changed = true;
                                                                boolean isActive2 = focusTargets.c(ft);
                                                                if (isActive2) {
                                                                    detachedNodes.a(ft);
                                                                    requiresUpdate = false;
                                                                }
                                                                lastFt = ft;
                                                            } else if ((cc2.p & 0x400) != 0 && (cc2 instanceof bs.m_2)) {
                                                                bs.m_2 delegating4 = (bs.m_2) cc2;
                                                                n_2 child4 = delegating4.ab;
                                                                int matchCount4 = 0;
                                                                while (child4 != null) {
                                                                    if ((child4.p & 0x400) != 0) {
                                                                        matchCount4++;
                                                                        if (matchCount4 == 1) {
                                                                            cc2 = child4;
                                                                        } else {
                                                                            if (mv4 == null) {
                                                                                mv4 = new ak.d_2(new n_2[16]);
                                                                            }
                                                                            if (cc2 != null) {
                                                                                mv4.b(cc2);
                                                                                cc2 = null;
                                                                            }
                                                                            mv4.b(child4);
                                                                        }
                                                                    }
                                                                    child4 = child4.s_3;
                                                                }
                                                                if (matchCount4 == 1) continue;
                                                            }
                                                            cc2 = bs.f_2.f(mv4);
                                                        }
                                                        break;
                                                    }
                                                    cur2 = cur2.s_3;
                                                }
                                            }
                                        }
                                        // If targets A and then B are reached, changed is already
                                        // true when B is met, so az.d_2.o computes the state. With
                                        // only A, A's own ch() is used. With no target at all, the
                                        // state is Inactive.
                                        if (requiresUpdate) {
                                            r_2 newState;
                                            if (changed) {
                                                newState = az.d_2.o(feNode);
                                            } else if (lastFt != null) {
                                                newState = lastFt.ch();
                                            } else {
                                                newState = r_2.Inactive;
                                            }
                                            feNode.ak(newState);
                                        }
                                    } else {
                                        // Event nodes that are not attached are always set to
                                        // Inactive, without walking anything.
                                        feNode.ak(r_2.Inactive);
                                    }
                                }
                                fm >>= 8;
                            }
                            if (fi_ != 8) break;
                        }
                        if (fi == feSize) break;
                        fi++;
                    }
                }
                feList.b();

                // Focus targets: refresh each and invalidate when its state changed or an event node needs it.
                k.ad ftList = owner.c;
                Object[] ftElems = ftList.b;
                long[] ftMeta = ftList.a;
                int ftSize = ftMeta.length - 2;
                if (ftSize >= 0) {
                    int fti = 0;
                    while (true) {
                        long ftm = ftMeta[fti];
                        long frepl2 = ~(ftm << 7) & ftm & (-9187201950435737472L);
                        if (frepl2 != -9187201950435737472L) {
                            int fti_ = 8 - ((~(fti - ftSize)) >>> 31);
                            for (int ftj = 0; ftj < fti_; ftj++) {
                                long ftflag = ftm & 255;
                                if (ftflag < 128L) {
                                    int ftk = (fti << 3) + ftj;
                                    s_2 ft = (s_2) ftElems[ftk];
                                    boolean isAlive = ft.z;
                                    if (isAlive) {
                                        r_2 before = ft.ch();
                                        // The state is read before and after ck() so that a change
                                        // caused by the refresh is detected.
                                        ft.ck();
                                        boolean stateChanged = before != ft.ch();
                                        // A target is invalidated when either its state changed or
                                        // the event pass recorded it in f.
                                        boolean isRemoved = detachedNodes.c(ft);
                                        if (stateChanged || isRemoved) {
                                            // az.d_2.aa(ft) runs at most once per target, even
                                            // when both conditions hold.
                                            az.d_2.aa(ft);
                                        }
                                    }
                                }
                                ftm >>= 8;
                            }
                            if (fti_ != 8) break;
                        }
                        if (fti == ftSize) break;
                        fti++;
                    }
                }
                // Targets and the recorded set are cleared only after the pass that reads them has
                // finished.
                focusTargets.b();
                detachedNodes.b();
                owner.b.a();
                // If any set still fails g() after its pass, S1.l_2.bf gets a message naming that
                // set and the branch ends with an exception instead of returning.
                if (!focusProperties.g()) {
                    S1.l_2.bf("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!focusEvents.g()) {
                    S1.l_2.bf("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargets.g()) {
                    S1.l_2.bf("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.ui.focus.b_2 focusAwareNode = (androidx.compose.ui.focus.b_2) this.receiver;
                // c.a() is called only while the node's f reports Inactive. Any other state leaves
                // it untouched.
                if (focusAwareNode.f.ch() == r_2.Inactive) {
                    focusAwareNode.c.a();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                View view = (View) this.receiver;
                ContentCaptureSession contentCaptureSessionImpl;
                // On API 30 and above, bw.g.a(view, 1) runs before the session lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    bw.g.a(view, 1);
                }
                // ContentCaptureSession exists only from API 29. Below that level, or when the
                // view has no session, the branch returns null instead of a wrapper.
                if (Build.VERSION.SDK_INT >= 29 && (contentCaptureSessionImpl = bw.f_2.a(view)) != null) {
                    return new bw.d_2(contentCaptureSessionImpl, view);
                }
                return null;
            }
            case 16: {
                w_2 androidComposeView = (w_2) this.receiver;
                // Focus is cleared when the view itself or any of its descendants holds it. A view
                // with no focus is left alone.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                return ((w_2) this.receiver).y();
            }
            case 18: {
                ((OnBackPressedDispatcher) this.receiver).hasEnabledCallbacks();
                return Unit.INSTANCE;
            }
            default: {
                ((OnBackPressedDispatcher) this.receiver).hasEnabledCallbacks();
                return Unit.INSTANCE;
            }
        }
    }
}
