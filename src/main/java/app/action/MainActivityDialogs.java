/*
 * Supplies composable content for MainActivity, chosen by index. The first four cases each emit
 * one button through au_2.e, pairing an action with a label from ComposableSingletons. Three of
 * those actions are AuthViewModelAction instances bound to the activity's view model, with
 * branches 7, 8 and 10; the fourth is an ActivityAction. The default case turns the view model's
 * stateFlow into remembered state and passes it to HomeContentLambda. Every case skips
 * recomposition through the same test on the changed flags.
 */
package app.action;

import app.download.TransferViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import af.aj_2;
import af.au_2;

import ai.av_2;
import ai.bb_2;
import ai.cn_2;
import ai.cq;
import ai.d_2;
import ai.m_2;
import ai.q_2;

import com.ixreto.client.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

public final class MainActivityDialogs extends Lambda implements Function2 {

    /**
     * index selects which piece of content invoke builds, and is fixed at construction.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityDialogs(MainActivity mainActivity, int index) {
        // The arity of 2 matches Function2, which takes the composer and the changed flags.
        super(2);
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                q_2 composer = (q_2) composerObj;
                // The case skips to ap() only when (changed & 11) equals 2 and composer.aa() is
                // true. For example, changed 2 gives 2 and allows skipping, while changed 3 gives
                // 3 and always composes.
                if ((((Number) changedObj).intValue() & 11) != 2 || !composer.aa()) {
                    // Branch 7 is what runs: it reads the update URL, dismisses the dialog and
                    // opens the link. The "confirmUpdateDialog" name string does not pick the
                    // behaviour.
                    au_2.e(new AuthViewModelAction(0, mainActivity.getViewModel(), TransferViewModel.class, "confirmUpdateDialog", "confirmUpdateDialog()V", 0, 7), null, false, null, null, null, null, null, ComposableSingletons.updateNowLabel, composer, 805306368, 510);
                    break;
                } else {
                    composer.ap();
                    return unit;
                }
            case 1:
                q_2 composer1 = (q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) != 2 || !composer1.aa()) {
                    // Branch 8 only dismisses the update dialog.
                    au_2.e(new AuthViewModelAction(0, mainActivity.getViewModel(), TransferViewModel.class, "dismissUpdateDialog", "dismissUpdateDialog()V", 0, 8), null, false, null, null, null, null, null, ComposableSingletons.laterLabel, composer1, 805306368, 510);
                    break;
                } else {
                    composer1.ap();
                    return unit;
                }
            case 2:
                q_2 composer2 = (q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) != 2 || !composer2.aa()) {
                    // Branch 10 only dismisses the auth-expired dialog, even though the label asks
                    // the user to log in again.
                    au_2.e(new AuthViewModelAction(0, mainActivity.getViewModel(), TransferViewModel.class, "dismissAuthExpiredDialog", "dismissAuthExpiredDialog()V", 0, 10), null, false, null, null, null, null, null, ComposableSingletons.loginAgainLabel, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.ap();
                    return unit;
                }
            case 3:
                q_2 composer3 = (q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) != 2 || !composer3.aa()) {
                    au_2.e(new ActivityAction(mainActivity, 2), null, false, null, null, null, null, null, ComposableSingletons.exitAppLabel, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.ap();
                    return unit;
                }
            default:
                q_2 composer4 = (q_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) != 2 || !composer4.aa()) {
                    TransferViewModel viewModel = mainActivity.getViewModel();
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    StateFlow flow = viewModel.stateFlow;
                    Object value = flow.getValue();
                    // Using | instead of || makes i() run for both the context and the flow on
                    // every pass. With ||, the flow check would be skipped whenever the context
                    // reported a change.
                    boolean changed = composer4.i(context) | composer4.i(flow);
                    // Each ak()/bd() pair reads or stores one remembered value, and the three
                    // pairs run in the same order on every pass. m_2.a marks a slot that holds
                    // nothing yet.
                    Object cached = composer4.ak();
                    av_2 empty = m_2.a;
                    if (changed || cached == empty) {
                        cached = new cq(context, flow, null);
                        composer4.bd(cached);
                    }
                    Function2 producer = (Function2) cached;
                    Object cachedState = composer4.ak();
                    if (cachedState == empty) {
                        // The initial state is built from the flow value read above, but only when
                        // the slot is empty. Later passes keep the stored state instead of
                        // resetting it.
                        cachedState = d_2.aj(value, av_2.s);
                        composer4.bd(cachedState);
                    }
                    bb_2 mutableState = (bb_2) cachedState;
                    boolean changed2 = composer4.i(producer);
                    Object cachedEffect = composer4.ak();
                    // The cn_2 value is rebuilt only when producer changes, so a new flow or
                    // context also replaces it.
                    if (changed2 || cachedEffect == empty) {
                        cachedEffect = new cn_2(producer, mutableState, null);
                        composer4.bd(cachedEffect);
                    }
                    // d_2.e is called with the flow, the context and the remembered cn_2 value on
                    // every composition that does not skip.
                    d_2.e(flow, context, (Function2) cachedEffect, composer4);
                    // HomeContentLambda kind 1 receives the remembered state, not the raw flow.
                    aj_2.a(null, null, null, aq.f_2.b(-483733884, new HomeContentLambda(mainActivity, mutableState, 1), composer4), composer4, 3072);
                    break;
                } else {
                    composer4.ap();
                    return unit;
                }
        }
        // Cases that compose break out of the switch to reach this return. The skipping paths
        // return earlier with the same Unit.
        return unit;
    }
}
