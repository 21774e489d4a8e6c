// Part of the Compose stand-in: the inner text field of a BasicTextField, an EditText. What the user
// types goes to onValueChange; a new value from the caller replaces the text only when it differs,
// and the cursor stays where it was (within the new text).
package androidx.compose.standin;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TextFieldNode extends EditText {
    private Function1 onValueChange;
    private boolean updating;
    private int inputType = -1;
    private boolean singleLine;
    private boolean singleLineSet;

    public TextFieldNode(Context context) {
        super(context);
        setBackground(null);
        setPadding(0, 0, 0, 0);
        setIncludeFontPadding(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Function1 f = onValueChange;
                if (!updating && f != null) {
                    f.invoke(s.toString());
                }
            }
        });
    }

    public void setOnValueChange(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    /** Shows value unless the field already shows it; the cursor keeps its place. */
    public void setValue(String value) {
        String v = value == null ? "" : value;
        if (v.contentEquals(getText())) {
            return;
        }
        int start = getSelectionStart();
        int end = getSelectionEnd();
        updating = true;
        try {
            setText(v);
            int len = v.length();
            if (start < 0) {
                setSelection(len);
            } else {
                setSelection(Math.min(start, len), Math.min(Math.max(end, start), len));
            }
        } finally {
            updating = false;
        }
    }

    /** The Android input type of a Compose KeyboardType (1 Text ... 6 Email, 7 Password...). */
    public static int inputTypeOf(int keyboardType) {
        switch (keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 5:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case 6:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    public void configure(int keyboardType, boolean singleLine, int maxLines, int minLines) {
        int type = inputTypeOf(keyboardType);
        if (!singleLine) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        if (type != inputType) {
            inputType = type;
            updating = true;
            try {
                setInputType(type);
            } finally {
                updating = false;
            }
        }
        // A new maxLines is applied only when singleLine changes or on the first call, unlike
        // Compose, which takes the new maxLines on every recomposition.
        if (!singleLineSet || singleLine != this.singleLine) {
            singleLineSet = true;
            this.singleLine = singleLine;
            if (singleLine) {
                setMaxLines(1);
                setHorizontallyScrolling(true);
            } else {
                setHorizontallyScrolling(false);
                // A maxLines of zero or less means no limit here, unlike Compose's BasicTextField,
                // which throws IllegalArgumentException for it.
                setMaxLines(maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
            }
        }
        // A minLines of zero or less becomes 1 instead of throwing as Compose does. A single-line
        // field still takes the given minLines, whereas Compose uses 1 when singleLine is set.
        int min = Math.max(1, minLines);
        if (getMinLines() != min) {
            setMinLines(min);
        }
    }
}
