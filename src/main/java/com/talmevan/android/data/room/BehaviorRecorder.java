/*
 * Builds one behavior row per screen visit, stores it through the behavior DAO of the app-wide
 * database, and later sends every stored row to EventController as one JSON array. Each record
 * method sets fixed modular and page codes, takes the end time from TimeUtils.nowSeconds
 * (recordLabeledEvent takes it as an argument), stores duration as end minus start, and adds its
 * screen's own fields. Most of them go through saveBehavior, which updates a row with the same
 * page and start time; recordRepayChannel and recordRepayType always insert. Each record method
 * prints and drops any exception, so callers never see a failed write.
 */
package com.talmevan.android.data.room;

import com.talmevan.android.TALMEVAN;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.util.TimeUtils;

import java.util.List;

import org.json.simple.JSONArray;

import app.behavior.AmountSelection;
import app.behavior.Behavior;
import app.behavior.LoanAgreement;
import app.behavior.RepaymentTest;
import app.behavior.TermSelection;
import app.behavior.VerifyVa;

/**
 * Record user behaviors
 */
public class BehaviorRecorder {

    /**
     * Created once when the class loads; with the private constructor this is the only instance.
     */
    private static BehaviorRecorder instance = new BehaviorRecorder();

    private BehaviorRecorder() {}

    /**
     * Fetched from the application object on every call rather than held in a field.
     */
    private TALMEVANDatabase database() {
        return TALMEVAN.getInstance().getDatabase();
    }

    public static BehaviorRecorder getInstance() {
        return instance;
    }

    // Updates the stored record with the same page and start time, otherwise inserts a new one
    private void saveBehavior(Behavior body) {
        // Copying the matching row's id onto the new object makes update overwrite that row
        // instead of adding a second one for the same visit.
        Behavior behavior = findBehavior(body.getPage(), body.getStartTime());
        if (behavior != null) {
            body.setBehaviorId(behavior.getBehaviorId());
            database().behaviorDao().update(body);
        } else {
            database().behaviorDao().insert(body);
        }
        body.toString();
    }

    /**
     * saveBehavior reads a null result as no matching row and inserts.
     */
    private Behavior findBehavior(int page, long startTime) {
        return database().behaviorDao().findByPageAndStartTime(page, startTime);
    }

    /**
     * Deletes every stored behavior row, whether reported or not; clearAll does the same.
     */
    public void clear() {
        database().behaviorDao().deleteAll();
    }


    public void clearAll() {
        database().behaviorDao().deleteAll();
    }

