package app.action;

import app.compose.ComposeContents;
import app.compose.FileDialogTexts;

/**
 * The titles of the activity's three dialogs (update, login expired, risky device) and the risk
 * dialog's dismiss slot, which shows nothing: that dialog can only be left through its confirm
 * button.
 */
public final class MainActivityComposables {
    public static final aq.a_2 updateDialogTitle = new aq.a_2(-717134596, new ComposeContents.Label("发现新版本"), false);
    public static final aq.a_2 authExpiredDialogTitle = new aq.a_2(1511004683, new ComposeContents.Label("登录已失效"), false);
    public static final aq.a_2 riskDialogTitle = new aq.a_2(-1049183455, new ComposeContents.Label("安全提示"), false);
    public static final aq.a_2 riskDialogButton = new aq.a_2(318863977, FileDialogTexts.blank, false);

    private MainActivityComposables() {
    }
}
