/*
 * Packs the arguments of one composable call into a single two-argument function that takes a
 * Composer and a changed value. caseIndex picks the call, such as a text row, the tab bar, an
 * input entry, containers, panels, cards, lists, or a theme or local provider; indexes above 11 or
 * below 0 go to a control layout container. The three captured objects are untyped, and each case
 * casts them to the types its target needs, so construction must pair the right objects with the
 * right index.
 */
package app.compose;

import app.action.ActionDispatcher;
import app.download.HomeTab;
import cards.CardStyle;
import cards.Cards;
import controls.ControlLayouts;
import core.Unit;
import functions.Action;
import functions.Consumer;
import functions.Function2;
import input.InputState;
import internal.LambdaBase;
import lambdas.ComposableBlock;
import lists.ListState;
import lists.Lists;
import locals.LocalProvider;
import model.ItemModel;
import modifiers.Modifier;
import modifiers.Placement;
import panels.PanelSource;
import panels.Panels;
import runtime.Composer;
import runtime.RuntimeUtils;
import sheets.SheetState;
import style.StyleOptions;
import style.StyleSpec;
import themes.ThemeProvider;
import ui.HomeParts;
import widgets.Containers;

public final class RouteLambda
extends LambdaBase
implements Function2
{
    /**
     * Shortcut for case 2. It fixes caseIndex at 2 and puts input in payload, s in target and
     * action in extra, which is what case 2 casts them back to.
     */
    public RouteLambda(InputState input, String s, Action action, int i)
    {
        super(2);
        payload = input;
        caseIndex = 2;
        target = s;
        extra = action;
        flags = i;
    }

    /**
     * The parameter named first is stored in target, and the one named target is stored in
     * payload. For example, new RouteLambda(tab, dispatcher, sizes, 0, 1) gives target=tab,
     * payload=dispatcher and extra=sizes, matching case 1's call to tabBar.
     */
    public RouteLambda(Object first, Object target, Object extra, int flags, int caseIndex)
    {
        super(2);
        this.caseIndex = caseIndex;
        this.target = first;
        payload = target;
        this.extra = extra;
        this.flags = flags;
    }

    // Each case renders a different composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changed){
        switch (this.caseIndex) {
            case 0: {
                // The changed argument is cast to Number only to read it. Its value is not used,
                // and the flags passed on come from the captured field.
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // textRow takes target, payload and extra in that order, the order most cases use.
                HomeParts.textRow(
                                (String) target,
                                (String) payload,
                                (HomeSizes) extra,
                                composer,
                                RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                HomeParts.tabBar(
                                (HomeTab) target,
                                ((ActionDispatcher) this.payload),
                                (HomeSizes) extra,
                                composer,
                                RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                String s1 = (String) target;
                Action action = (Action) extra;
                InputState inputState = (InputState) payload;
                HomeParts.inputEntry(
                                inputState,
                                s1,
                                action,
                                composer,
                                RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Containers.stateContainer(
                                (StyleSpec) target,
                                ((Placement) this.payload),
                                (ComposableBlock) extra,
                                composer,
                                RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Here payload is passed uncast and extra is cast to Comparable. The low bit is
                // set on the value returned by updateChangedFlags rather than on flags before the
                // call.
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ((ComposableBlock) target).invoke(
                                payload,
                                (Comparable) extra,
                                composer,
                                RuntimeUtils.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            }
            case 5: {
                // payload goes to the provider uncast, as in case 11, so its type is whatever the
                // provider accepts.
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ((LocalProvider) target).provide(
                        payload,
                        (ComposableBlock) extra,
                        composer,
                        RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Panels.panel(
                            ((PanelSource) this.target),
                            ((Modifier) this.payload),
                            ((Function2) extra),
                            composer,
                            RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Cards.card(
                            ((ItemModel) this.target),
                            ((CardStyle) this.payload),
                            ((Function2) extra),
                            composer,
                            RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Arguments go through in target, payload, extra order, with target and extra both
                // cast to Consumer.
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                androidx.compose.ui.viewinterop.a_2.a(
                        ((Consumer) target),
                        ((Modifier) this.payload),
                        ((Consumer) extra),
                        composer,
                        RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Containers.actionContainer(
                        ((Action) target),
                        ((SheetState) this.payload),
                        ((ComposableBlock) extra),
                        composer,
                        RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                Lists.list(
                        ((ListState) this.target),
                        ((Modifier) this.payload),
                        ((ComposableBlock) extra),
                        composer,
                        RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ((ThemeProvider) target).provide(payload, (ComposableBlock) extra, composer, RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex other than 0 to 11.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ControlLayouts.container(
                        (Modifier) target,
                        (StyleOptions) payload,
                        (ComposableBlock) extra,
                        composer,
                        RuntimeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each case ORs in the low bit: before updateChangedFlags in every case except 4, and after it
     * in case 4.
     */
    public final int flags;
    public final int caseIndex;
    public final Object payload;
    public final Object target;
    public final Object extra;
}
