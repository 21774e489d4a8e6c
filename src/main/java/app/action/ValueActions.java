package app.action;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A view-model method bound with one argument (setActiveTab, setKeyword, onCloudFileClick, ...), as
 * HomeContentLambda builds them. The bodies are ActionDispatcher's variants 0 to 12: kind is that
 * variant, and invoke runs the ActionDispatcher made from the same reference.
 */
public final class ValueActions extends FunctionReferenceImpl implements Consumer {
    public final int kind;
    // The same bound method as an ActionDispatcher, the type the home screen's panels take.
    public final ActionDispatcher dispatcher;

    public ValueActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.dispatcher = new ActionDispatcher(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return this.dispatcher.invoke(value);
    }
}
