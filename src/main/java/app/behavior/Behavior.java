/*
 * Room entity for table t_behavior. Each row holds the common timing and count data of one
 * behavior record, plus fields that matter only for certain page values; these include nested
 * lists and a LoanAgreement, each stored in a single column. Callers fill it through setters and
 * Room assigns behaviorId on insert. toJson turns the row into a JSON object with ten common
 * entries, then adds extra entries chosen by page. toString returns that JSON text, so printing or
 * logging a Behavior runs the whole serialization.
 */
package app.behavior;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.talmevan.android.data.room.BehaviorConverters;

import device.DeviceInfo;

import java.util.List;

import messages.StringDecoder;

import org.json.simple.JSONObject;

@Entity(tableName = "t_behavior")
public class Behavior {
    /**
     * With autoGenerate, Room treats the value 0 as unset and assigns the next id on insert, so a
     * new Behavior should be inserted with behaviorId left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long behaviorId;

    @ColumnInfo(name = "commit_label")
    private String commitLabel;

    /**
     * defaultValue sets the SQL column default in the table schema; the Java field itself still
     * starts at 0 from Java's own default.
     */
    @ColumnInfo(defaultValue = "0", name = "emergency_contact1")
    private int emergencyContact1;

    @ColumnInfo(defaultValue = "0", name = "emergency_contact2")
    private int emergencyContact2;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(defaultValue = "0", name = "first_hook")
    private int firstHook;

    @ColumnInfo(defaultValue = "0", name = "fourth_hook")
    private int fourthHook;

    @ColumnInfo(defaultValue = "0", name = "fourth_hook_iscancel")
    private int fourthHookIsCancel;

    /**
     * This field is stored in one column, so Room needs a type converter for LoanAgreement. toJson
     * dereferences it for page 2 without a null check.
     */
    @ColumnInfo(name = "loan_agreement")
    private LoanAgreement loanAgreement;

    @ColumnInfo(defaultValue = "0", name = "logout")
    private int logout;

    /**
     * The column name is what stored rows and queries use, so renaming it changes the table
     * schema.
     */
    @ColumnInfo(name = "repaymane_test")
    private List<RepaymentTest> repaymentTest;

    @ColumnInfo(defaultValue = "0", name = "second_hook")
    private int secondHook;

    @ColumnInfo(name = "verify_va_list")
    private List<VerifyVa> verifyVaList;

    /**
     * This list is null until set; for page 5 it is handed to BehaviorConverters as it is.
     */
    @ColumnInfo(name = "amount_selection")
    private List<AmountSelection> amountSelection = null;

    @ColumnInfo(name = "term_selection")
    private List<TermSelection> termSelection = null;

    @ColumnInfo(defaultValue = "0", name = "third_hook")
    private int thirdHook = 0;

    @ColumnInfo(defaultValue = "0", name = "action_cnt")
    private int actionCnt = 0;

    @ColumnInfo(defaultValue = "0", name = "products_cnt")
    private int productsCnt = 0;

    @ColumnInfo(defaultValue = "0", name = "borrowable_products_cnt")
    private int borrowableProductsCnt = 0;

    @ColumnInfo(name = "modular")
    private int modular = 0;

    @ColumnInfo(name = "page")
    private int page = 0;

    @ColumnInfo(name = "start_time")
    private long startTime = 0;

    @ColumnInfo(name = "duration")
    private long duration = 0;

    /**
     * Java initial values such as packageId "1004" and leaveBy 2 apply only to objects made with
     * new. These columns carry no defaultValue, so rows read back from the table take whatever was
     * stored.
     */
    @ColumnInfo(name = "package_id")
    private String packageId = "1004";

    @ColumnInfo(name = "leave_by")
    private int leaveBy = 2;

    @ColumnInfo(name = "repay_type")
    private int repayType = 0;

    @ColumnInfo(name = "repay_channel_type")
    private String repayChannelType = null;

    public int getActionCnt() {
        return this.actionCnt;
    }

