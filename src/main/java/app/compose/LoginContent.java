/*
 * Builds a login form as the content lambda of a BoxWithConstraints, and runs once per composition
 * pass with the scope, the composer and a change mask. It turns the available width and height
 * into a set of sizes, clamps each to a fixed range, and then emits a nested tree of rows, boxes,
 * texts, icons, two input fields and two buttons through the composer. Every shown value and
 * enable flag is read from the AppUiState held at construction. Edits and clicks are not handled
 * here; they go out through the stored callbacks. The composer calls must stay balanced, because
 * each node opened here is closed by a later composer.q(true) in strict nesting order.
 */
package app.compose;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import app.action.Action;
import app.action.Consumer;
import app.callback.ActionCallback;
import app.download.AppUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * A three-argument function object that Compose calls with the constraints scope, the composer and
 * the change mask. An instance holds no mutable state of its own, so a new state is shown only by
 * building a new LoginContent with it.
 */
public final class LoginContent extends Lambda implements Function3 {
    /**
     * The only data source for the form: email, code, the busy flags, codeCooldown and notice are
     * all read from it in invoke.
     */
    public final AppUiState state;
    /**
     * These five callbacks are stored as Function0 or Function1 but handed out unchanged. Apart
     * from the two wrapped in ActionCallback, they go straight to the fields and buttons.
     */
    public final Function0 onLoginClick;
    public final Function0 onForgotClick;
    public final Function0 onRegisterClick;
    /**
     * Receives the edited email text from the email field. This class never writes the value back
     * into state itself.
     */
    public final Function1 onEmailChange;
    public final Function0 onCodeClick;
    public final Function1 onCodeChange;

    /**
     * Callbacks are stored unchecked. The casts to Action further down hold only because this
     * constructor accepts Action for every Function0 field.
     */
    public LoginContent(AppUiState state,
                        Action onLoginClick,
                        Action onForgotClick,
                        Action onRegisterClick,
                        Consumer onEmailChange,
                        Action onCodeClick,
                        Consumer onCodeChange) {
        // The arity of 3 passed to Lambda matches the three Object parameters of invoke below.
        super(3);
        this.state = state;
        this.onLoginClick = onLoginClick;
        this.onForgotClick = onForgotClick;
        this.onRegisterClick = onRegisterClick;
        this.onEmailChange = onEmailChange;
        this.onCodeClick = onCodeClick;
        this.onCodeChange = onCodeChange;
    }

