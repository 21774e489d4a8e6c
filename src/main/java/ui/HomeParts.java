/*
 * Builds pieces of the home screen by writing directly into the composer. Each method opens rows
 * or columns with openRow or openColumn, emits text, entries and buttons into them, and closes
 * them with q(true), innermost first. Conditional pieces sit between au(key) and q(false). Entries
 * read their text from an InputState on each pass and write every edit back to it. settingsContent
 * reuses textRow and the entries of ActionEntries to build the account page inside a scrolling
 * column.
 */
package ui;

import static app.ui.HomeComposables.ACCENT_COLOR;
import static app.ui.HomeComposables.CARD_COLOR;
import static app.ui.HomeComposables.SECONDARY_COLOR;
import static app.ui.HomeComposables.TEXT_COLOR;
import static app.ui.HomeComposables.button;
import static app.ui.HomeComposables.fieldModifier;
import static app.ui.HomeComposables.label;
import static app.ui.HomeComposables.openColumn;
import static app.ui.HomeComposables.openRow;
import static app.ui.HomeComposables.text;
import static app.ui.HomeComposables.textButton;

import androidx.compose.standin.Composables;

import app.action.ActionDispatcher;
import app.action.ActivityAction;
import app.action.AuthViewModelAction;
import app.action.TaskActions;
import app.compose.ComposeLambdas;
import app.compose.TabSelectLambda;
import app.compose.HomeSizes;
import app.download.AppUiState;
import app.download.E2eeUiStatus;
import app.download.HomeTab;
import app.model.UserInfo;

import input.InputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import runtime.Composer;

