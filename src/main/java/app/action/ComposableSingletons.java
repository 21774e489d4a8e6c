package app.action;

import app.compose.ComposeContents;

import lambdas.ComposableBlock;

/**
 * The button labels of the activity's dialogs (MainActivityDialogs): update now (a), later (b), log
 * in again after the login expired (d) and leave the app on a risky device (f).
 */
public final class ComposableSingletons {
    public static final ComposableBlock a = new ComposableBlock(-1490315226, new ComposeContents.Label("立即更新"), false);
    public static final ComposableBlock b = new ComposableBlock(1227683315, new ComposeContents.Label("稍后"), false);
    public static final ComposableBlock d = new ComposableBlock(-98362617, new ComposeContents.Label("重新登录"), false);
    public static final ComposableBlock f = new ComposableBlock(1872230440, new ComposeContents.Label("退出应用"), false);

    private ComposableSingletons() {
    }
}
