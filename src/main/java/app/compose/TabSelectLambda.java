package app.compose;

import app.download.HomeTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.Models;
import state.ScreenModel;

/**
 * A no-argument action that sends a fixed value to onSelect.
 */
public final class TabSelectLambda extends Lambda implements Function0 {
    public TabSelectLambda(int index, Function1 select) {
        super(0);
        caseIndex = index;
        onSelect = select;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 send a HomeTab and case 4 sends Boolean.TRUE, so onSelect must accept
        // both types.
        switch (caseIndex) {
            case 0:
                onSelect.invoke(HomeTab.LOCAL);
                break;
            case 1:
                onSelect.invoke(HomeTab.CLOUD);
                break;
            case 2:
                onSelect.invoke(HomeTab.TRANSFER);
                break;
            case 3:
                onSelect.invoke(HomeTab.ACCOUNT);
                break;
            case 4:
                onSelect.invoke(Boolean.TRUE);
                break;
            default:
                // Models.current is read when the action runs, not when it is built. It must be
                // non-null at that point, because its fields are read right after invoke.
                ScreenModel model = Models.current;
                onSelect.invoke(model);
                // Recompute the result after the model has been handed on.
                model.result = model.resolver.resolve(model.primaryInput, model.secondaryInput, model.tertiaryInput);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int caseIndex;
    public final Function1 onSelect;
}