/**
 * Pieces of the home screen: the search box with its button (labeledInput) and the plain one
 * (inputEntry), a label and value line (textRow), the tab bar (tabBar) and the account page
 * (settingsContent).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeParts {
    // Indexed by each constant's position in HomeTab.values(), so it needs one label per constant
    // in the same order (local, cloud drive, transfers, mine). A fifth HomeTab constant would make
    // tabBar throw ArrayIndexOutOfBoundsException.
    private static final String[] TAB_LABELS = {"本地", "云盘", "传输", "我的"};

    private HomeParts() {
    }

    /**
     * A labelled entry: the label, then the entry showing input's text and a search button that runs
     * onSubmit (enabled as given).
     */
    public static void labeledInput(String label, boolean enabled, final InputState input, HomeSizes sizes,
                                    Function0 onSubmit, Composer composer, int changed) {
        ai.q_2 c = (ai.q_2) composer;
        openColumn(c, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        text(c, label, null, SECONDARY_COLOR, sizes.captionSize, false, 1);
        // The row sits inside the column opened above; the two q(true) calls at the end close this
        // row first, then the column.
        openRow(c, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
        au.o_2 field = androidx.compose.foundation.layout.b_2.d(
                androidx.compose.foundation.a_2.a(s.ao_2.a(), CARD_COLOR, x.e_2.a(8)), 12.0F, 10.0F);
        // The field shows input.getText() and the callback only stores the new text, so the entry
        // changes only through input; an edit never runs onSubmit.
        Composables.TextField(input.getText(), (Function1) value -> {
            input.setText((String) value);
            return Unit.INSTANCE;
        }, field, "输入关键词", true, 1, false, c);
        // A tap runs onSubmit; when enabled is false the button is still drawn but passed as
        // disabled.
        button(c, onSubmit, null, enabled, ComposeLambdas.searchText);
        c.q(true);
        c.q(true);
    }

    /** The label in grey, then the value. */
    public static void textRow(String label, String value, HomeSizes sizes, Composer composer, int changed) {
        ai.q_2 c = (ai.q_2) composer;
        // Both texts use sizes.bodySize, with sizes.mediumGap between them; only the label is
        // drawn in the secondary colour.
        openRow(c, androidx.compose.foundation.layout.c_2.a, sizes.mediumGap);
        text(c, label, null, SECONDARY_COLOR, sizes.bodySize, false, 1);
        text(c, value, s.ao_2.a(), TEXT_COLOR, sizes.bodySize, false, 2);
        c.q(true);
    }

    /** The tab bar under the tabs: one tab per HomeTab, the current one in blue. */
    public static void tabBar(HomeTab scope, ActionDispatcher setActiveTab, HomeSizes sizes, Composer composer,
                                    int changed) {
        ai.q_2 c = (ai.q_2) composer;
        af.au_2.c(null, 0.0F, 0L, c, 0, 0);
        openRow(c, androidx.compose.foundation.layout.c_2.a, 0.0F);
        // Tabs follow declaration order and are compared by identity with scope. For example, if
        // scope is the second constant, i = 1 gets 云盘 in the accent colour with the bold flag, and
        // the other three get the secondary colour.
        HomeTab[] tabs = HomeTab.values();
        for (int i = 0; i < tabs.length; i++) {
            final boolean selected = tabs[i] == scope;
            final String tabLabel = TAB_LABELS[i];
            final float size = sizes.bodySize;
            // The lambda reads the per-iteration final copies, so each tab keeps its own label,
            // size and selection; i itself changes across iterations and could not be captured.
            aq.a_2 content = aq.f_2.b(-1736528812, (Function3) (rowScope, cc, ch) -> {
                text((ai.q_2) cc, tabLabel, null, selected ? ACCENT_COLOR : SECONDARY_COLOR, size, selected, 1);
                return Unit.INSTANCE;
            }, c);
            // A tap goes through a TabSelectLambda built with this tab's index and setActiveTab,
            // so the index has to match the order of HomeTab.values().
            af.au_2.e(new TabSelectLambda(i, setActiveTab), s.ao_2.a(), true, null, null, null, null, null,
                    content, c, 805306368, 504);
        }
        c.q(true);
    }

    /** An entry showing input's text with hint while empty; each edit is kept in input, then onChange runs. */
    public static void inputEntry(final InputState input, String hint, final Function0 onChange, Composer composer,
                                  int changed) {
        // input is updated before onChange runs, so an onChange that reads input sees the new text
        // rather than the previous one.
        Composables.TextField(input.getText(), (Function1) value -> {
            input.setText((String) value);
            onChange.invoke();
            return Unit.INSTANCE;
        }, fieldModifier(), hint, true, 1, false, (ai.q_2) composer);
    }

    /**
     * The account page: who is signed in and until when the membership runs, the member centre,
     * end-to-end encryption (unlock with the password or the key kept on this device, lock, forget
     * the kept key), feedback, refreshing the account and logging out.
     */
    public static void settingsContent(final AppUiState state, final AuthViewModelAction logout,
                                       final AuthViewModelAction refreshUserInfo, final TaskActions openVipPage,
                                       final TaskActions openFeedbackPage, final TaskActions showE2eeUnlockDialog,
                                       final TaskActions unlockE2eeWithSavedKey, final ActivityAction lockE2ee,
                                       final ActivityAction forgetSavedKey, final HomeSizes sizes, Composer composer,
                                       int changed) {
        ai.q_2 c = (ai.q_2) composer;
        // Everything on the page is emitted inside this lambda against its own composer page,
        // spaced by sizes.mediumGap; the outer composer c only opens the scroll column.
        Composables.ScrollColumn(androidx.compose.foundation.layout.c_2.b, new s.g(sizes.mediumGap), au.b_2.z,
                (Function2) (pc, ch) -> {
                    ai.q_2 page = (ai.q_2) pc;
                    text(page, "我的账户", null, TEXT_COLOR, sizes.titleSize, true, 1);
                    UserInfo info = state.userInfo;
                    // This au and the q(false) after the if bracket the branch whichever way it
                    // goes. Every conditional below uses the same pairing with its own key, and
                    // each au needs its q(false) on both paths.
                    page.au(-1955313047);
                    // Without user info, only the placeholder line (account information not
                    // fetched) is shown; the membership card and the encryption section still
                    // follow.
                    if (info == null) {
                        text(page, "未获取到账户信息", null, SECONDARY_COLOR, sizes.bodySize, false, 0);
                    } else {
                        textRow("用户名", info.username, sizes, page, 0);
                        textRow("邮箱", info.email, sizes, page, 0);
                        // A blank vipEndTime, such as "" or "  ", is shown as "-" rather than as
                        // an empty value.
                        textRow("会员到期", StringsKt.isBlank(info.vipEndTime) ? "-" : info.vipEndTime, sizes, page, 0);
                        textRow("账户状态", info.statusText, sizes, page, 0);
                    }
                    page.q(false);
                    screens.ActionEntries.actionCard("会员中心", "开通或续费会员", openVipPage, page, 0);
                    text(page, "端到端加密", null, TEXT_COLOR, sizes.headingSize, true, 1);
                    E2eeUiStatus e2ee = state.e2eeStatus;
                    textRow("状态", e2ee.message, sizes, page, 0);
                    page.au(1278213449);
                    // When locked, shows the button that opens the password dialog, plus the
                    // saved-key row when a key is kept. When unlocked, neither appears.
                    if (!e2ee.unlocked) {
                        screens.ActionEntries.actionButton("输入登录密码解锁", "解锁后可查看和下载端到端加密文件",
                                showE2eeUnlockDialog, page, 0);
                        page.au(-606133178);
                        if (e2ee.hasSavedKey) {
                            screens.ActionEntries.actionRow("使用本机密钥解锁", "本机已保存密钥，无需输入密码",
                                    unlockE2eeWithSavedKey, page, 0);
                        }
                        page.q(false);
                    }
                    page.q(false);
                    openRow(page, androidx.compose.foundation.layout.c_2.a, sizes.smallGap);
                    page.au(-1409398640);
                    // The two text buttons are independent of each other. Unlocked with a saved
                    // key shows both lock and forget; locked without a key leaves the row empty.
                    if (e2ee.unlocked) {
                        textButton(page, lockE2ee, true, label(2103585651, "锁定", page));
                    }
                    page.q(false);
                    page.au(1861316722);
                    if (e2ee.hasSavedKey) {
                        textButton(page, forgetSavedKey, true, label(-1068346707, "清除本机保存的密钥", page));
                    }
                    page.q(false);
                    page.q(true);
                    screens.ActionEntries.actionRow("意见反馈", "遇到问题或有建议，欢迎告诉我们", openFeedbackPage, page, 0);
                    // Refresh and logout are AuthViewModelAction, so they go through
                    // authActionRow; feedback is a TaskActions and uses actionRow.
                    screens.ActionEntries.authActionRow("刷新账户信息", "重新获取账户与会员信息", refreshUserInfo, page, 0);
                    screens.ActionEntries.authActionRow("退出登录", "退出当前账号", logout, page, 0);
                    return Unit.INSTANCE;
                }, c);
    }
}
