package app.callback;

import app.action.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The click handler the login form remembers for a link: it runs target. The kind tells the links
 * apart (12 forgot password, 13 register); both do the same.
 */
public final class ActionCallback extends Lambda implements Function0 {
    public final int kind;
    public final Action target;

    public ActionCallback(Action target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.invoke();
        return Unit.INSTANCE;
    }
}
