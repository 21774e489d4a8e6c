/*
 * Binds one ExoPlayer to Compose callbacks chosen by kind. Kind 0 is an effect body whose result
 * releases the player on disposal. Kind 1 is a factory that builds a PlayerView with controls.
 * Kind 2 and any other kind are updaters that reattach the player, and the fallback also hides one
 * child view.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.media3.ui.PlayerView;
import runtime.DisposableEffectScope;

public final class PlayerViewLambda extends Lambda implements Function1 {

    public final int kind;

    public final ExoPlayer player;

    public PlayerViewLambda(ExoPlayer player, int kind) {
        super(1);
        this.kind = kind;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // Pairs with DisposeTask kind 0, which calls release on this same player when the
                // effect is disposed.
                return new DisposeTask(0, this.player);
            case 1:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "ctx");
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(true);
                playerView.setPlayer(this.player);
                return playerView;
            case 2:
                PlayerView pv = (PlayerView) arg;
                Intrinsics.checkNotNullParameter(pv, "pv");
                // Reassigns the stored player every time the update runs, so a reused view ends up
                // bound to it.
                pv.setPlayer(this.player);
                return Unit.INSTANCE;
            default:
                PlayerView pv2 = (PlayerView) arg;
                Intrinsics.checkNotNullParameter(pv2, "pv");
                pv2.setPlayer(this.player);
                View child = pv2.findViewById(2131165276);
                // The child lookup can return null, in which case nothing is hidden.
                if (child != null) {
                    child.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
