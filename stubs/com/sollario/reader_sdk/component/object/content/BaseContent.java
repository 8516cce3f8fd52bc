// Stand-in for the digital edition reader SDK's BaseContent, the stored content the SDK's DAOs
// upsert: the members those DAOs call.
package com.sollario.reader_sdk.component.object.content;

public interface BaseContent {
    String getId();

    String getContentDir();

    /** Whether this holds its payload; content without it is merged into the stored row. */
    boolean hasContent();

    /** Takes over the relevant info of other, a newer copy of the same content. */
    void mergeWith(BaseContent other);
}
