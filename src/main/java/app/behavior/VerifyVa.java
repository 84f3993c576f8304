/*
 * Holds one timed verification event: start and end time, duration, action count and a result
 * value, set together by the constructor. Behavior keeps a list of these for page 11 and passes it
 * to BehaviorConverters.productSelectionsToJsonArray. toJson here writes all five fields with keys
 * from StringDecoder.decode.
 */
package app.behavior;

import androidx.room.ColumnInfo;

import messages.StringDecoder;

import org.json.simple.JSONObject;

public class VerifyVa {

    @ColumnInfo(name = "action_cnt")
    private int actionCnt;

    @ColumnInfo(name = "duration")
    private long duration;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "verify_VA_result")
    private int verifyVaResult;

    /**
     * This is the only constructor, so every instance starts with all five fields chosen by the
     * caller; there is no no-argument form.
     */
    public VerifyVa(long startTime, long endTime, long duration, int actionCnt, int verifyVaResult) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.actionCnt = actionCnt;
        this.verifyVaResult = verifyVaResult;
    }

    public int getActionCnt() {
        return this.actionCnt;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getVerifyVaResult() {
        return this.verifyVaResult;
    }

    public void setActionCnt(int actionCnt) {
        this.actionCnt = actionCnt;
    }

    /**
     * Only an int duration setter exists, and its value widens into the long field; the
     * constructor accepts a full long.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVerifyVaResult(int verifyVaResult) {
        this.verifyVaResult = verifyVaResult;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // No field is checked first, unlike in LoanAgreement and RepaymentTest, so zero values
            // are written too.
            jsonObject.put(StringDecoder.decode(""), this.startTime);
            jsonObject.put(StringDecoder.decode(""), this.endTime);
            jsonObject.put(StringDecoder.decode(""), this.duration);
            jsonObject.put(StringDecoder.decode(""), this.actionCnt);
            jsonObject.put(StringDecoder.decode(""), this.verifyVaResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
