package com.news.screens.frames;

import android.content.Context;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.news.screens.models.base.FrameParams;

import java.util.HashMap;
import java.util.Map;

/** The app's frame factories by the type key the app JSON gives each frame. */
public class FrameFactoryRegistry {

    private final Map<String, FrameFactory<?>> factories = new HashMap<>();

    public FrameFactoryRegistry(FrameFactory<?>... factories) {
        for (FrameFactory<?> factory : factories) {
            this.factories.put(factory.typeKey(), factory);
        }
    }

    /** Reads a frame's params as the params class of the factory its type names. */
    public JsonDeserializer<FrameParams> paramsDeserializer() {
        return (json, typeOfT, context) -> {
            JsonObject object = json.getAsJsonObject();
            FrameFactory<?> factory = object.has("type") ? factories.get(object.get("type").getAsString()) : null;
            if (factory == null) {
                return null;
            }
            return context.deserialize(json, factory.paramClass());
        };
    }

    /** The frame of these params, or null when no factory makes frames of their type. */
    @SuppressWarnings("unchecked")
    public Frame<?> make(Context context, FrameParams params) {
        FrameFactory factory = factories.get(params.getType());
        return factory == null ? null : factory.make(context, params);
    }
}
