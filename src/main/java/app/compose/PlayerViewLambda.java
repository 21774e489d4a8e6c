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

/**
 * One-argument lambda whose kind picks its role. Kind 0 builds the effect cleanup, kind 1 creates
 * the view, and kind 2 and above rebind the player on update.
 */
public final class PlayerViewLambda extends Lambda implements Function1 {

    public final int kind;

    public final ExoPlayer player;

    public PlayerViewLambda(ExoPlayer exoPlayer, int i) {
        super(1);
        this.kind = i;
        this.player = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The returned task releases this player when the effect leaves composition.
                return new DisposeTask(0, this.player);
            case 1:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(true);
                playerView.setPlayer(this.player);
                return playerView;
            case 2:
                PlayerView pv = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(pv, "pv");
                pv.setPlayer(this.player);
                return Unit.INSTANCE;
            default:
                PlayerView pv2 = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(pv2, "pv");
                pv2.setPlayer(this.player);
                // Besides rebinding, this variant hides the child with this id when it exists. A
                // missing child is skipped.
                View findViewById = pv2.findViewById(2131165276);
                if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
                return Unit.INSTANCE;
        }
    }
}
