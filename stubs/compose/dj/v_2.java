// Stand-in for Jetpack Compose's LazyDslKt (the app calls it as dj.v_2): a = LazyColumn(modifier,
// state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
// userScrollEnabled, content). Not lazy: every item the content declares is composed into a
// scrolling column. b = LazyLayoutPinnableItem (only merged library internals call it).
package dj;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.standin.Emit;
import androidx.compose.standin.Modifiers;
import androidx.compose.standin.ScrollNode;

import kotlin.jvm.functions.Function1;

/**
 * Fills a LazyListScope from content, then emits all items eagerly into one ScrollNode, each in a
 * group keyed by its key's hash or index.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class v_2 {
    private static final int KEY = 0x1a2c;

    private v_2() {
    }

    // Ignores state, reverseLayout, flingBehavior and userScrollEnabled, unlike Compose, where
    // reverseLayout flips item order and false userScrollEnabled blocks scrolling.
    public static void a(au.o_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            s.b_2 verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, ai.q_2 composer, int changed, int mask) {
        if (Emit.isDefault(mask, 0) || modifier == null) {
            modifier = au.l_2.b;
        }
        if (Emit.isDefault(mask, 4)) {
            verticalArrangement = null;
        }
        if (Emit.isDefault(mask, 5)) {
            horizontalAlignment = null;
        }
        LazyListScope scope = new LazyListScope();
        if (content != null) {
            content.invoke(scope);
        }
        ScrollNode node = Emit.node(composer, KEY, ScrollNode.class, ScrollNode::new);
        node.setArrangement(verticalArrangement, horizontalAlignment instanceof au.b_2 ? (au.b_2) horizontalAlignment : null);
        if (!Emit.isDefault(mask, 2) && contentPadding instanceof s.ai_2) {
            s.ai_2 p = (s.ai_2) contentPadding;
            node.getColumn().setPadding(Emit.px(composer, p.start), Emit.px(composer, p.top), Emit.px(composer, p.end), Emit.px(composer, p.bottom));
        } else {
            node.getColumn().setPadding(0, 0, 0, 0);
        }
        Modifiers.apply(node, modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            LazyListScope.Item item = scope.items.get(i);
            composer.startGroup(item.key == null ? i : item.key.hashCode());
            if (item.single != null) {
                item.single.invoke(t.c_2.INSTANCE, composer, 0);
            } else if (item.indexed != null) {
                item.indexed.invoke(t.c_2.INSTANCE, item.argument, composer, 0);
            }
            composer.endGroup();
        }
        composer.endNode();
    }

    /** LazyLayoutPinnableItem / SkippableItem: composes item index of provider. */
    public static void b(t.j_2 provider, Object pinnedItemList, int index, Object key, ai.q_2 composer, int changed) {
        provider.a(index, key, composer, 0);
    }
}
