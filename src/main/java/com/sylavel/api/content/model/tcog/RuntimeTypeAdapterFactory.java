/*
 * Lets Gson read and write a base type polymorphically through a label in the JSON object.
 * Subtypes are registered with unique labels first. create then builds, for the exact base class,
 * one delegate adapter per subtype. It returns an adapter that picks the delegate by label when
 * reading and by the value's runtime class when writing.
 */
package com.sylavel.api.content.model.tcog;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a value declared as the base type as the subtype registered for its label. The label is
 * taken from the first of the given keys present in the JSON object and matched exactly (case
 * counts). The label field stays in the object, so the subtype can read it too. Writing puts the
 * subtype's label under the first key.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<?> baseType;
    private final String[] typeFieldNames;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String[] typeFieldNames) {
        // An empty key list is refused with the same NullPointerException as a null argument.
        if (baseType == null || typeFieldNames == null || typeFieldNames.length == 0) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldNames = typeFieldNames;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String... typeFieldNames) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldNames);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Checked before either put, so a refused call leaves both maps unchanged.
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base class is handled; returning null lets Gson use its other factories
        // for everything else, subtypes included.
        if (type.getRawType() != baseType) {
            return null;
        }
        // Delegates come from the registrations present when Gson calls create, so later
        // registrations do not reach an adapter already built.
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each subtype gets the adapter Gson would
            // pick without it instead of coming back here.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = Streams.parse(in);
                if (element.isJsonNull()) {
                    return null;
                }
                String label = labelOf(element);
                if (label == null) {
                    // Also reached when the element is not an object at all; the message names
                    // only the first key even when others were given.
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldNames[0]);
                }
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                return delegate.fromJsonTree(element);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                // Lookup is by exact runtime class, so an instance of a subclass of a registered
                // subtype finds no delegate and is refused below.
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                // The subtype's adapter must write a JSON object, or getAsJsonObject throws
                // IllegalStateException.
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // addProperty replaces any value the delegate wrote under that key, so the
                // registered label wins.
                jsonObject.addProperty(typeFieldNames[0], label);
                Streams.write(jsonObject, out);
            }
        }.nullSafe();
    }

    private String labelOf(JsonElement element) {
        if (!element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        // Keys are tried in order, and one holding an object, array or JSON null is passed over;
        // with keys type and kind, {"type":{},"kind":"video"} gives video and {"type":3} gives the
        // string 3.
        for (String name : typeFieldNames) {
            JsonElement value = object.get(name);
            if (value instanceof JsonPrimitive) {
                return value.getAsString();
            }
        }
        return null;
    }
}
