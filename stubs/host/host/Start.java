/*
 * The start's host: a stand-in for the device that runs the app under Robolectric. start.sh runs it with
 * JUnitCore (it is not named *Test, so `mvn test` skips it): it launches the app's real MainActivity (which
 * builds its own view model through its own factory and the real ApiClient), then reads one command a line
 * from standard input and works the screen as a person would:
 *
 *   screen              what the screen shows: every window (the activity, then each open dialog or popup),
 *                       its texts, fields (contents and hints), buttons (enabled or not), progress, images
 *   tap TEXT            clicks the view showing TEXT (or the clickable view that holds it)
 *   type FIELD TEXT     puts TEXT into the field named FIELD (its hint, placeholder, label or contents);
 *                       a FIELD of several words may be given in double quotes
 *   back                the back key: the top dialog's, else the activity's
 *   wait SECONDS        runs the main looper for that long while the app's background threads run
 *   shot FILE.png       saves a screenshot (native graphics)
 *   quit                ends (so does the end of the input)
 *
 * Lines that are empty or start with # are skipped. After tap, type, back and wait the screen is printed again.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.PowerManager;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import device.AndroidKeyStoreProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** One slice of `wait`: this long is slept for real, then the main looper's clock moves on as much. */
    private static final long SLICE_MS = 20;
    /** After tap, type and back: time given to the app before the screen is printed again. */
    private static final long SETTLE_MS = 300;

    /** Where the screen and the host's notes go (the tests give their own). */
    PrintStream out = System.out;
    private ActivityController<? extends Activity> controller;
    /** The app's services that it started and that have not stopped, run here as the system runs them. */
    private final Map<ComponentName, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    /** What the app handed to other apps (startActivity) since the screen was last printed. */
    private final List<String> handedOn = new ArrayList<>();
    /** The name each field was last shown with. */
    private final Map<EditText, String> fieldNamesSeen = new WeakHashMap<>();

    /** Starts MainActivity as a launcher would, and lets it run for a second. */
    void launch() throws Exception {
        launch(null);
    }

    /** Starts MainActivity as a launcher would, or with a link as a VIEW of it; then lets it run for a second. */
    void launch(String link) throws Exception {
        AndroidKeyStoreProvider.install();
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        controller = Robolectric.buildActivity(activityClass(), intent).setup();
        run(1000);
    }

    /** Ends the activity as the system does when the app is closed. */
    void finish() {
        controller.pause().stop().destroy();
    }

    @Test
    public void run() throws Exception {
        launch(System.getProperty("host.link"));
        out.println("host: MainActivity started; commands: screen, tap TEXT, type FIELD TEXT, back, wait SECONDS,"
                + " open LINK, shot FILE.png, quit");
        printScreen();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        boolean interactive = System.console() != null;
        while (true) {
            if (interactive) {
                out.print("> ");
                out.flush();
            }
            String line = in.readLine();
            if (line == null) {
                out.println("host: end of input");
                break;
            }
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (!interactive) {
                out.println("> " + line);
            }
            try {
                if (!command(line)) {
                    break;
                }
            } catch (Throwable t) {
                out.println("host: the command failed: " + t);
                t.printStackTrace(out);
            }
            out.flush();
        }
        out.println("host: quit");
        out.flush();
    }

    /** Runs one command line; false ends the session. */
    boolean command(String line) throws Exception {
        int sp = line.indexOf(' ');
        String word = (sp < 0 ? line : line.substring(0, sp)).toLowerCase(Locale.ROOT);
        String rest = sp < 0 ? "" : line.substring(sp + 1).strip();
        switch (word) {
            case "screen":
                run(0);
                printScreen();
                return true;
            case "tap":
                if (tap(rest)) {
                    run(SETTLE_MS);
                    printScreen();
                }
                return true;
            case "type":
                if (type(rest)) {
                    run(SETTLE_MS);
                    printScreen();
                }
                return true;
            case "back":
                back();
                run(SETTLE_MS);
                printScreen();
                return true;
            case "wait": {
                double seconds;
                try {
                    seconds = Double.parseDouble(rest);
                } catch (NumberFormatException e) {
                    out.println("host: wait takes a number of seconds");
                    return true;
                }
                run(Math.round(seconds * 1000));
                printScreen();
                return true;
            }
            case "open":
                // A link opened from another app while this one runs: the singleTask activity gets onNewIntent.
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                run(SETTLE_MS);
                printScreen();
                return true;
            case "choose":
                if (choose(rest)) {
                    run(SETTLE_MS);
                    printScreen();
                }
                return true;
            case "shot":
                shot(rest);
                return true;
            case "quit":
            case "exit":
                return false;
            default:
                out.println("host: unknown command '" + word + "'; commands: screen, tap TEXT, type FIELD TEXT, back,"
                        + " wait SECONDS, open LINK, choose FILE, shot FILE.png, quit");
                return true;
        }
    }

    // ------------------------------------------------------------------ the web page's file input

    /**
     * A person choosing FILE in the shown web page's file input and sending the form. The host stands in for the
     * web engine (Robolectric's WebView loads nothing): it asks the page's WebChromeClient to show the file chooser
     * as the engine does, answers the picker the app starts with FILE, and posts what the app hands back to the
     * page's form as multipart/form-data, with the field name and address read from the page's HTML.
     */
    private boolean choose(String path) throws Exception {
        WebView web = find(activity().getWindow().getDecorView(), WebView.class);
        File file = new File(path);
        if (web == null || web.getUrl() == null || !file.isFile()) {
            out.println(web == null || web.getUrl() == null ? "host: no web page is shown" : "host: no file " + path);
            return false;
        }
        List<Uri> chosen = new ArrayList<>();
        boolean shown = Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> {
            if (uris != null) {
                chosen.addAll(Arrays.asList(uris));
            }
        }, null);
        run(0);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity()).getNextStartedActivityForResult();
        if (!shown || picker == null) {
            out.println("host: the page's file chooser did not open");
            return false;
        }
        Shadows.shadowOf(activity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        run(0);
        if (chosen.isEmpty()) {
            out.println("host: the app handed no file to the page");
            return false;
        }
        String page = new String(new URL(web.getUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher input = Pattern.compile("<input[^>]*type=\"file\"[^>]*name=\"([^\"]+)\"").matcher(page);
        Matcher action = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page);
        String field = input.find() ? input.group(1) : "file";
        URL target = new URL(new URL(web.getUrl()), action.find() && !action.group(1).isEmpty() ? action.group(1).replace("&amp;", "&") : web.getUrl());
        String boundary = "----host" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) target.openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream o = c.getOutputStream()) {
            for (Uri uri : chosen) {
                try (InputStream in = activity().getContentResolver().openInputStream(uri)) {
                    o.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\""
                            + uri.getLastPathSegment() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    in.transferTo(o);
                    o.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            o.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        out.println("host: the page sent " + chosen.size() + " file(s) to " + target.getPath() + ": HTTP " + c.getResponseCode());
        c.getInputStream().close();
        return true;
    }

    /** The first view of that type in v's tree, or null. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ time

    /**
     * Lets the app run for ms milliseconds: in slices, real time passes (for the app's background threads,
     * e.g. Dispatchers.IO and the HTTP calls) and the main looper runs what is due with its clock moved on as
     * much (Dispatchers.Main, delays, layout and drawing). With ms 0 it runs only what is due now.
     */
    private void run(long ms) throws InterruptedException {
        ShadowLooper main = ShadowLooper.shadowMainLooper();
        main.idle();
        for (long done = 0; done < ms; done += SLICE_MS) {
            long slice = Math.min(SLICE_MS, ms - done);
            Thread.sleep(slice);
            main.idleFor(slice, TimeUnit.MILLISECONDS);
            runServices();
        }
        main.idle();
        runServices();
    }

    /**
     * As the system does: creates and starts each service the app started (startService,
     * startForegroundService), destroys those it stopped or that stopped themselves; notes the activities it
     * asked the system to start (other apps: browser, viewer, share sheet).
     */
    @SuppressWarnings("unchecked")
    private void runServices() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> c = services.get(i.getComponent());
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create();
                } catch (ClassNotFoundException e) {
                    out.println("host: no service " + i.getComponent());
                    continue;
                }
                services.put(i.getComponent(), c);
            }
            c.withIntent(i).startCommand(0, ++startId);
        }
        for (Intent i; (i = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> c = services.remove(i.getComponent());
            if (c != null) {
                c.destroy();
            }
        }
        services.values().removeIf(c -> {
            boolean stopped = Shadows.shadowOf(c.get()).isStoppedBySelf();
            if (stopped) {
                c.destroy();
            }
            return stopped;
        });
        for (Intent i; (i = app.getNextStartedActivity()) != null; ) {
            Intent shown = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : i;
            handedOn.add((i == shown ? "" : "chooser: ") + shown.getAction()
                    + (shown.getData() != null ? " " + shown.getData() : "")
                    + (shown.getType() != null ? " (" + shown.getType() + ")" : ""));
        }
    }

    // ------------------------------------------------------------------ windows

    /** The shown windows' root views, bottom first: the activity's decor view, then dialogs and popups. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        synchronized (ReflectionHelpers.getField(global, "mLock")) {
            for (View v : views) {
                if (v.getVisibility() == View.VISIBLE) {
                    roots.add(v);
                }
            }
        }
        View decor = activity().getWindow().getDecorView();
        if (!roots.contains(decor)) {
            roots.add(0, decor);
        }
        return roots;
    }

    /**
     * The app's com.ixreto.client.MainActivity, the real class. It is named, not imported, so that the test
     * sources (this host among them) compile while the app's build still leaves the activity out.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass() throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("com.ixreto.client.MainActivity");
    }

    Activity activity() {
        return controller.get();
    }

    /** The open dialog whose window root is root, or null. */
    private static Dialog dialogOf(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                return d;
            }
        }
        return null;
    }

    private String windowName(View root) {
        if (root == activity().getWindow().getDecorView()) {
            return "activity " + activity().getClass().getSimpleName()
                    + (activity().isFinishing() ? " (finishing)" : "");
        }
        Dialog d = dialogOf(root);
        if (d != null) {
            return "dialog" + (d.getClass().getSimpleName().isEmpty() ? "" : " " + d.getClass().getSimpleName());
        }
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (lp instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) lp).type
                == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
            return "popup";
        }
        return "window " + root.getClass().getSimpleName();
    }

    // ------------------------------------------------------------------ screen

    private void printScreen() {
        StringBuilder sb = new StringBuilder();
        List<View> roots = windows();
        for (View root : roots) {
            sb.append("--- ").append(windowName(root)).append(" ---\n");
            List<String> lines = new ArrayList<>();
            describe(root, lines);
            if (lines.isEmpty()) {
                lines.add("(nothing shown)");
            }
            for (String l : lines) {
                sb.append("  ").append(l).append('\n');
            }
        }
        for (ServiceController<? extends Service> c : services.values()) {
            Service service = c.get();
            Notification n = Shadows.shadowOf(service).getLastForegroundNotification();
            sb.append("--- service ").append(service.getClass().getSimpleName()).append(" ---\n");
            if (n != null && !Shadows.shadowOf(service).isForegroundStopped()) {
                sb.append("  foreground notification \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                        .append("\" \"").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
            }
            PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
            if (lock != null && lock.isHeld()) {
                sb.append("  wake lock held\n");
            }
        }
        for (String h : handedOn) {
            sb.append("--- handed to another app: ").append(h).append(" ---\n");
        }
        handedOn.clear();
        sb.append("---");
        out.println(sb);
    }

    private void describe(View v, List<String> lines) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof PlayerView) {
            // What a person sees of a player: its media and whether it plays; the host draws no video.
            Player p = ((PlayerView) v).getPlayer();
            MediaItem item = p == null ? null : p.getCurrentMediaItem();
            lines.add("player " + (item == null || item.localConfiguration == null ? "(nothing)"
                    : quote(item.localConfiguration.uri.toString()) + (p.getPlayWhenReady() ? " (play)" : " (paused)")));
            return;
        }
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            List<String> names = fieldNames(e);
            lines.add("field " + (names.isEmpty() ? "(no hint)" : quote(names.get(0))) + " = " + quote(shown(e))
                    + (e.isEnabled() ? "" : " [disabled]"));
            return;
        }
        if (v instanceof CompoundButton) {
            CompoundButton c = (CompoundButton) v;
            lines.add("check [" + (c.isChecked() ? "x" : " ") + "] " + quote(text(c)) + (enabled(c) ? "" : " [disabled]"));
            return;
        }
        if (v instanceof TextView && !clickTarget(v)) {
            String t = text((TextView) v);
            if (!t.isEmpty() && !isPlaceholder(v)) {
                lines.add("text " + quote(t));
            }
            return;
        }
        if (clickTarget(v) && !(v instanceof AdapterView)) {
            List<String> labels = new ArrayList<>();
            List<View> inner = new ArrayList<>();
            labels(v, labels, inner, true);
            String label = labels.isEmpty() ? "(" + v.getClass().getSimpleName() + ", no text)" : String.join(" | ", labels);
            lines.add("button " + quote(label) + (enabled(v) ? "" : " [disabled]"));
            for (View w : inner) {
                describe(w, lines);
            }
            return;
        }
        if (v instanceof ProgressBar) {
            ProgressBar p = (ProgressBar) v;
            lines.add(p.isIndeterminate() ? "progress (busy)" : "progress " + p.getProgress() + "/" + p.getMax());
            return;
        }
        if (v instanceof WebView) {
            lines.add("web page " + quote(String.valueOf(((WebView) v).getUrl())));
            return;
        }
        if (!(v instanceof ViewGroup)) {
            CharSequence cd = v.getContentDescription();
            if (cd != null && cd.length() > 0) {
                lines.add((v instanceof ImageView ? "image " : "icon ") + quote(cd.toString()));
            } else if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
                lines.add("image " + b.getWidth() + "x" + b.getHeight());
            }
            return;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            describe(g.getChildAt(i), lines);
        }
    }

    /** The texts and descriptions inside a clickable view; nested clickables and fields go to inner. */
    private void labels(View v, List<String> labels, List<View> inner, boolean top) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!top && (clickTarget(v) || v instanceof EditText)) {
            inner.add(v);
            return;
        }
        if (v instanceof TextView) {
            String t = text((TextView) v);
            if (!t.isEmpty()) {
                labels.add(t);
            }
        } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            labels.add(v.getContentDescription().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                labels(g.getChildAt(i), labels, inner, false);
            }
        }
    }

    private static boolean clickTarget(View v) {
        return v.hasOnClickListeners() || v.isClickable();
    }

    /** Clickable now: a disabled Button is not enabled, a disabled clickable modifier is not clickable. */
    private static boolean enabled(View v) {
        return v.isEnabled() && v.isClickable();
    }

    private static String text(TextView t) {
        CharSequence s = t.getText();
        return s == null ? "" : s.toString().strip();
    }

    /** What a field shows: its text, dots for a password. */
    private static String shown(EditText e) {
        String s = e.getText().toString();
        int variation = e.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        boolean password = variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || e.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
        return password ? "•".repeat(s.length()) : s;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    // ------------------------------------------------------------------ fields

    /**
     * A field's names, best first: its hint; the texts beside it in its own box (a placeholder or label);
     * its description; the text just before the box that holds only this field (a label above it); else
     * the name it had before (a placeholder goes once the field has text).
     */
    private List<String> fieldNames(EditText e) {
        List<String> names = new ArrayList<>();
        if (e.getHint() != null && e.getHint().toString().strip().length() > 0) {
            names.add(e.getHint().toString().strip());
        }
        ViewGroup box = ownBox(e);
        if (box != null) {
            collectTexts(box, names);
        }
        if (e.getContentDescription() != null && e.getContentDescription().length() > 0) {
            names.add(e.getContentDescription().toString());
        }
        View node = e;
        for (int level = 0; level < 3 && node.getParent() instanceof ViewGroup; level++) {
            ViewGroup parent = (ViewGroup) node.getParent();
            int i = parent.indexOfChild(node);
            if (i > 0 && parent.getChildAt(i - 1) instanceof TextView && !(parent.getChildAt(i - 1) instanceof EditText)) {
                String t = text((TextView) parent.getChildAt(i - 1));
                if (!t.isEmpty()) {
                    names.add(t);
                    break;
                }
            }
            if (!(parent.getParent() instanceof ViewGroup) || countFields((ViewGroup) parent.getParent()) != 1) {
                break;
            }
            node = parent;
        }
        if (names.isEmpty()) {
            String before = fieldNamesSeen.get(e);
            if (before != null) {
                names.add(before);
            }
        } else {
            fieldNamesSeen.put(e, names.get(0));
        }
        return names;
    }

    /**
     * The box a field sits in with its placeholder or label (a text field's decoration box): its parent,
     * when that holds few views and no other field or clickable.
     */
    private static ViewGroup ownBox(EditText e) {
        if (!(e.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup box = (ViewGroup) e.getParent();
        if (box.getChildCount() > 3 || countFields(box) != 1) {
            return null;
        }
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) != e && clickTarget(box.getChildAt(i))) {
                return null;
            }
        }
        return box;
    }

    /** A text in a hintless field's own box (the placeholder of a text field): shown with the field. */
    private static boolean isPlaceholder(View v) {
        if (!(v.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup box = (ViewGroup) v.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View c = box.getChildAt(i);
            if (c instanceof EditText && ((EditText) c).getHint() == null && ownBox((EditText) c) == box) {
                return true;
            }
        }
        return false;
    }

    private static int countFields(View v) {
        if (v instanceof EditText) {
            return 1;
        }
        int n = 0;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                n += countFields(g.getChildAt(i));
            }
        }
        return n;
    }

    private static void collectTexts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE || v instanceof EditText) {
            return;
        }
        if (v instanceof TextView) {
            String t = text((TextView) v);
            if (!t.isEmpty()) {
                into.add(t);
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), into);
            }
        }
    }

    private static void collectFields(View v, List<EditText> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof EditText) {
            into.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectFields(g.getChildAt(i), into);
            }
        }
    }

    /** The fields of the top window first, then of those below it. */
    private List<EditText> fields() {
        List<EditText> all = new ArrayList<>();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collectFields(roots.get(i), all);
        }
        return all;
    }

    /** A field whose name or text is name: equal first, then equal in any case. */
    private EditText field(String name) {
        List<EditText> all = fields();
        for (int pass = 0; pass < 2; pass++) {
            for (EditText e : all) {
                List<String> names = fieldNames(e);
                names.add(e.getText().toString());
                for (String n : names) {
                    if (pass == 0 ? n.equals(name) : n.equalsIgnoreCase(name)) {
                        return e;
                    }
                }
            }
        }
        return null;
    }

    private boolean type(String rest) {
        EditText target = null;
        String value = null;
        if (rest.startsWith("\"")) {
            int end = rest.indexOf('"', 1);
            if (end > 0) {
                target = field(rest.substring(1, end));
                value = rest.substring(end + 1).strip();
            }
        } else {
            // The longest run of leading words that names a field; the rest is the text.
            String[] words = rest.split(" ", -1);
            for (int n = words.length; n >= 1 && target == null; n--) {
                String name = String.join(" ", Arrays.copyOfRange(words, 0, n)).strip();
                target = name.isEmpty() ? null : field(name);
                if (target != null) {
                    value = String.join(" ", Arrays.copyOfRange(words, n, words.length)).strip();
                }
            }
        }
        if (target == null) {
            List<String> known = new ArrayList<>();
            for (EditText e : fields()) {
                List<String> names = fieldNames(e);
                known.add(names.isEmpty() ? quote(e.getText().toString()) : quote(names.get(0)));
            }
            out.println("host: no field named in '" + rest + "'; fields: " + (known.isEmpty() ? "none" : String.join(", ", known)));
            return false;
        }
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        if (target.getRootView() != top) {
            out.println("host: that field is behind the " + windowName(top) + "; close that first (back, or one of its buttons)");
            return false;
        }
        if (!target.isEnabled()) {
            out.println("host: that field is disabled");
            return false;
        }
        target.requestFocus();
        target.setText(value);
        target.setSelection(target.getText().length());
        return true;
    }

    // ------------------------------------------------------------------ tap

    private boolean tap(String want) {
        if (want.isEmpty()) {
            out.println("host: tap what?");
            return false;
        }
        List<View> roots = windows();
        for (int w = roots.size() - 1; w >= 0; w--) {
            List<View> found = find(roots.get(w), want);
            if (found.isEmpty()) {
                continue;
            }
            if (w != roots.size() - 1) {
                out.println("host: '" + want + "' is in the " + windowName(roots.get(w)) + ", behind the "
                        + windowName(roots.get(roots.size() - 1)) + "; close that first (back, or one of its buttons)");
                return false;
            }
            View v = found.get(0);
            if (found.size() > 1) {
                out.println("host: " + found.size() + " views show '" + want + "'; tapping the first");
            }
            return click(v);
        }
        out.println("host: nothing on the screen shows '" + want + "'");
        return false;
    }

    /** Visible views showing want: the exact text first, then in any case, then containing it. */
    static List<View> find(View root, String want) {
        for (int pass = 0; pass < 3; pass++) {
            List<View> found = new ArrayList<>();
            find(root, want, pass, found);
            if (!found.isEmpty()) {
                return found;
            }
        }
        return new ArrayList<>();
    }

    private static void find(View v, String want, int pass, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String shown = v instanceof TextView && !(v instanceof EditText) ? text((TextView) v) : null;
        String desc = v.getContentDescription() == null ? null : v.getContentDescription().toString();
        if (matches(shown, want, pass) || matches(desc, want, pass)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), want, pass, found);
            }
        }
    }

    private static boolean matches(String s, String want, int pass) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        switch (pass) {
            case 0:
                return s.equals(want);
            case 1:
                return s.equalsIgnoreCase(want);
            default:
                return s.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT));
        }
    }

    /** Clicks v or the nearest clickable view holding it (a row of a list view: its item click). */
    private boolean click(View v) {
        View target = v;
        while (!clickTarget(target) && target.getParent() instanceof View) {
            ViewParent p = target.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(target);
                list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
                return true;
            }
            target = (View) p;
        }
        if (!clickTarget(target)) {
            out.println("host: nothing clickable holds that text; clicking the text itself");
            v.performClick();
            return true;
        }
        if (!enabled(target)) {
            out.println("host: that is disabled");
            return false;
        }
        target.performClick();
        return true;
    }

    // ------------------------------------------------------------------ back

    private void back() {
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        if (top == activity().getWindow().getDecorView()) {
            activity().onBackPressed();
            if (activity().isFinishing()) {
                out.println("host: back closed the activity (the app left the screen); quit ends");
            }
            return;
        }
        Dialog d = dialogOf(top);
        if (d != null) {
            d.onBackPressed();
            return;
        }
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // ------------------------------------------------------------------ shot

    /** Draws the activity's window and, over it, each open window (dimmed behind a dialog) into a PNG. */
    private void shot(String path) throws Exception {
        if (path.isEmpty()) {
            out.println("host: shot FILE.png");
            return;
        }
        run(0);
        List<View> roots = windows();
        View base = roots.get(0);
        int width = base.getWidth();
        int height = base.getHeight();
        if (width <= 0 || height <= 0) {
            width = base.getResources().getDisplayMetrics().widthPixels;
            height = base.getResources().getDisplayMetrics().heightPixels;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (int i = 1; i < roots.size(); i++) {
            View w = roots.get(i);
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams) {
                // Placed by its gravity, as the window manager places it (a dialog: centred).
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(255 * lp.dimAmount), 0, 0, 0));
                }
                if (lp.gravity != Gravity.NO_GRAVITY) {
                    Rect frame = new Rect();
                    Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, frame);
                    at[0] = frame.left;
                    at[1] = frame.top;
                }
            }
            int save = canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restoreToCount(save);
        }
        File file = new File(path).getAbsoluteFile();
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("host: saved " + file + " (" + width + "x" + height + ")");
    }
}
