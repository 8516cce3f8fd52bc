package com.sylavel.handset.utils;

public enum Environment {
    /**
     * Raw values do not follow declaration order, since PROD is 0. Compare by getValue, not
     * ordinal.
     */
    SIT(1), UAT(2), PROD(0);

    private final int value;

    /**
     * @param value Raw value of environment.
     */
    Environment(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
