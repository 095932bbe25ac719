/*
 * Map wrapper around an AvlNode root; EMPTY starts from the empty tree sentinel.
 */
package app.collections;

public final class PersistentTreeMap<V> {

    public static final PersistentTreeMap<Object> EMPTY = new PersistentTreeMap<>(AvlNode.EMPTY);

    public final AvlNode<V> root;

    public PersistentTreeMap(AvlNode<V> root) {
        this.root = root;
    }

}
