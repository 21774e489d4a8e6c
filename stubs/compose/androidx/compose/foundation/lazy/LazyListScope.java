// Stand-in for Jetpack Compose's LazyListScope: what a LazyColumn's content (a Function1 taking this
// scope) declares. The stand-in's LazyColumn composes every declared item, in order, each in a group
// keyed by its key (or index); item content is a Function4 (t.c_2 scope, Integer index or the item,
// composer, changed) or, for item(), a Function3 (scope, composer, changed).
package androidx.compose.foundation.lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LazyListScope {
    /** One declared item: its key and how to compose it. */
    public static final class Item {
        public final Object key;
        public final Function3 single;
        public final Function4 indexed;
        public final Object argument;

        Item(Object key, Function3 single, Function4 indexed, Object argument) {
            this.key = key;
            this.single = single;
            this.indexed = indexed;
            this.argument = argument;
        }
    }

    public final ArrayList<Item> items = new ArrayList<>();

    /** item(key, contentType, content). */
    public void item(Object key, Object contentType, Function3 content) {
        items.add(new Item(key != null ? key : "item#" + items.size(), content, null, null));
    }

    public void item(Function3 content) {
        item(null, null, content);
    }

    /** items(count, key, contentType, itemContent): itemContent(scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            Object k = key != null ? key.invoke(Integer.valueOf(i)) : Integer.valueOf(i);
            items.add(new Item(k, null, itemContent, Integer.valueOf(i)));
        }
    }

    public void items(int count, Function4 itemContent) {
        items(count, null, null, itemContent);
    }

    /** items(list, key, itemContent): itemContent(scope, element, composer, changed). */
    public void items(List<?> list, Function1 key, Function4 itemContent) {
        for (int i = 0; i < list.size(); i++) {
            Object element = list.get(i);
            Object k = key != null ? key.invoke(element) : Integer.valueOf(i);
            items.add(new Item(k, null, itemContent, element));
        }
    }

    public void items(List<?> list, Function4 itemContent) {
        items(list, null, itemContent);
    }
}
