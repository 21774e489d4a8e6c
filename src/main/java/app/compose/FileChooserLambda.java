/*
 * Implements four one-argument callbacks in one class, chosen by caseIndex, all working on the
 * same captured MutableState. Case 0 stores a Boolean. Case 1 pushes a stored Bitmap into an
 * ImageView. Case 2 hands the result of an activity launch to a stored WebView ValueCallback as an
 * array of Uris. Any other index stores a copy of a Configuration. Each case returns
 * Unit.INSTANCE, so callers get no value back.
 */
package app.compose;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class FileChooserLambda extends Lambda implements Function1 {
    public FileChooserLambda(int index, MutableState capturedState) {
        super(1);
        caseIndex = index;
        state = capturedState;
    }

    @Override
    public final Object invoke(Object arg) {
        Object payload;
        switch (caseIndex) {
            case 0:
                Boolean value = (Boolean) arg;
                // Unboxing throws NullPointerException when arg is null, so a null never reaches
                // the state.
                value.booleanValue();
                state.setValue(value);
                payload = Unit.INSTANCE;
                break;
            case 1:
                ImageView imageView = (ImageView) arg;
                Intrinsics.checkNotNull(imageView, "iv");
                // The state must hold a Bitmap or null here, or the cast throws
                // ClassCastException.
                imageView.setImageBitmap((Bitmap) state.getValue());
                payload = Unit.INSTANCE;
                break;
            case 2:
                ActivityResult result = (ActivityResult) arg;
                Intrinsics.checkNotNull(result, "result");
                MutableState stateHolder = state;
                ValueCallback callback = (ValueCallback) stateHolder.getValue();
                // The callback is cleared before it is called, so a second result arriving for the
                // same stored callback finds null and is ignored.
                stateHolder.setValue(null);
                if (callback != null) {
                    // Any result code other than RESULT_OK answers with null.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        callback.onReceiveValue(null);
                    } else {
                        ArrayList list = new ArrayList();
                        Intent intent = result.getData();
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                list.add(data);
                            }
                        }
                        ClipData clipData = intent != null ? intent.getClipData() : null;
                        if (clipData != null) {
                            int count = clipData.getItemCount();
                            for (int i = 0; i < count; i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                if (item != null) {
                                    Uri uri = item.getUri();
                                    if (uri != null) {
                                        list.add(uri);
                                    }
                                }
                            }
                        }
                        if (list.isEmpty()) {
                            callback.onReceiveValue(null);
                        } else {
                            // Uris are gathered from intent.getData() first, then from each
                            // ClipData item in order. The LinkedHashSet drops repeats and keeps
                            // first-seen order, so data A with clip items A and B delivers [A, B].
                            callback.onReceiveValue(CollectionsKt.toList(new LinkedHashSet(list)).toArray(new Uri[0]));
                        }
                    }
                }
                payload = Unit.INSTANCE;
                break;
            default:
                Configuration configuration = (Configuration) arg;
                // The copy constructor is used so that later changes to the incoming Configuration
                // do not alter the stored value.
                Configuration copy = new Configuration(configuration);
                state.setValue(copy);
                payload = Unit.INSTANCE;
                break;
        }
        return payload;
    }

    public final int caseIndex;
    public final MutableState state;
}
