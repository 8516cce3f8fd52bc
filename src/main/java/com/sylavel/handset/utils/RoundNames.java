/*
 * Maps a list of rounds to their names, keeping order; an empty list gives an empty list.
 */
package com.sylavel.handset.utils;

import com.sylavel.api.sports.model.Round;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RoundNames {
    private RoundNames() { }
    public static final RoundNames instance = new RoundNames();

    public static final List<String> getRoundNames(List<Round> round) {

        List<Round> list = round;
        // For a list, collectionSizeOrDefault returns its size, which presizes the result.
        List<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for(Round x : list) {
            arrayList.add(x.getName());
        }

        return (List<String>) arrayList;
    }
}