    /**
     * startTime must be in the same unit as TimeUtils.nowSeconds, because the stored duration is
     * their difference.
     */
    public void recordPageEnter(final long startTime, int actionCnt, int leaveBy) {

        // Any failure, including one from the database, is printed and swallowed, so the calling
        // screen carries on.
        try {
            // The end time is read when this method runs, so it should be called as the visit
            // ends.
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(1);
            behavior.setPage(4);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            // For example, startTime 1000 with a clock reading of 1045 stores endTime 1045 and
            // duration 45.
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same modular 1 and page 3 as recordEmergencyContacts, so a leave record and an
     * emergency-contact record with the same startTime match in saveBehavior and the later call
     * updates the earlier row.
     */
    public void recordPageLeave(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(1);
            behavior.setPage(3);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like recordPageLeave, plus the two emergency contact values, stored as given.
     */
    public void recordEmergencyContacts(final long startTime, int emergencyContact1, int emergencyContact2, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(1);
            behavior.setPage(3);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            behavior.setEmergencyContact1(emergencyContact1);
            behavior.setEmergencyContact2(emergencyContact2);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only recorder that fills the VerifyVa list, under modular 3 and page 11.
     */
    public void recordProductSelections(final long startTime, List<VerifyVa> verifyVa, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(11);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            behavior.setVerifyVaList(verifyVa);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hook list goes into the same repaymentTest field that recordRepaymentTests fills; the
     * loan agreement, the four hook values and fourthHookIsCancel are stored as passed in, with no
     * checks.
     */
    public void recordLoanHooks(final long startTime, LoanAgreement loanAgreement, List<RepaymentTest> repaymentHooks, int firstHook, int secondHook, int thirdHook, int fourthHook, int fourthHookIsCancel, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(1);
            behavior.setPage(2);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            behavior.setRepaymentTest(repaymentHooks);
            behavior.setLoanAgreement(loanAgreement);
            behavior.setFirstHook(firstHook);
            behavior.setSecondHook(secondHook);
            behavior.setThirdHook(thirdHook);
            behavior.setFourthHook(fourthHook);
            behavior.setFourthHookIsCancel(fourthHookIsCancel);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the other numbered step recorders: only the page code differs, and no
     * screen-specific field is set.
     */
    public void recordStepFourteen(final long startTime, int actionCnt, int leaveBy) {
        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(14);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordStepThirteen(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(13);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordStepFifteen(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(15);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only recorder that sets the amount and term selection lists and the two product counts;
     * all are copied as given.
     */
    public void recordRepaymentTests(final long startTime, List<RepaymentTest> repaymentTests, List<AmountSelection> amountSelections, List<TermSelection> termSelections, int productsCnt, int borrowableProductsCnt, int actionCnt, int leaveBy) {


        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(2);
            behavior.setPage(5);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            behavior.setRepaymentTest(repaymentTests);
            behavior.setAmountSelection(amountSelections);
            behavior.setTermSelection(termSelections);
            behavior.setProductsCnt(productsCnt);
            behavior.setBorrowableProductsCnt(borrowableProductsCnt);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Step recorder for page 10; same fields as recordStepFourteen.
     */
    public void recordStepTen(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(10);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordStepSixteen(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(16);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordStepNine(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(9);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most numbered step recorders it writes modular 1, not 3.
     */
    public void recordStepOne(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(1);
            behavior.setPage(1);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts directly instead of calling saveBehavior, so two calls with the same startTime leave
     * two rows rather than one updated row.
     */
    public void recordRepayChannel(final long startTime, String repayChannelType, int actionCnt, int leaveBy) {


        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(2);
            behavior.setPage(6);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            // The channel type is the only string detail among these recorders besides the commit
            // label.
            behavior.setRepayChannelType(repayChannelType);
            database().behaviorDao().insert(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like recordRepayChannel it always inserts, so repeated calls for one visit add a row each.
     */
    public void recordRepayType(final long startTime, int repayType, int actionCnt, int leaveBy) {


        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(2);
            behavior.setPage(7);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            behavior.setRepayType(repayType);
            database().behaviorDao().insert(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordStepEight(final long startTime, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(8);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the logout value alongside the common fields; saveBehavior merges repeat calls with the
     * same startTime.
     */
    public void recordLogout(final long startTime, int logout, int actionCnt, int leaveBy) {

        try {
            final long endTime = TimeUtils.nowSeconds();
            Behavior behavior = new Behavior();
            behavior.setModular(3);
            behavior.setPage(12);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLogout(logout);
            behavior.setLeaveBy(leaveBy);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller supplies both times, so the duration reflects that pair and not the clock; an
     * endTime 30 before startTime stores a duration of -30.
     */
    public void recordLabeledEvent(final long startTime, final long endTime, int actionCnt, int leaveBy, String commitLabel) {
        try {
            Behavior behavior = new Behavior();
            behavior.setModular(1);
            behavior.setPage(17);
            behavior.setStartTime(startTime);
            behavior.setEndTime(endTime);
            behavior.setDuration(endTime - startTime);
            behavior.setActionCnt(actionCnt);
            behavior.setLeaveBy(leaveBy);
            // The label is stored on page 17, which no other recorder here uses.
            behavior.setCommitLabel(commitLabel);
            saveBehavior(behavior);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void buildPendingJson() {
        // Reads every stored row and converts each through its own toJson, in the order getAll
        // returns them.
        List<Behavior> behaviors = database().behaviorDao().getAll();
        if (behaviors.isEmpty()) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < behaviors.size(); i++) {
            jsonArray.add(behaviors.get(i).toJson());
        }
        jsonArray.toJSONString();
    }

    /**
     * Sends all stored rows in one reportBehavior call; nothing is deleted here, and emptying the
     * table is left to clear or clearAll.
     */
    public void reportPending() {
        List<Behavior> behaviors = database().behaviorDao().getAll();
        // Together the null and empty checks mean no report call is made when there is nothing
        // stored.
        if (behaviors != null && !behaviors.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < behaviors.size(); i++) {
                jsonArray.add(behaviors.get(i).toJson());
            }
            EventController.INSTANCE.reportBehavior(jsonArray);
        }
    }
}
