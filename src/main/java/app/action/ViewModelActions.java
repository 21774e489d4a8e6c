package app.action;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A view-model method bound without arguments (refreshFiles, logout, login, stopInlineTextView, ...),
 * as HomeContentLambda builds them. The bodies are AuthViewModelAction's branches: kind is that
 * branch, and invoke runs the AuthViewModelAction made from the same reference.
 */
public final class ViewModelActions extends FunctionReferenceImpl implements Action {
    public final int kind;
    // The same bound method as an AuthViewModelAction, the type the home screen's panels take.
    public final AuthViewModelAction action;

    public ViewModelActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.action = new AuthViewModelAction(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
