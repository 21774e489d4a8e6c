package app.action;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback handed to the login form (LoginContent): log in, send the code, the forgot
 * and register links. ViewModelActions, the view model's bound methods, are Actions.
 */
public interface Action extends Function0 {
}
