/*
 * Supplies initial values through a zero-argument invoke, with one shared instance for each
 * caseIndex from 0 to 17. Most cases wrap a starting value in a MutableState with the STRUCTURAL
 * policy: false, true, zero, an empty string, the label "1.0x" or SortOrder.RECENT. Case 2 returns
 * Unit.INSTANCE instead of a state. Nothing is cached, so every invoke builds its value again.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.EqualityPolicy;
import runtime.RuntimeUtils;

public final class InitialStateProvider extends Lambda implements Function0 {
    /**
     * Every shared instance passes 0 as the arity, which matches the no-argument invoke. The
     * second number selects the case and must match the switch below.
     */
    public static final InitialStateProvider falseState = new InitialStateProvider(0, 0);
    public static final InitialStateProvider falseState2 = new InitialStateProvider(0, 1);
    /**
     * unitResult maps to case 2, the only case that returns Unit.INSTANCE rather than a
     * MutableState.
     */
    public static final InitialStateProvider unitResult = new InitialStateProvider(0, 2);
    public static final InitialStateProvider zeroState = new InitialStateProvider(0, 3);
    public static final InitialStateProvider falseState3 = new InitialStateProvider(0, 4);
    public static final InitialStateProvider trueState = new InitialStateProvider(0, 5);
    public static final InitialStateProvider falseState4 = new InitialStateProvider(0, 6);
    public static final InitialStateProvider falseState5 = new InitialStateProvider(0, 7);
    public static final InitialStateProvider speedLabelState = new InitialStateProvider(0, 8);
    public static final InitialStateProvider falseState6 = new InitialStateProvider(0, 9);
    public static final InitialStateProvider falseState7 = new InitialStateProvider(0, 10);
    public static final InitialStateProvider recentSortState = new InitialStateProvider(0, 11);
    public static final InitialStateProvider falseState8 = new InitialStateProvider(0, 12);
    public static final InitialStateProvider emptyTextState = new InitialStateProvider(0, 13);
    public static final InitialStateProvider trueState2 = new InitialStateProvider(0, 14);
    public static final InitialStateProvider falseState9 = new InitialStateProvider(0, 15);
    public static final InitialStateProvider falseState10 = new InitialStateProvider(0, 16);
    /**
     * Index 17 has no case of its own and lands in default, which also yields false; any index
     * outside 0 to 16 does the same.
     */
    public static final InitialStateProvider falseState11 = new InitialStateProvider(0, 17);

    public InitialStateProvider(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 1:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The int 0 is autoboxed to Integer, so this state holds an Integer, not a
                // Boolean.
                return RuntimeUtils.mutableStateOf(0, EqualityPolicy.STRUCTURAL);
            case 4:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 5:
                return RuntimeUtils.mutableStateOf(Boolean.TRUE, EqualityPolicy.STRUCTURAL);
            case 6:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 7:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 8:
                return RuntimeUtils.mutableStateOf("1.0x", EqualityPolicy.STRUCTURAL);
            case 9:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 10:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 11:
                // The sort starts at SortOrder.RECENT, with the same STRUCTURAL policy used by
                // every other state here.
                return RuntimeUtils.mutableStateOf(SortOrder.RECENT, EqualityPolicy.STRUCTURAL);
            case 12:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 13:
                return RuntimeUtils.mutableStateOf("", EqualityPolicy.STRUCTURAL);
            case 14:
                return RuntimeUtils.mutableStateOf(Boolean.TRUE, EqualityPolicy.STRUCTURAL);
            case 15:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            case 16:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
            default:
                return RuntimeUtils.mutableStateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
        }
    }

    public final int caseIndex;
}
