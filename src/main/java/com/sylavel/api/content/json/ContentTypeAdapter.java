package com.sylavel.api.content.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sylavel.api.content.model.ContentType;

import java.io.IOException;
import java.util.Locale;

/**
 * Reads a type label in any case ("video", "VIDEO", "html") as its ContentType; a label with no
 * ContentType reads as null. Writes the constant's name.
 */
public class ContentTypeAdapter extends TypeAdapter<ContentType> {

    @Override
    public void write(JsonWriter out, ContentType value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.name());
        }
    }

    @Override
    public ContentType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String label = in.nextString();
        try {
            return ContentType.valueOf(label.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
