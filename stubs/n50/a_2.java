// Stand-in for timber.log.Timber under its obfuscated name a_2: a is Timber.Forest; the static
// members b/c/d/e are Timber.d/e/i/tag, Forest.a/i/e/j and Tree.a are d/i/e/tag. Each hands on to Timber.
package n50;

import timber.log.Timber;

/**
 * Hands each call to Timber.Forest: b, c and d log at debug, error and info, while e and Forest.j
 * wrap Timber's tagged tree.
 */
public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static void b(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.Forest.i(message, args);
    }

    public static Tree e(String tag) {
        return new Tree(Timber.Forest.tag(tag));
    }

    public static final class Forest {
        private Forest() {
        }

        public void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void i(String message, Object... args) {
            Timber.Forest.i(message, args);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.Forest.e(t, message, args);
        }

        public Tree j(String tag) {
            return new Tree(Timber.Forest.tag(tag));
        }
    }

    public static final class Tree {
        private final Timber.Tree tree;

        Tree(Timber.Tree tree) {
            this.tree = tree;
        }

        public void a(String message, Object... args) {
            tree.d(message, args);
        }
    }
}
