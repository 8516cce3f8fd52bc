/*
 * Gson deserializer that turns a JSON string into a MatchType constant and falls back to UNKNOWN
 * when no constant matches.
 */
package com.sylavel.api.sports.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.sylavel.api.sports.model.MatchType;

import java.lang.reflect.Type;

public class MatchTypeDeserializer implements JsonDeserializer<MatchType> {

    @Override
    public MatchType deserialize(final JsonElement json,
                                 final Type typeOfT,
                                 final JsonDeserializationContext context) {
        // This call runs outside the try block, so an exception from reading a JSON object as a
        // string is not turned into UNKNOWN.
        String jsonString = json.getAsString();
        String matchTypeAsString;
        try {
            // For example, "one day" becomes "one_day" and then "ONE_DAY" before the lookup.
            matchTypeAsString = jsonString.replace(" ", "_");
            matchTypeAsString = matchTypeAsString.toUpperCase();
            // valueOf throws on names with no match, and the catch makes that case return UNKNOWN.
            return MatchType.valueOf(matchTypeAsString);
        } catch (Exception ignored) {
        }
        return MatchType.UNKNOWN;
    }

}
