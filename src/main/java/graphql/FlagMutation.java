/*
 * Holds the flag mutation as a fixed GraphQL string, plus plain holders for the returned flag and
 * the user who made it.
 */
package graphql;

/** The comments service's flag mutation: reports a comment or a commenter, with a reason. */
public final class FlagMutation {
    public static final String OPERATION_NAME = "Flag";
    /**
     * $reason and $message are optional. The reply gives the flag's id, its maker's id and
     * username, and any errors' translation keys.
     */
    public static final String QUERY_DOCUMENT = "mutation Flag($id: ID!, $itemType: ACTION_ITEM_TYPE!, "
            + "$reason: FLAG_REASON, $message: String) { Flag: createFlagAction(flag: {item_id: $id, "
            + "item_type: $itemType, reason: $reason, message: $message}) { flag { id user { id username } } "
            + "errors { translation_key } } }";

    private FlagMutation() {}

    /** The recorded flag and who made it. */
    public static final class Flag {
        private String id;
        private User user;

        public String id() {
            return id;
        }

        public User user() {
            return user;
        }
    }

    /**
     * The query selects only id and username for this user.
     */
    public static final class User {
        private String id;
        private String username;
        private String displayName;

        public String username() {
            return username;
        }

        public String displayName() {
            return displayName;
        }
    }
}
