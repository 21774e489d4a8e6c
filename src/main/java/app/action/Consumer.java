package app.action;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback handed to the login form (LoginContent): the e-mail and code fields'
 * edits. ValueActions, the view model's bound one-argument methods, are Consumers.
 */
public interface Consumer extends Function1 {
}
