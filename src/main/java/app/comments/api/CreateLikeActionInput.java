/*
 * Holds the item id for a like action. toInputObject turns it into a writer callback that emits
 * the id under the key "item_id", typed with the ID scalar. Equality, hashing and the string form
 * all depend on that one field.
 */
package app.comments.api;

import dd.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLikeActionInput implements k_2 {
    private final String itemId;

    public CreateLikeActionInput(String item_id) {
        // Throws at once on a null id, so itemId is never null later and hashCode can call it
        // without a check.
        Intrinsics.checkNotNullParameter(item_id, "item_id");
        this.itemId = item_id;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public fd.f_2 toInputObject() {
        fd.f_2.a_2 companion = fd.f_2.a;
        // Each call returns a new callback object, and that callback reads the id again through
        // getItemId when a writer invokes it.
        return new fd.f_2() {
            @Override
            public void a(fd.g_2 writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                // Passes ScalarType.ID to c, unlike the d calls in EditCommentInput, which give no
                // scalar type.
                writer.c("item_id", ScalarType.ID, CreateLikeActionInput.this.getItemId());
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateLikeActionInput)) {
            return false;
        }
        CreateLikeActionInput createLikeActionInput = (CreateLikeActionInput) other;
        return Intrinsics.areEqual(this.itemId, createLikeActionInput.itemId);
    }

    @Override
    public int hashCode() {
        return this.itemId.hashCode();
    }

    @Override
    public String toString() {
        return "CreateLikeActionInput(item_id=" + this.itemId + ')';
    }
}