    /**
     * Casts its three untyped arguments to the scope, the composer and an int mask, draws the form
     * or skips it, and returns Unit in both cases. The casts throw ClassCastException if a caller
     * passes other types.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.s_2 constraintsScope = (s.s_2) scopeArg;
        ai.q_2 composer = (ai.q_2) composerArg;
        // Bits of this mask let the first branch below decide that the scope argument is unchanged
        // since the last pass.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // Skip the whole body when the inputs are unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (composer.g(constraintsScope) ? 4 : 2) : changed) & 0x5b) == 18
                && composer.aa()) {
            // In the skip branch nothing below runs: no sizes are computed and no nodes or
            // callbacks are touched.
            composer.ap();
        } else {
            // The packed constraints value is read once and decoded twice, once for width and once
            // for height.
            long constraints = constraintsScope.b;

            // If the check on the constraints is false, the dimension counts as unbounded and
            // becomes positive infinity. The coerceIn calls below then pin every value derived
            // from it to its upper bound, for example contentPadding to 34.
            float maxWidthDp = co.a_2.d(constraints)
                    ? constraintsScope.a.bk(co.a_2.h(constraints))
                    : Float.POSITIVE_INFINITY;
            float maxHeightDp = co.a_2.c(constraints)
                    ? constraintsScope.a.bk(co.a_2.g(constraints))
                    : Float.POSITIVE_INFINITY;

            // Horizontal sizes and all font sizes scale with maxWidthDp, and vertical spacing and
            // heights scale with maxHeightDp. At a width of 360, contentPadding is 21.6,
            // smallFontSize 16.2, brandTitleFontSize 43.2 and iconSize 25.2.
            float contentPadding = 0.06f * maxWidthDp;
            // At a height of 800, verticalPadding is 24, fieldHeight 46.4 and loginButtonHeight
            // 57.6.
            float verticalPadding = 0.03f * maxHeightDp;
            float smallFontSize = 0.045f * maxWidthDp;
            float buttonFontSize = 0.056f * maxWidthDp;
            float titleTopSpacing = 0.055f * maxHeightDp;
            float brandTitleFontSize = 0.12f * maxWidthDp;
            float formSpacing = 0.055f * maxHeightDp;
            float iconSize = 0.07f * maxWidthDp;
            float fieldTextSize = 0.052f * maxWidthDp;
            float fieldSpacing = 0.04f * maxHeightDp;
            float fieldHeight = 0.058f * maxHeightDp;
            float codeButtonFontSize = 0.043f * maxWidthDp;
            float bottomSpacing = 0.028f * maxHeightDp;
            float loginButtonHeight = 0.072f * maxHeightDp;
            float loginFontSize = 0.065f * maxWidthDp;

            // Clamping keeps the layout usable at extreme sizes. At a width of 600, contentPadding
            // is 36 before clamping and 34 after, and iconSize goes from 42 to 30. At a width of
            // 200, smallFontSize is 9 before clamping and rises to the floor of 14.
            contentPadding = RangesKt.coerceIn(contentPadding, 18f, 34f);
            verticalPadding = RangesKt.coerceIn(verticalPadding, 14f, 26f);
            smallFontSize = RangesKt.coerceIn(smallFontSize, 14f, 18f);
            buttonFontSize = RangesKt.coerceIn(buttonFontSize, 17f, 21f);
            titleTopSpacing = RangesKt.coerceIn(titleTopSpacing, 28f, 56f);
            brandTitleFontSize = RangesKt.coerceIn(brandTitleFontSize, 34f, 48f);
            formSpacing = RangesKt.coerceIn(formSpacing, 26f, 48f);
            iconSize = RangesKt.coerceIn(iconSize, 22f, 30f);
            fieldTextSize = RangesKt.coerceIn(fieldTextSize, 16f, 20f);
            fieldSpacing = RangesKt.coerceIn(fieldSpacing, 22f, 40f);
            fieldHeight = RangesKt.coerceIn(fieldHeight, 40f, 50f);
            codeButtonFontSize = RangesKt.coerceIn(codeButtonFontSize, 14f, 17f);
            bottomSpacing = RangesKt.coerceIn(bottomSpacing, 12f, 24f);
            loginButtonHeight = RangesKt.coerceIn(loginButtonHeight, 52f, 64f);
            loginFontSize = RangesKt.coerceIn(loginFontSize, 20f, 24f);

            // An empty starting modifier that the spacers, clickable texts, icons and dividers
            // below build on.
            au.l_2 baseModifier = au.l_2.b;
            // The outer column is padded by the clamped contentPadding and verticalPadding, so
            // every child sits inside those margins.
            au.o_2 outerModifier = androidx.compose.foundation.layout.b_2.d(
                    au.a_2.b(androidx.compose.foundation.layout.c_2.b, new s.ax_2(3)),
                    contentPadding, verticalPadding);

            // Opens the outermost node. It holds the top row, title, email box, code row, login
            // button and optional notice in that order, and closes with the final
            // composer.q(true).
            s.v_2 outerMeasurePolicy = s.t_2.a(s.j_2.c, au.b_2.z, composer, 0);
            // The key hash and composition locals are read before the node is opened, so the
            // values stored into the node come from the enclosing position.
            int outerCompositeKeyHash = composer.ap;
            ai.bm_2 outerCompositionLocals = composer.n();
            au.o_2 outerMaterialized = au.a_2.d(composer, outerModifier);
            bs.n_2 composeNodeFactory = bs.i_2.b;
            ai.e_2 applier = composer.a;
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            // This same open sequence repeats for all ten nodes in this method: open, then either
            // create the node with composeNodeFactory or reuse the existing one, depending on
            // composer.ao.
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            // The four setter handles fetched here are reused by every later node. Each node gets
            // its measure policy, then its locals, then its key hash, then its modifier.
            bs.h_2 setMeasurePolicy = bs.i_2.e;
            ai.d_2.aq(composer, setMeasurePolicy, outerMeasurePolicy);
            bs.h_2 setCompositionLocals = bs.i_2.d;
            ai.d_2.aq(composer, setCompositionLocals, outerCompositionLocals);
            bs.h_2 setCompositeKeyHash = bs.i_2.f;
            // The key hash is written only when composer.ao is true or the stored slot value
            // differs from the current hash. On an unchanged recomposition this step is skipped.
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), outerCompositeKeyHash)) {
                k.q_2.g(outerCompositeKeyHash, composer, outerCompositeKeyHash, setCompositeKeyHash);
            }
            bs.h_2 setModifier = bs.i_2.c;
            ai.d_2.aq(composer, setModifier, outerMaterialized);

            // One shared fill modifier is used for the top row, the heading and title texts, the
            // email box, the code row and the login button width.
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            au.f_2 centerVertically = au.b_2.x;
            s.b_2 startArrangement = s.j_2.a;

            // The top row holds three child rows laid out side by side: the text tied to
            // onForgotClick, the heading, and the text tied to onRegisterClick.
            s.an_2 topRowPolicy = s.am_2.a(startArrangement, centerVertically, composer, 48);
            int topRowKeyHash = composer.ap;
            ai.bm_2 topRowLocals = composer.n();
            au.o_2 topRowMaterialized = au.a_2.d(composer, fillElement);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, topRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, topRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), topRowKeyHash)) {
                k.q_2.g(topRowKeyHash, composer, topRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, topRowMaterialized);

            // First child row of the top row. It holds a single clickable text.
            au.o_2 forgotRowModifier = s.ao_2.a();
            s.an_2 forgotRowPolicy = s.am_2.a(startArrangement, centerVertically, composer, 48);
            int forgotRowKeyHash = composer.ap;
            ai.bm_2 forgotRowLocals = composer.n();
            au.o_2 forgotRowMaterialized = au.a_2.d(composer, forgotRowModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, forgotRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, forgotRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), forgotRowKeyHash)) {
                k.q_2.g(forgotRowKeyHash, composer, forgotRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, forgotRowMaterialized);

            // The forgot and register texts share this color and the clamped smallFontSize, so
            // both move together when the width changes.
            long colorRow = bb.ah_2.d(4290362306L);
            long textSizeRow = S1.l_2.ax(smallFontSize, 4294967296L);
            // This group, closed by composer.q(false) below, holds the cached click callback. The
            // key 518282485 must differ from the one used for the register callback so the two
            // cached values do not mix.
            composer.au(518282485);
            Function0 action = onForgotClick;
            boolean changedForgot = composer.g(action);
            Object goForgot = composer.ak();
            ai.av_2 emptySlot = ai.m_2.a;
            // The ActionCallback is rebuilt only when the check on the action is true or the slot
            // still holds the emptySlot sentinel. Otherwise the object from the previous pass is
            // reused, so the clickable modifier keeps the same callback instance.
            if (changedForgot || goForgot == emptySlot) {
                // This cast relies on the constructor accepting only Action for onForgotClick.
                Action forgotTarget = (Action) action;
                goForgot = new ActionCallback(forgotTarget, 12);
                composer.bd(goForgot);
            }
            Function0 clickForgot = (Function0) goForgot;
            composer.q(false);

            // The cached callback is attached through a clickable modifier on baseModifier, so the
            // text itself is the tap target.
            af.bh_2.b("\u5fd8\u8bb0\u5bc6\u7801",
                    androidx.compose.foundation.a_2.d(baseModifier, false, null, clickForgot, 7),
                    colorRow, textSizeRow, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 390, 0, 131056);
            // Closes the forgot row. The matching composer.q(true) for the top row comes after the
            // register row.
            composer.q(true);

            // Second child row. It holds the heading text styled with buttonFontSize.
            au.o_2 headingRowModifier = s.ao_2.a();
            s.an_2 headingRowPolicy = s.am_2.a(startArrangement, centerVertically, composer, 48);
            int headingRowKeyHash = composer.ap;
            ai.bm_2 headingRowLocals = composer.n();
            au.o_2 headingRowMaterialized = au.a_2.d(composer, headingRowModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, headingRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, headingRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), headingRowKeyHash)) {
                k.q_2.g(headingRowKeyHash, composer, headingRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, headingRowMaterialized);

            // The heading takes the full row width, and its size comes from buttonFontSize,
            // clamped to 17–21.
            af.bh_2.b("\u8d26\u53f7\u767b\u5f55", fillElement, bb.ah_2.d(4279308561L),
                    S1.l_2.ax(buttonFontSize, 4294967296L), null, ch.k_2.r, null, 0L, null, new cn.g(3), 0L, 0,
                    false, 0, 0, null, null, composer, 197046, 0, 130512);
            // Closes the heading row.
            composer.q(true);

            // The register row uses a different arrangement from its siblings, and its flag value
            // is 54 where the others pass 48.
            au.o_2 registerRowModifier = s.ao_2.a();
            s.an_2 registerRowPolicy = s.am_2.a(s.j_2.b, centerVertically, composer, 54);
            int registerRowKeyHash = composer.ap;
            ai.bm_2 registerRowLocals = composer.n();
            au.o_2 registerRowMaterialized = au.a_2.d(composer, registerRowModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, registerRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, registerRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), registerRowKeyHash)) {
                k.q_2.g(registerRowKeyHash, composer, registerRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, registerRowMaterialized);

            long colorRegister = bb.ah_2.d(4290362306L);
            long textSizeRegister = S1.l_2.ax(smallFontSize, 4294967296L);
            // Same caching pattern as the forgot callback, under its own group key and with 13
            // passed to ActionCallback where the other passes 12.
            composer.au(518316079);
            action = onRegisterClick;
            boolean changedRegister = composer.g(action);
            Object goRegister = composer.ak();
            if (changedRegister || goRegister == emptySlot) {
                Action registerTarget = (Action) action;
                goRegister = new ActionCallback(registerTarget, 13);
                composer.bd(goRegister);
            }
            Function0 clickRegister = (Function0) goRegister;
            composer.q(false);

            af.bh_2.b("\u6ce8\u518c",
                    androidx.compose.foundation.a_2.d(baseModifier, false, null, clickRegister, 7),
                    colorRegister, textSizeRegister, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 390, 0, 131056);
            // Closes the register row. The next call closes the top row that holds all three.
            composer.q(true);
            composer.q(true);

            // Vertical gap of titleTopSpacing. At a height of 800 it is 44, inside its 28–56
            // range.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, titleTopSpacing));

            long colorTitle = bb.ah_2.d(4281296603L);
            ch.k_2 titleFont = ch.k_2.s;
            // The brand title spans the full width and uses brandTitleFontSize, which stays
            // between 34 and 48.
            af.bh_2.b("DEMOAPP", fillElement, colorTitle, S1.l_2.ax(brandTitleFontSize, 4294967296L), null,
                    titleFont, null, 0L, null, new cn.g(3), 0L, 0, false, 0, 0, null, null, composer, 197046, 0,
                    130512);
            // Gap between the title and the first field, formSpacing, clamped to 26–48.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, formSpacing));

            // The email box is full width and fieldHeight tall. It stacks the icon-and-field row
            // and a divider on top of each other.
            au.o_2 emailBoxModifier = androidx.compose.foundation.layout.c_2.b(fillElement, fieldHeight);
            au.g boxAlignment = au.b_2.n;
            bq.ag_2 emailBoxPolicy = s.n_2.e(boxAlignment, false);
            int emailBoxKeyHash = composer.ap;
            ai.bm_2 emailBoxLocals = composer.n();
            au.o_2 emailBoxMaterialized = au.a_2.d(composer, emailBoxModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, emailBoxPolicy);
            ai.d_2.aq(composer, setCompositionLocals, emailBoxLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), emailBoxKeyHash)) {
                k.q_2.g(emailBoxKeyHash, composer, emailBoxKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, emailBoxMaterialized);

            // The box scope places a child at a given alignment inside the box. Here the row is
            // aligned within the full-width box.
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            au.o_2 emailRowModifier = boxScope.a(fillElement, au.b_2.q);
            s.an_2 emailRowPolicy = s.am_2.a(startArrangement, centerVertically, composer, 48);
            int emailRowKeyHash = composer.ap;
            ai.bm_2 emailRowLocals = composer.n();
            au.o_2 emailRowMaterialized = au.a_2.d(composer, emailRowModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, emailRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, emailRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), emailRowKeyHash)) {
                k.q_2.g(emailRowKeyHash, composer, emailRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, emailRowMaterialized);

            // Lazily built and cached icon vector
            bh.d_2 emailIconVector = a.a_2.b;
            if (emailIconVector == null) {
                bh.c_2 emailIconBuilder = new bh.c_2("Filled.Email");
                bb.an_2 emailFill = new bb.an_2(bb.t_2.b);
                G.c_2 emailPath = new G.c_2(3);
                emailPath.p(20f, 4f);
                emailPath.n(4f, 4f);
                emailPath.j(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f);
                emailPath.n(2f, 18f);
                emailPath.j(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                emailPath.m(16f);
                emailPath.j(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                emailPath.n(22f, 6f);
                emailPath.j(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                emailPath.h();
                emailPath.p(20f, 8f);
                emailPath.o(-8f, 5f);
                emailPath.o(-8f, -5f);
                emailPath.n(4f, 6f);
                emailPath.o(8f, 5f);
                emailPath.o(8f, -5f);
                emailPath.u(2f);
                emailPath.h();
                bh.c_2.a(emailIconBuilder, emailPath.n, emailFill);
                // The built vector is stored in a static field, so every LoginContent instance
                // shares one email icon after the first pass.
                emailIconVector = a.a_2.b = emailIconBuilder.b();
            }

            // The icon is sized with iconSize, 22–30, and shares its tint with the lock icon.
            long colorEmailIconValue = bb.ah_2.d(4281151802L);
            af.ah_2.a(emailIconVector, null,
                    androidx.compose.foundation.layout.c_2.f(baseModifier, iconSize),
                    colorEmailIconValue,
                    composer, 3120);

            // A fixed gap that does not scale with the screen. It separates each icon from its
            // field and comes before the notice.
            float smallGap = 12;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(baseModifier, smallGap));

            // The state is read once into a local and used for the email, code, busy flags,
            // cooldown and notice below.
            AppUiState appUiState = this.state;
            String emailValue = appUiState.email;
            // The two keyboard option objects differ only in their first argument: 6 here and 3
            // for the code field.
            y.ar_2 emailKeyboardOptions = new y.ar_2(6, 123);
            // fieldTextSize is passed here as the text size. The label lambda below
            // receives the same value.
            cc.ah_2 emailTextStyle =
                    new cc.ah_2(bb.ah_2.d(4280099371L),
                            S1.l_2.ax(fieldTextSize, 4294967296L),
                            null, 0L, 0, 0L, 16777212);
            au.o_2 emailFieldModifier = s.ao_2.a();
            // Each LoginFormLambda gets the state, a size and a selector from 0 to 3. Here it is 0
            // with fieldTextSize, for the email decoration.
            aq.a_2 emailDecoration = aq.f_2.b(-1930658350,
                    new LoginFormLambda(appUiState, fieldTextSize, 0), composer);

            // The field displays state.email. Typed text only reaches the screen if onEmailChange
            // leads to a new state being supplied.
            y.h_2.a(emailValue, onEmailChange,
                    emailFieldModifier,
                    false, false, emailTextStyle,
                    emailKeyboardOptions, null, true,
                    0, 0, null, null, null, null,
                    emailDecoration, composer, 102236160, 196608, 32408);

            // Closes the email row. The divider below is a second child of the email box, not part
            // of the row.
            composer.q(true);

            long colorDivider1 = bb.ah_2.d(4281296603L);
            float dividerWidth = 1;
            au.g dividerAlignment = au.b_2.t;
            // The divider is aligned inside the email box and stretched to full width. Its
            // thickness comes from dividerWidth, which the code button border reuses.
            af.au_2.c(boxScope.a(baseModifier, dividerAlignment).e(fillElement), dividerWidth, colorDivider1,
                    composer, 432, 0);

            // Closes the email box.
            composer.q(true);

            // Gap between the email and code inputs, fieldSpacing, clamped to 22–40.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, fieldSpacing));

            // The code row holds the code box, a fixed 10-unit gap and the code button side by
            // side.
            s.an_2 codeRowPolicy = s.am_2.a(startArrangement, centerVertically, composer, 48);
            int codeRowKeyHash = composer.ap;
            ai.bm_2 codeRowLocals = composer.n();
            au.o_2 codeRowMaterialized = au.a_2.d(composer, fillElement);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, codeRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, codeRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), codeRowKeyHash)) {
                k.q_2.g(codeRowKeyHash, composer, codeRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, codeRowMaterialized);

            // The code box has the same fieldHeight as the email box, so both inputs line up in
            // height.
            au.o_2 codeBoxModifier = androidx.compose.foundation.layout.c_2.b(s.ao_2.a(), fieldHeight);
            bq.ag_2 codeBoxPolicy = s.n_2.e(boxAlignment, false);
            int codeBoxKeyHash = composer.ap;
            ai.bm_2 codeBoxLocals = composer.n();
            au.o_2 codeBoxMaterialized = au.a_2.d(composer, codeBoxModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, codeBoxPolicy);
            ai.d_2.aq(composer, setCompositionLocals, codeBoxLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), codeBoxKeyHash)) {
                k.q_2.g(codeBoxKeyHash, composer, codeBoxKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, codeBoxMaterialized);

            // The inner row gets a padding of 2 on one side. The 13 flag tells which of the four
            // padding values are left at their defaults.
            au.o_2 codeFieldRowModifier = androidx.compose.foundation.layout.b_2.g(
                    boxScope.a(fillElement, boxAlignment), 0.0f, 2, 0.0f, 0.0f, 13);
            s.an_2 codeFieldRowPolicy = s.am_2.a(startArrangement, centerVertically, composer, 48);
            int codeFieldRowKeyHash = composer.ap;
            ai.bm_2 codeFieldRowLocals = composer.n();
            au.o_2 codeFieldRowMaterialized = au.a_2.d(composer, codeFieldRowModifier);
            if (!(applier instanceof ai.e_2)) {
                ai.d_2.af();
                throw null;
            }
            composer.ax();
            if (composer.ao)
                composer.m(composeNodeFactory);
            else
                composer.bg();
            ai.d_2.aq(composer, setMeasurePolicy, codeFieldRowPolicy);
            ai.d_2.aq(composer, setCompositionLocals, codeFieldRowLocals);
            if (composer.ao || !Intrinsics.areEqual(composer.ak(), codeFieldRowKeyHash)) {
                k.q_2.g(codeFieldRowKeyHash, composer, codeFieldRowKeyHash, setCompositeKeyHash);
            }
            ai.d_2.aq(composer, setModifier, codeFieldRowMaterialized);

            // Lazily built and cached icon vector
            bh.d_2 lockIconVector = a.a_2.c;
            // Same static caching as the email icon, but stored in a separate static field, so the
            // two icons never overwrite each other.
            if (lockIconVector == null) {
                bh.c_2 lockIconBuilder = new bh.c_2("Filled.Lock");
                bb.an_2 lockFill = new bb.an_2(bb.t_2.b);
                G.c_2 lockPath = new G.c_2(3);
                lockPath.p(18f, 8f);
                lockPath.m(-1f);
                lockPath.n(17f, 6f);
                lockPath.j(0f, -2.76f, -2.24f, -5f, -5f, -5f);
                lockPath.q(7f, 3.24f, 7f, 6f);
                lockPath.u(2f);
                lockPath.n(6f, 8f);
                lockPath.j(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                lockPath.u(10f);
                lockPath.j(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                lockPath.m(12f);
                lockPath.j(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                lockPath.n(20f, 10f);
                lockPath.j(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                lockPath.h();
                lockPath.p(12f, 17f);
                lockPath.j(-1.1f, 0f, -2f, -0.9f, -2f, -2f);
                lockPath.r(0.9f, -2f, 2f, -2f);
                lockPath.r(2f, 0.9f, 2f, 2f);
                lockPath.r(-0.9f, 2f, -2f, 2f);
                lockPath.h();
                lockPath.p(15.1f, 8f);
                lockPath.n(8.9f, 8f);
                lockPath.n(8.9f, 6f);
                lockPath.j(0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                lockPath.j(1.71f, 0f, 3.1f, 1.39f, 3.1f, 3.1f);
                lockPath.u(2f);
                lockPath.h();
                bh.c_2.a(lockIconBuilder, lockPath.n, lockFill);
                lockIconVector = lockIconBuilder.b();
                a.a_2.c = lockIconVector;
            }

            long colorLockIcon = bb.ah_2.d(4281151802L);
            af.ah_2.a(lockIconVector, null,
                    androidx.compose.foundation.layout.c_2.f(baseModifier, iconSize),
                    colorLockIcon,
                    composer, 3120);

            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(baseModifier, smallGap));

            // Keyboard options for the code input. Its text style below is built the same way as
            // the email one, with fieldTextSize.
            y.ar_2 codeKeyboardOptions = new y.ar_2(3, 123);
            cc.ah_2 codeTextStyle =
                    new cc.ah_2(bb.ah_2.d(4280099371L),
                            S1.l_2.ax(fieldTextSize, 4294967296L),
                            null, 0L, 0, 0L, 16777212);
            au.o_2 codeFieldModifier = s.ao_2.a();
            // Selector 1 with fieldTextSize gives the decoration for the code field.
            aq.a_2 codeDecoration = aq.f_2.b(2050270125,
                    new LoginFormLambda(appUiState, fieldTextSize, 1), composer);

            // The field displays state.code, and its edits go to onCodeChange.
            y.h_2.a(appUiState.code, onCodeChange, codeFieldModifier,
                    false, false, codeTextStyle, codeKeyboardOptions,
                    null, true, 0, 0, null,
                    null, null, null, codeDecoration,
                    composer, 102236160, 196608, 32408);

            // Closes the inner code field row. Its divider is added next inside the code box.
            composer.q(true);

            long colorDivider2 = bb.ah_2.d(4281296603L);
            af.au_2.c(boxScope.a(baseModifier, dividerAlignment).e(fillElement), dividerWidth, colorDivider2,
                    composer, 432, 0);
            // Closes the code box. The gap and the code button that follow are still inside the
            // code row.
            composer.q(true);

            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(baseModifier, 10));

            // The code button is enabled only when no code request is busy and the cooldown is
            // zero. With codeBusy false and codeCooldown 30 it is disabled, and it becomes enabled
            // again only once state reports 0.
            boolean codeButtonEnabled = !appUiState.codeBusy && appUiState.codeCooldown == 0;

            // The value 999 is passed for the shapes of both buttons and for the code button
            // border, so all three share one corner setting.
            float cornerRadius = 999;
            x.d_2 codeShape = x.e_2.a(cornerRadius);
            s.ai_2 defaultContentPadding = af.o_2.a;
            long codeContentColor = bb.ah_2.d(4281296603L);
            long neutralColor = bb.t_2.g;
            // The color scheme is read from the composer, and four colors are passed in: the
            // neutral color three times and codeContentColor once.
            af.n_2 codeColors = af.o_2.a((af.v_2) composer.l(af.x_2.a)).a(neutralColor, codeContentColor,
                    neutralColor, neutralColor);
            au.o_2 codeButtonSize = androidx.compose.foundation.layout.c_2.b(baseModifier, fieldHeight);
            long codeBorderColor = bb.ah_2.d(4286555895L);
            x.d_2 codeBorderShape = x.e_2.a(cornerRadius);
            bb.an_2 codeBorderBrush = new bb.an_2(codeBorderColor);
            // The border is added after the height modifier, with the same 1-unit width as the
            // dividers and the same 999 shape as the button.
            au.o_2 codeButtonModifier = codeButtonSize.e(
                    new BorderModifierNodeElement(dividerWidth, codeBorderBrush, codeBorderShape));
            // Selector 2 with codeButtonFontSize builds the button label. Because it receives the
            // state, the label can reflect values such as the cooldown.
            aq.a_2 codeContent = aq.f_2.b(312204342,
                    new LoginFormLambda(appUiState, codeButtonFontSize, 2),
                    composer);

            // The code button calls onCodeClick directly, with no cached wrapper, and only while
            // codeButtonEnabled is true.
            af.au_2.e(this.onCodeClick, codeButtonModifier, codeButtonEnabled, codeShape, codeColors,
                    null, null, null, codeContent, composer,
                    805306368, 480);
            // Closes the code row.
            composer.q(true);

            // Gap before the login button, bottomSpacing, clamped to 12–24.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, bottomSpacing));
            // The login button stays enabled unless loginBusy is set. Form contents are not
            // checked here.
            boolean loginEnabled = !appUiState.loginBusy;

            x.d_2 loginShape = x.e_2.a(cornerRadius);
            long loginContainerColor = bb.ah_2.d(4281296603L);
            long loginContentColor = bb.t_2.g;
            // The color scheme is read again here so its cached default button colors can be used
            // or filled in.
            af.v_2 colorScheme = (af.v_2) composer.l(af.x_2.a);
            // Default button colors are created once and cached on the color scheme
            af.n_2 defaultButtonColors = colorScheme.ak;
            // The default colors are built from the scheme only once and stored on it in the ak
            // field. Later passes, and any other code reading colorScheme.ak, get the same object.
            if (defaultButtonColors == null) {
                float containerElevation = ah.d_2.a;
                long containerColor = af.x_2.a(colorScheme, 26);
                long contentColor = af.x_2.a(colorScheme, ah.d_2.g);
                // The two disabled colors are derived from scheme colors using the factors 0.12
                // and 0.38.
                long disabledContainerColor = bb.t_2.b(0.12f, af.x_2.a(colorScheme, ah.d_2.b));
                long disabledContentColor = bb.t_2.b(0.38f, af.x_2.a(colorScheme, ah.d_2.d));
                defaultButtonColors = new af.n_2(containerColor, contentColor, disabledContainerColor,
                        disabledContentColor);
                colorScheme.ak = defaultButtonColors;
            }
            // The same container and content pair is passed twice, in the order the constructor
            // above received its colors, so the colors given for the enabled and disabled states
            // match.
            af.n_2 loginColors = defaultButtonColors.a(loginContainerColor, loginContentColor, loginContainerColor,
                    loginContentColor);
            // The login button is full width, with loginButtonHeight as its height.
            au.o_2 loginButtonModifier = androidx.compose.foundation.layout.c_2.b(fillElement, loginButtonHeight);
            // Selector 3 with loginFontSize builds the login button label.
            aq.a_2 loginContentLambda =
                    aq.f_2.b(-536086194,
                            new LoginFormLambda(appUiState, loginFontSize, 3),
                            composer);

            // onLoginClick is passed straight to the button, with no caching group around it.
            af.au_2.b(onLoginClick, loginButtonModifier, loginEnabled, loginShape, loginColors,
                    null, null, null, loginContentLambda,
                    composer, 805306368, 480);

            // This group, closed by composer.q(false), keeps the conditional notice in its own
            // slot, so whether it is shown or hidden does not shift the slots of the nodes around
            // it.
            composer.au(1002039765);

            // The notice and its gap appear only when the notice has a non-whitespace character.
            // An empty or all-space notice adds nothing.
            if (!StringsKt.isBlank(appUiState.notice)) {
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, smallGap));

                long colorNotice = bb.ah_2.d(4285428608L);
                // The notice text size is a fixed 14 and is not clamped or scaled.
                long noticeFontSize = S1.l_2.ar(14);
                af.bh_2.b(appUiState.notice, null, colorNotice, noticeFontSize, null,
                        null, null,
                        0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 0, 131058);
            }

            // Closes the notice group. The next call closes the outer column opened at the start.
            composer.q(false);
            composer.q(true);
        }
        // Both the skip branch and the full branch end here, so the function always returns Unit.
        return Unit.INSTANCE;
    }
}
