package screens;

import androidx.compose.standin.Composables;

import app.action.ValueActions;
import app.action.ViewModelActions;
import app.compose.LoginContent;
import app.download.AppUiState;

/**
 * The login screen: a BoxWithConstraints over the whole screen whose content is the login form
 * (LoginContent), sized from the space the box has.
 */
public final class LoginScreen {
    private LoginScreen() {
    }

    /**
     * setEmail and setCode receive the fields' edits; requestCode sends the code, login logs in, and
     * the last two open the forgot-password and register pages.
     */
    public static void render(AppUiState state, ValueActions setEmail, ValueActions setCode, ViewModelActions requestCode,
                              ViewModelActions login, ViewModelActions openForgotPasswordPage,
                              ViewModelActions openRegisterPage, ai.q_2 composer, int changed) {
        LoginContent content = new LoginContent(state, login, openForgotPasswordPage, openRegisterPage, setEmail,
                requestCode, setCode);
        Composables.BoxWithConstraints(androidx.compose.foundation.layout.c_2.b, au.b_2.n,
                aq.f_2.b(-1968722406, content, composer), composer);
    }
}
