/*
 * Catalogue of story container layouts, each with the number of items it shows and a flag that
 * keeps it out of item-count lookups. getConfigForItems scans every constant in declaration order
 * and keeps unflagged ones of matching size. getConfigForDefcons returns fixed lists by story
 * count, and these may include flagged layouts such as BIG_HERO_SMALL_HERO.
 */
package com.sylavel.handset.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ContainerLayout {
    HERO_CONTAINER(5),
    TWO_HERO1C_CONTAINER(6),
    FOUR_HERO1C(4),
    HERO1C_HERO_HERO1C(3),
    HERO_TWO_HERO1C(3),
    TWO_HERO1C_HERO(3),
    TWO_HERO(2),
    TWO_THUMBNAILS(2),
    CONTAINER_TWO_HERO1C(6),
    HERO1C_CONTAINER_HERO1C(6),
    SIX_THUMBNAILS(6),
    CONTAINER_HERO(5),
    FOUR_THUMBNAILS(4),
    DEFCON(1),
    ADVIEW(0),
    DEFCON_PORT_V2(1, true),
    THREE_HERO(3),
    TWO_CONTAINERS(4, true),
    HERO_THREE_ITEM_CONTAINER(4, true),
    BIG_HERO_SMALL_HERO(2, true),
    LONG_THUMBNAIL_SHORT_THUMBNAIL(2, true),
    FULL_WIDTH_STANDFIRST(1, true),
    THREE_THUMBNAILS(3, true),
    DEFCON_LAND_V2(2, true),
    HERO_HV_CONTAINERS(4, true);

    private int size;
    /**
     * True hides the layout from getConfigForItems only; getConfigForDefcons and hasRequiredSize
     * do not read it.
     */
    private boolean excludeFromItems = false;

    ContainerLayout(int size) {
        this.size = size;
    }

    ContainerLayout(int size, boolean excludeFromItems) {
        this.size = size;
        this.excludeFromItems = excludeFromItems;
    }

    /**
     * Counts other than 2, 3 or 4 give an empty list. The Arrays.asList and emptyList results
     * cannot grow, so a caller must copy them before adding.
     */
    public static List<ContainerLayout> getConfigForDefcons(int numberOfStories) {
        List<ContainerLayout> configs;
        switch (numberOfStories) {
            case 2:
                configs = Arrays.asList(BIG_HERO_SMALL_HERO, DEFCON_LAND_V2, TWO_HERO);
                break;
            case 3:
                configs = Arrays.asList(HERO_TWO_HERO1C, THREE_HERO);
                break;
            case 4:
                configs = Arrays.asList(HERO_THREE_ITEM_CONTAINER);
                break;
            default:
                configs = Collections.emptyList();
                break;
        }
        return configs;
    }

    /**
     * Gets Article layout configs for the number of items provided.
     *
     * @param numberOfItems - Number of items contained within that container
     * @return <List<ContainerLayout>> - List of available layouts for that number of items
     */
    public static List<ContainerLayout> getConfigForItems(int numberOfItems) {
        // Example: 3 yields HERO1C_HERO_HERO1C, HERO_TWO_HERO1C, TWO_HERO1C_HERO and THREE_HERO,
        // but not the flagged THREE_THUMBNAILS; 0 yields only ADVIEW. The result is a new mutable
        // list.
        List<ContainerLayout> configs = new ArrayList<>();

        ContainerLayout[] layouts = values();
        for (ContainerLayout config : layouts) {
            if (!config.excludeFromItems) {
                if (config.size() == numberOfItems) {
                    configs.add(config);
                }
            }
        }

        return configs;
    }

    /**
     * Determines whether the layout has enough child items to be considered a valid layout
     */
    public boolean hasRequiredSize(int itemCount) {
        // This is a minimum, not an exact match: TWO_HERO accepts 5 items, and ADVIEW accepts any
        // count of zero or more.
        return itemCount >= size;
    }

    public int size() {
        return size;
    }
}
