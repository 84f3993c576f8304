/*
 * Enum with a single constant, LOAN, whose type number is 1. getEntries returns a Kotlin
 * EnumEntries list that is built once from values() when the class initializes.
 */
package com.talmevan.android.bean;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageAuthType implements Serializable{
    LOAN(1);

    public final int getType() {
        return this.type;
    }

    @NotNull
    public static EnumEntries<MessageAuthType> getEntries() {
        return $ENTRIES;
    }

    MessageAuthType(int type) {
        this.type = type;
    }

    private final int type;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
