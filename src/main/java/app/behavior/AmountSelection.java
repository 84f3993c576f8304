/*
 * Holds one timed selection event as plain fields: start and end time, duration, action count, and
 * a default and a final selected number. Behavior keeps a list of these in its amount_selection
 * column and serializes it only when its page is 5. toJson turns one item into a JSON object whose
 * keys come from StringDecoder.decode.
 */
package app.behavior;

import androidx.room.ColumnInfo;

import messages.StringDecoder;

import org.json.simple.JSONObject;

public class AmountSelection {

    @ColumnInfo(name = "action_cnt")
    private int actionCnt;

    @ColumnInfo(name = "default_select_num")
    private int defaultSelectNum;

    @ColumnInfo(name = "duration")
    private long duration;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "final_select_num")
    private int finalSelectNum;

    @ColumnInfo(name = "start_time")
    private long startTime;

    public int getActionCnt() {
        return this.actionCnt;
    }

    public int getDefaultSelectNum() {
        return this.defaultSelectNum;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getFinalSelectNum() {
        return this.finalSelectNum;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setActionCnt(int actionCnt) {
        this.actionCnt = actionCnt;
    }

    public void setDefaultSelectNum(int defaultSelectNum) {
        this.defaultSelectNum = defaultSelectNum;
    }

    /**
     * The int overload widens into the long field, so setDuration(1500) and setDuration(1500L)
     * both leave duration at 1500.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFinalSelectNum(int finalSelectNum) {
        this.finalSelectNum = finalSelectNum;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every field is written on each call, even when it is zero. LoanAgreement and
            // RepaymentTest differ: they leave out all entries until their times are set.
            jsonObject.put(StringDecoder.decode(""), this.startTime);
            jsonObject.put(StringDecoder.decode(""), this.endTime);
            jsonObject.put(StringDecoder.decode(""), this.duration);
            jsonObject.put(StringDecoder.decode(""), this.actionCnt);
            jsonObject.put(StringDecoder.decode(""), this.defaultSelectNum);
            jsonObject.put(StringDecoder.decode(""), this.finalSelectNum);
        } catch (Exception e) {
            // Any failure while putting is printed and swallowed, and the returned object keeps
            // only the entries put before it.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
