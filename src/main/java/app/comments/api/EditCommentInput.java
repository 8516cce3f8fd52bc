/*
 * Holds a comment's new plain body and its rich-text body. toInputObject turns both into a writer
 * callback that emits them under the keys "body" and "richTextBody". Two instances are equal only
 * when both strings match.
 */
package app.comments.api;

import dd.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class EditCommentInput implements k_2 {
    private final String body;
    private final String richTextBody;

    public EditCommentInput(String body, String richTextBody) {
        Intrinsics.checkNotNullParameter(body, "body");
        // Both strings must be non-null, but they may be empty, because only null is rejected
        // here.
        Intrinsics.checkNotNullParameter(richTextBody, "richTextBody");
        this.body = body;
        this.richTextBody = richTextBody;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getRichTextBody() {
        return this.richTextBody;
    }

    public fd.f_2 toInputObject() {
        fd.f_2.a_2 companion = fd.f_2.a;
        return new fd.f_2() {
            @Override
            public void a(fd.g_2 writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                // The fields are written in a fixed order, body first and then richTextBody, each
                // time the writer calls the callback.
                writer.d("body", EditCommentInput.this.getBody());
                writer.d("richTextBody", EditCommentInput.this.getRichTextBody());
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCommentInput)) {
            return false;
        }
        EditCommentInput editCommentInput = (EditCommentInput) other;
        return Intrinsics.areEqual(this.body, editCommentInput.body) && Intrinsics.areEqual(this.richTextBody, editCommentInput.richTextBody);
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes as 31 × hash(body) + hash(richTextBody). For example, hashes 2 and
        // 5 give 67, so swapping the two texts usually changes the result.
        return (this.body.hashCode() * 31) + this.richTextBody.hashCode();
    }

    @Override
    public String toString() {
        // Labels each field with the key it is written under in the input object.
        return "EditCommentInput(body=" + this.body + ", richTextBody=" + this.richTextBody + ')';
    }
}
