// Part of the Compose stand-in: Column, Row and Box for the stand-in's own composables (the app's
// code emits the same nodes through the inlined composer protocol).
package androidx.compose.standin;

public final class Layouts {
    private Layouts() {
    }

    /** Opens a Column node; emit the children, then call composer.endNode(). */
    public static LayoutNode column(ai.q_2 composer, int key, s.b_2 arrangement, au.b_2 alignment, au.o_2 modifier) {
        LayoutNode node = Emit.node(composer, key, LayoutNode.class, LayoutNode::new);
        node.setPolicy(new s.v_2(arrangement != null ? arrangement : s.j_2.c, alignment != null ? alignment : au.b_2.z));
        Modifiers.apply(node, modifier == null ? au.l_2.b : modifier);
        return node;
    }

    /** Opens a Row node; emit the children, then call composer.endNode(). */
    public static LayoutNode row(ai.q_2 composer, int key, s.b_2 arrangement, au.b_2 alignment, au.o_2 modifier) {
        LayoutNode node = Emit.node(composer, key, LayoutNode.class, LayoutNode::new);
        node.setPolicy(new s.an_2(arrangement != null ? arrangement : s.j_2.a, alignment != null ? alignment : au.b_2.Top));
        Modifiers.apply(node, modifier == null ? au.l_2.b : modifier);
        return node;
    }

    /** Opens a Box node; emit the children, then call composer.endNode(). */
    public static LayoutNode box(ai.q_2 composer, int key, au.b_2 alignment, boolean propagateMinConstraints, au.o_2 modifier) {
        LayoutNode node = Emit.node(composer, key, LayoutNode.class, LayoutNode::new);
        node.setPolicy(BoxPolicy.of(alignment != null ? alignment : au.b_2.n, propagateMinConstraints));
        Modifiers.apply(node, modifier == null ? au.l_2.b : modifier);
        return node;
    }
}
