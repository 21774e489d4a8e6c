package app.compose;

import app.download.FileScope;
import core.Unit;
import functions.Action;
import functions.Consumer;
import internal.LambdaBase;
import model.Models;
import state.ScreenModel;

/**
 * A no-argument action that sends a fixed value to onSelect.
 */
public final class StorageTypeSelectLambda extends LambdaBase implements Action {
    public StorageTypeSelectLambda(int index, Consumer select) {
        super(0);
        caseIndex = index;
        onSelect = select;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 send a FileScope and case 4 sends Boolean.TRUE, so onSelect must accept
        // both types.
        switch (caseIndex) {
            case 0:
                onSelect.accept(FileScope.LOCAL);
                break;
            case 1:
                onSelect.accept(FileScope.CLOUD);
                break;
            case 2:
                onSelect.accept(FileScope.TRANSFER);
                break;
            case 3:
                onSelect.accept(FileScope.ACCOUNT);
                break;
            case 4:
                onSelect.accept(Boolean.TRUE);
                break;
            default:
                // Models.current is read when the action runs, not when it is built. It must be
                // non-null at that point, because its fields are read right after accept.
                ScreenModel itype = Models.current;
                onSelect.accept(itype);
                // Recompute the result after the model has been handed on.
                itype.result = itype.resolver.resolve(itype.primaryInput, itype.secondaryInput, itype.tertiaryInput);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int caseIndex;
    public final Consumer onSelect;
}
