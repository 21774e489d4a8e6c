package screens;

import static app.ui.HomeComposables.ACCENT_COLOR;
import static app.ui.HomeComposables.CARD_COLOR;
import static app.ui.HomeComposables.SECONDARY_COLOR;
import static app.ui.HomeComposables.TEXT_COLOR;
import static app.ui.HomeComposables.button;
import static app.ui.HomeComposables.label;
import static app.ui.HomeComposables.openColumn;
import static app.ui.HomeComposables.openRow;
import static app.ui.HomeComposables.text;

import app.action.AuthViewModelAction;
import app.action.TaskActions;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import runtime.Composer;

/**
 * The entries of the account and transfer pages, each a title, a subtitle and what a tap runs: a
 * highlighted card (actionCard), a menu row (actionRow; authActionRow for
 * the view model's account actions) and a full-width button under its hint (actionButton).
 */
public final class ActionEntries {
    // Light blue behind the card's blue title.
    private static final long HIGHLIGHT_COLOR = bb.ah_2.d(4293587455L);

    private ActionEntries() {
    }

    /** A highlighted card: the title in blue and bold, the subtitle under it; a tap runs action. */
    public static void actionCard(String title, String subtitle, TaskActions action, Composer composer, int changed) {
        ai.q_2 c = (ai.q_2) composer;
        au.o_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, HIGHLIGHT_COLOR,
                x.e_2.a(12));
        au.o_2 modifier = androidx.compose.foundation.layout.b_2.d(
                androidx.compose.foundation.a_2.d(background, false, null, action, 7), 16.0F, 14.0F);
        openColumn(c, modifier, 4.0F);
        text(c, title, null, ACCENT_COLOR, 16.0F, true, 1);
        c.au(-1880371211);
        if (!StringsKt.isBlank(subtitle)) {
            text(c, subtitle, null, SECONDARY_COLOR, 13.0F, false, 2);
        }
        c.q(false);
        c.q(true);
    }

    /** A menu row: title and subtitle, an arrow at the end; a tap runs action. */
    public static void actionRow(String title, String subtitle, TaskActions action, Composer composer, int changed) {
        row(title, subtitle, action, (ai.q_2) composer);
    }

    /** The hint, then a full-width button with the title that runs action. */
    public static void actionButton(String title, String subtitle, TaskActions action, Composer composer, int changed) {
        ai.q_2 c = (ai.q_2) composer;
        openColumn(c, androidx.compose.foundation.layout.c_2.a, 6.0F);
        c.au(-2026398105);
        if (!StringsKt.isBlank(subtitle)) {
            text(c, subtitle, null, SECONDARY_COLOR, 13.0F, false, 2);
        }
        c.q(false);
        button(c, action, androidx.compose.foundation.layout.c_2.a, true, label(1354760513, title, c));
        c.q(true);
    }

    /** The menu row of actionRow for a view-model account action (refresh, log out). */
    public static void authActionRow(String title, String subtitle, AuthViewModelAction action, Composer composer,
                                     int changed) {
        row(title, subtitle, action, (ai.q_2) composer);
    }

    private static void row(String title, String subtitle, Function0 onClick, ai.q_2 c) {
        au.o_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, CARD_COLOR,
                x.e_2.a(8));
        au.o_2 modifier = androidx.compose.foundation.layout.b_2.d(
                androidx.compose.foundation.a_2.d(background, false, null, onClick, 7), 16.0F, 12.0F);
        openRow(c, modifier, 8.0F);
        openColumn(c, s.ao_2.a(), 2.0F);
        text(c, title, null, TEXT_COLOR, 15.0F, false, 1);
        c.au(-1516420386);
        if (!StringsKt.isBlank(subtitle)) {
            text(c, subtitle, null, SECONDARY_COLOR, 12.0F, false, 2);
        }
        c.q(false);
        c.q(true);
        text(c, "›", null, SECONDARY_COLOR, 20.0F, false, 1);
        c.q(true);
    }
}
