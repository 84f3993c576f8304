/*
 * Holds the start time, end time, duration and action count of one timed interaction. Behavior
 * stores one in its loan_agreement column and puts its toJson output into the page-2 JSON.
 */
package app.behavior;

import androidx.room.ColumnInfo;

import messages.StringDecoder;

import org.json.simple.JSONObject;

public class LoanAgreement {

    @ColumnInfo(name = "action_cnt")
    private int actionCnt;

    @ColumnInfo(name = "duration")
    private long duration;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "start_time")
    private long startTime;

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

    public void setActionCnt(int actionCnt) {
        this.actionCnt = actionCnt;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Entries are written only when all three timing values are non-zero; otherwise the
            // object stays empty, so startTime 1000 with endTime 0 gives {}. actionCnt is not part
            // of the test, so a count of 0 is still written once the times are set.
            if (this.startTime != 0 && this.endTime != 0 && this.duration != 0) {
                jsonObject.put(StringDecoder.decode(""), this.startTime);
                jsonObject.put(StringDecoder.decode(""), this.endTime);
                jsonObject.put(StringDecoder.decode(""), this.duration);
                jsonObject.put(StringDecoder.decode(""), this.actionCnt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
