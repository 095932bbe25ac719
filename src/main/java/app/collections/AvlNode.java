/*
 * Immutable size-balanced binary search tree over long keys, where lookups and inserts carry the
 * key down in relative form by subtracting each node's key. put copies only the path it walks and
 * rebuilds each level through balance, which rotates when one side holds at least five times as
 * many nodes as the other. Unchanged subtrees come back by reference, so old and new trees share
 * them.
 */
package app.collections;

// Keys of child nodes are stored relative to the key of their parent.
public final class AvlNode<V> {

    /**
     * Shared empty tree; put on it yields a leaf whose children are this same node.
     */
    public static final AvlNode<Object> EMPTY = new AvlNode<>();

    public final int size;
    public final long key;
    public final V value;
    public final AvlNode<V> left;
    public final AvlNode<V> right;

    public AvlNode() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public AvlNode(long key, V value, AvlNode<V> left, AvlNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Children must be non-null, with empty nodes standing in for missing ones; children of
        // sizes 2 and 0 give a size of 3.
        this.size = 1 + left.size + right.size;
    }

    public final V get(long k) {
        if (size == 0) {
            return null;
        }
        else if (k < key) {
            // With this key 10 and a left child stored as -4, get(6) calls left.get(-4), which
            // matches that child.
            return left.get(k - key);
        }
        else if (k > key) {
            return right.get(k - key);
        }
        return value;
    }

    public final AvlNode<V> put(long k, V v) {
        if (size == 0) {
            return new AvlNode<>(k, v, this, this);
        }
        else if (k < key) {
            return balance(left.put(k - key, v), right);
        }
        else if (k > key) {
            return balance(left, right.put(k - key, v));
        }
        // Same key and the identical value object: returning this lets balance skip copying the
        // whole path.
        if (v == value) {
            return this;
        }
        return new AvlNode<>(k, v, left, right);
    }

    public final AvlNode<V> balance(AvlNode<V> left, AvlNode<V> right) {
        if (left == this.left && right == this.right) {
            return this;
        }
        // rotations are only needed when the subtrees hold more than one node together
        else if (left.size + right.size > 1) {
            // For example, 5 nodes on the left against 1 on the right gives 5 >= 5, so the tree
            // rotates to the right.
            if (left.size >= 5 * right.size) {
                AvlNode<V> ll = left.left;
                AvlNode<V> lr = left.right;
                // A small inner grandchild needs only a single rotation; otherwise lr is lifted to
                // the root. Keys are rebased to the new parent: the old root sits at -left.key,
                // and lr becomes lr.key + left.key.
                if (lr.size < 2 * ll.size) {
                    return new AvlNode<>(
                            left.key + key,
                            left.value,
                            ll,
                            new AvlNode<>(-left.key, value, lr.withKey(lr.key + left.key), right)
                    );
                }
                else { // if lr.size >= 2*ll.size
                    AvlNode<V> lrl = lr.left;
                    AvlNode<V> lrr = lr.right;
                    return new AvlNode<>(
                            lr.key + left.key + key,
                            lr.value,
                            new AvlNode<>(-lr.key, left.value, ll, lrl.withKey(lrl.key + lr.key)),
                            new AvlNode<>(-left.key - lr.key, value, lrr.withKey(lrr.key + lr.key + left.key), right)
                    );
                }
            }
            else if (right.size >= 5 * left.size) {
                AvlNode<V> rl = right.left;
                AvlNode<V> rr = right.right;
                if (rl.size < 2 * rr.size) {
                    return new AvlNode<>(
                            right.key + key,
                            right.value,
                            new AvlNode<>(-right.key, value, left, rl.withKey(rl.key + right.key)),
                            rr
                    );
                }
                else { // if rl.size >= 2 * rr.size
                    AvlNode<V> rll = rl.left;
                    AvlNode<V> rlr = rl.right;
                    return new AvlNode<>(
                            rl.key + right.key + key,
                            rl.value,
                            new AvlNode<>(-right.key - rl.key, value, left, rll.withKey(rll.key + rl.key + right.key)),
                            new AvlNode<>(-rl.key, right.value, rlr.withKey(rlr.key + rl.key), rr)
                    );
                }
            }
        }
        // balanced enough: just link the new subtrees
        return new AvlNode<>(key, value, left, right);
    }

    /**
     * Rebases a subtree that moves under a new parent; an empty node has no key to adjust.
     */
    public final AvlNode<V> withKey(long k) {
        if (size == 0 || k == key) {
            return this;
        }
        return new AvlNode<>(k, value, left, right);
    }

}
