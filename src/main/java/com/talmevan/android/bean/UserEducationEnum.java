/*
 * Lists eight education levels, each pairing a type number from 1 to 8 in declaration order with
 * an Indonesian display message. getType and getMessage read those pairs, and getEntries returns a
 * Kotlin EnumEntries list built once from values().
 */
package com.talmevan.android.bean;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UserEducationEnum implements Serializable {
    EDUCATION_NONE(1, "Tidak ada pendidikan"),
    EDUCATION_PRIMARY_SCHOOL(2, "Sekolah Dasar"),
    EDUCATION_FIRST_HIGH_SCHOOL(3,"Sekolah Menengah Pertama"),
    EDUCATION_HIGH_SCHOOL(4,"Sekolah Menengah Atas"),
    EDUCATION_S1(5,"S1"),
    EDUCATION_S2(6,"S2"),
    EDUCATION_S3(7,"S3"),
    EDUCATION_OTHER(8,"Lain lain");


    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public static EnumEntries<UserEducationEnum> getEntries() {
        return $ENTRIES;
    }

    private UserEducationEnum(int type, String message) {
        this.type = type;
        this.message = message;
    }

    private final int type;
    @NotNull
    private final String message;
    /**
     * Built from values(), so the entries keep declaration order, with EDUCATION_NONE first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
