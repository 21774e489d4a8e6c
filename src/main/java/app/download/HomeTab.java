/*
 * Four tab constants, declared in the order LOCAL, CLOUD, TRANSFER, ACCOUNT.
 */
package app.download;

public enum HomeTab {
    LOCAL,
    CLOUD,
    TRANSFER,
    ACCOUNT
}
