/*
 * Names the three custom scalar types used by the comment inputs. Each constant overrides typeName
 * and className, and only ID maps to kotlin.String, while CURSOR and DATE map to kotlin.Any.
 */
package app.comments.api;

import dd.r_2;

public enum ScalarType implements r_2 {
    CURSOR {
        @Override
        public String typeName() {
            return "Cursor";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    },
    DATE {
        @Override
        public String typeName() {
            return "Date";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    },
    /**
     * CreateLikeActionInput uses this constant when it writes "item_id".
     */
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "kotlin.String";
        }
    };

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final j20.a_2 entries = j20.b_2.a(values());

    ScalarType() {
    }

    public static j20.a_2 getEntries() {
        return entries;
    }

    @Override
    public abstract String className();

    @Override
    public abstract String typeName();
}
