package app.action;

import app.compose.ComposeContents;

import lambdas.ComposableBlock;

/**
 * The button labels of the activity's dialogs (MainActivityDialogs): update now, later, log in again
 * after the login expired, and leave the app on a risky device.
 */
public final class ComposableSingletons {
    public static final ComposableBlock updateNowLabel = new ComposableBlock(-1490315226, new ComposeContents.Label("立即更新"), false);
    public static final ComposableBlock laterLabel = new ComposableBlock(1227683315, new ComposeContents.Label("稍后"), false);
    public static final ComposableBlock loginAgainLabel = new ComposableBlock(-98362617, new ComposeContents.Label("重新登录"), false);
    public static final ComposableBlock exitAppLabel = new ComposableBlock(1872230440, new ComposeContents.Label("退出应用"), false);

    private ComposableSingletons() {
    }
}
