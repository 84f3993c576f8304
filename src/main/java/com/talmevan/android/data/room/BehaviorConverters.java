/*
 * Converts behavior detail objects and lists to JSON text and back, so Room can store each one as
 * a single string column. Every method marked as a type converter is half of a pair: one writes an
 * object or list to a string, the other reads it back, and Room picks them by parameter and return
 * type. The four JSONArray builders are plain helpers that Room never calls, and they use each
 * element's own toJson rather than Gson.
 */
package com.talmevan.android.data.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.simple.JSONArray;

import app.behavior.AmountSelection;
import app.behavior.LoanAgreement;
import app.behavior.RepaymentTest;
import app.behavior.TermSelection;
import app.behavior.VerifyVa;

/**
 * Behavior converters for RoomDatabase
 */
public class BehaviorConverters {

    /**
     * Shared by every converter in both directions, so a column is always read with the same Gson
     * settings it was written with.
     */
    private static final Gson gson = new Gson();


    /**
     * Room calls this when writing a List<AmountSelection> field; a null list becomes the text
     * "null", which jsonToAmountSelections reads back as null.
     */
    @TypeConverter
    public static String amountSelectionsToJson(List<AmountSelection> amountSelection) {
        return gson.toJson(amountSelection);
    }



    @TypeConverter
    public static String loanAgreementToJson(LoanAgreement loanAgreement) {
        return gson.toJson(loanAgreement);
    }


    @TypeConverter
    public static String repaymentTestsToJson(List<RepaymentTest> repaymentTests) {
        return gson.toJson(repaymentTests);
    }

    @TypeConverter
    public static String termSelectionsToJson(List<TermSelection> termSelection) {
        return gson.toJson(termSelection);
    }

    /**
     * Writes List<VerifyVa>; jsonToProductSelections is its reading half despite the product
     * naming.
     */
    @TypeConverter
    public static String productSelectionsToJson(List<VerifyVa> verifyVa) {
        return gson.toJson(verifyVa);
    }

    /**
     * Builds a json-simple array from each element's own toJson result instead of Gson; a null or
     * empty list yields an empty array, never null, so callers can add the result directly.
     */
    public static JSONArray productSelectionsToJsonArray(List<VerifyVa> verifyVa) {
        JSONArray arr = new JSONArray();
        if (verifyVa == null || verifyVa.isEmpty()) {
            return arr;
        }
        for (int i = 0; i < verifyVa.size(); i++) {
            arr.add(verifyVa.get(i).toJson());
        }
        return arr;
    }

    /**
     * Same pattern as productSelectionsToJsonArray, for amount selections.
     */
    public static JSONArray amountSelectionsToJsonArray(List<AmountSelection> amountSelection) {
        JSONArray arr = new JSONArray();
        if (amountSelection == null || amountSelection.isEmpty()) {
            return arr;
        }
        for (int i = 0; i < amountSelection.size(); i++) {
            arr.add(amountSelection.get(i).toJson());
        }
        return arr;
    }

    public static JSONArray repaymentTestsToJsonArray(List<RepaymentTest> repaymentTests) {
        JSONArray arr = new JSONArray();
        if (repaymentTests == null || repaymentTests.isEmpty()) {
            return arr;
        }
        for (int i = 0; i < repaymentTests.size(); i++) {
            arr.add(repaymentTests.get(i).toJson());
        }
        return arr;
    }

    public static JSONArray termSelectionsToJsonArray(List<TermSelection> termSelection) {
        JSONArray arr = new JSONArray();
        if (termSelection == null || termSelection.isEmpty()) {
            return arr;
        }
        for (int i = 0; i < termSelection.size(); i++) {
            arr.add(termSelection.get(i).toJson());
        }
        return arr;
    }

    @TypeConverter
    public static List<AmountSelection> jsonToAmountSelections(String amountSelectionJson) {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds AmountSelection objects rather than generic maps.
        Type list = new TypeToken<List<AmountSelection>>(){}.getType();
        return gson.fromJson(amountSelectionJson, list);
    }


    @TypeConverter
    public static LoanAgreement jsonToLoanAgreement(String loanAgreementJson) {
        // A single object needs no TypeToken because the class literal already gives Gson the full
        // type.
        return gson.fromJson(loanAgreementJson, LoanAgreement.class);
    }


    @TypeConverter
    public static List<RepaymentTest> jsonToRepaymentTests(String repaymentTestsJson) {
        Type list = new TypeToken<List<RepaymentTest>>(){}.getType();
        return gson.fromJson(repaymentTestsJson, list);
    }

    @TypeConverter
    public static List<TermSelection> jsonToTermSelections(String termSelectionJson) {
        Type list = new TypeToken<List<TermSelection>>(){}.getType();
        return gson.fromJson(termSelectionJson, list);
    }

    @TypeConverter
    public static List<VerifyVa> jsonToProductSelections(String verifyVaJson) {
        Type list = new TypeToken<List<VerifyVa>>(){}.getType();
        return gson.fromJson(verifyVaJson, list);
    }
}
