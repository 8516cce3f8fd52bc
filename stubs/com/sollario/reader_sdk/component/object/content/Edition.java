// Stand-in for the digital edition reader SDK's Edition: one issue of a publication in the reader's
// catalogue.
package com.sollario.reader_sdk.component.object.content;

import com.sollario.readerui.component.model.PublicationModel;

public class Edition {
    private final String guid;
    private final String name;
    private final PublicationModel publication;

    public Edition(String guid, String name, PublicationModel publication) {
        this.guid = guid;
        this.name = name;
        this.publication = publication;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public PublicationModel getPublication() {
        return publication;
    }
}
