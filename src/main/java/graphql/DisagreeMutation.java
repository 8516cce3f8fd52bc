/*
 * Holds the "don't agree" mutation as a fixed GraphQL string, plus a holder for the id it returns.
 */
package graphql;

/** The comments service's "don't agree" mutation on a comment. */
public final class DisagreeMutation {
    public static final String OPERATION_NAME = "Disagree";
    /**
     * $id and $itemType are required; $message may be left out. The reply carries the
     * disagreement's id and any errors' translation keys.
     */
    public static final String QUERY_DOCUMENT = "mutation Disagree($id: ID!, $itemType: ACTION_ITEM_TYPE!, "
            + "$message: String) { Disagree: createDontAgreeAction(dontagree: {item_id: $id, item_type: $itemType, "
            + "message: $message}) { disagreement { id } errors { translation_key } } }";

    private DisagreeMutation() {}

    /** The recorded disagreement. */
    public static final class Disagreement {
        private String id;

        public String id() {
            return id;
        }
    }
}