    public List<AmountSelection> getAmountSelection() {
        return this.amountSelection;
    }

    public int getBorrowableProductsCnt() {
        return this.borrowableProductsCnt;
    }

    public String getCommitLabel() {
        return this.commitLabel;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getEmergencyContact1() {
        return this.emergencyContact1;
    }

    public int getEmergencyContact2() {
        return this.emergencyContact2;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getFirstHook() {
        return this.firstHook;
    }

    public int getFourthHook() {
        return this.fourthHook;
    }

    public int getFourthHookIsCancel() {
        return this.fourthHookIsCancel;
    }

    public long getBehaviorId() {
        return this.behaviorId;
    }

    public int getLeaveBy() {
        return this.leaveBy;
    }

    public LoanAgreement getLoanAgreement() {
        return this.loanAgreement;
    }

    public int getLogout() {
        return this.logout;
    }

    public int getModular() {
        return this.modular;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public int getPage() {
        return this.page;
    }

    public int getProductsCnt() {
        return this.productsCnt;
    }

    public String getRepayChannelType() {
        return this.repayChannelType;
    }

    public int getRepayType() {
        return this.repayType;
    }

    public List<RepaymentTest> getRepaymentTest() {
        return this.repaymentTest;
    }

    public int getSecondHook() {
        return this.secondHook;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public List<TermSelection> getTermSelection() {
        return this.termSelection;
    }

    public int getThirdHook() {
        return this.thirdHook;
    }

    public List<VerifyVa> getVerifyVaList() {
        return this.verifyVaList;
    }

    public void setActionCnt(int actionCnt) {
        this.actionCnt = actionCnt;
    }

    public void setAmountSelection(List<AmountSelection> amountSelection) {
        this.amountSelection = amountSelection;
    }

    public void setBorrowableProductsCnt(int borrowableProductsCnt) {
        this.borrowableProductsCnt = borrowableProductsCnt;
    }

    public void setCommitLabel(String commitLabel) {
        this.commitLabel = commitLabel;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEmergencyContact1(int emergencyContact1) {
        this.emergencyContact1 = emergencyContact1;
    }

    public void setEmergencyContact2(int emergencyContact2) {
        this.emergencyContact2 = emergencyContact2;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFirstHook(int firstHook) {
        this.firstHook = firstHook;
    }

    public void setFourthHook(int fourthHook) {
        this.fourthHook = fourthHook;
    }

    public void setFourthHookIsCancel(int fourthHookIsCancel) {
        this.fourthHookIsCancel = fourthHookIsCancel;
    }

    public void setBehaviorId(long behaviorId) {
        this.behaviorId = behaviorId;
    }

    public void setLeaveBy(int leaveBy) {
        this.leaveBy = leaveBy;
    }

    public void setLoanAgreement(LoanAgreement loanAgreement) {
        this.loanAgreement = loanAgreement;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }

    public void setModular(int modular) {
        this.modular = modular;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProductsCnt(int productsCnt) {
        this.productsCnt = productsCnt;
    }

    public void setRepayChannelType(String repayChannelType) {
        this.repayChannelType = repayChannelType;
    }

    public void setRepayType(int repayType) {
        this.repayType = repayType;
    }

    public void setRepaymentTest(List<RepaymentTest> repaymentTest) {
        this.repaymentTest = repaymentTest;
    }

    public void setSecondHook(int secondHook) {
        this.secondHook = secondHook;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTermSelection(List<TermSelection> termSelection) {
        this.termSelection = termSelection;
    }

    public void setThirdHook(int thirdHook) {
        this.thirdHook = thirdHook;
    }

    public void setVerifyVaList(List<VerifyVa> verifyVaList) {
        this.verifyVaList = verifyVaList;
    }

    /**
     * This serializes on every call. Any failure inside toJson is swallowed there, so this returns
     * the JSON text of whatever entries were put.
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The common entries are put first, so a failure in a later page-specific put still
            // leaves all of them in the result.
            jsonObject.put(StringDecoder.decode(""), this.behaviorId);
            jsonObject.put(StringDecoder.decode(""), this.modular);
            jsonObject.put(StringDecoder.decode(""), this.page);
            jsonObject.put(StringDecoder.decode(""), this.startTime);
            jsonObject.put(StringDecoder.decode(""), this.endTime);
            jsonObject.put(StringDecoder.decode(""), this.duration);
            jsonObject.put(StringDecoder.decode(""), this.packageId);
            jsonObject.put(StringDecoder.decode(""), this.leaveBy);
            jsonObject.put(StringDecoder.decode(""), this.actionCnt);
            // The tenth common entry is the app version from DeviceInfo, read at serialization
            // time rather than stored in the row.
            jsonObject.put(StringDecoder.decode(""), DeviceInfo.getAppVersion());
            // Page-specific fields
            if ("11".equals("" + this.page)) {
                // Each page test compares the decimal text of page with a literal, which matches
                // exactly when page equals that number: page 11 gives "11" and enters only this
                // block. The blocks are separate ifs, but page holds one value, so at most one of
                // them runs. Any other page, such as 4, gets only the common entries.
                jsonObject.put(StringDecoder.decode(""), BehaviorConverters.productSelectionsToJsonArray(this.verifyVaList));
            }
            if ("2".equals("" + this.page)) {
                // Page 2 and page 5 both send repaymentTest through the same converter.
                jsonObject.put(StringDecoder.decode(""), BehaviorConverters.repaymentTestsToJsonArray(this.repaymentTest));
                // If loanAgreement is null this throws. The catch then drops the four hook entries
                // and fourthHookIsCancel that follow, while the repayment entry put above stays. A
                // LoanAgreement whose times are not all set adds an empty object here.
                jsonObject.put(StringDecoder.decode(""), this.loanAgreement.toJson());
                jsonObject.put(StringDecoder.decode(""), this.firstHook);
                jsonObject.put(StringDecoder.decode(""), this.secondHook);
                jsonObject.put(StringDecoder.decode(""), this.thirdHook);
                jsonObject.put(StringDecoder.decode(""), this.fourthHook);
                jsonObject.put(StringDecoder.decode(""), this.fourthHookIsCancel);
            }
            if ("3".equals("" + this.page)) {
                // Page 3 adds only the two emergency contact values.
                jsonObject.put(StringDecoder.decode(""), this.emergencyContact1);
                jsonObject.put(StringDecoder.decode(""), this.emergencyContact2);
            }
            if ("5".equals("" + this.page)) {
                jsonObject.put(StringDecoder.decode(""), BehaviorConverters.repaymentTestsToJsonArray(this.repaymentTest));
                jsonObject.put(StringDecoder.decode(""), this.productsCnt);
                jsonObject.put(StringDecoder.decode(""), this.borrowableProductsCnt);
                // Page 5 adds the most entries: the repayment list, both product counts, and the
                // amount and term selection lists.
                jsonObject.put(StringDecoder.decode(""), BehaviorConverters.amountSelectionsToJsonArray(this.amountSelection));
                jsonObject.put(StringDecoder.decode(""), BehaviorConverters.termSelectionsToJsonArray(this.termSelection));
            }
            if ("6".equals("" + this.page)) {
                // repayChannelType may still be null here, and it is put as it is.
                jsonObject.put(StringDecoder.decode(""), this.repayChannelType);
            }
            if ("7".equals("" + this.page)) {
                jsonObject.put(StringDecoder.decode(""), this.repayType);
            }
            if ("12".equals("" + this.page)) {
                jsonObject.put(StringDecoder.decode(""), this.logout);
            }
            if ("17".equals("" + this.page)) {
                jsonObject.put(StringDecoder.decode(""), this.commitLabel);
            }
        } catch (Exception e) {
            // Exceptions from any put, decode or converter call are printed and swallowed. Callers
            // always get a JSONObject, but it may be missing the entries after the failing step.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
