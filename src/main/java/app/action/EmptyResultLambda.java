package app.action;

import Q0.m_2;

/**
 * Every call to a() returns m_2.a and does nothing else, whatever kind was passed.
 */
public final class EmptyResultLambda extends e1.i_2 implements d1.a_2 {
    public static final EmptyResultLambda INSTANCE = new EmptyResultLambda(0);

    public EmptyResultLambda(int kind) {
        super(kind);
    }

    @Override
    public final Object a() {
        return m_2.a;
    }
}
