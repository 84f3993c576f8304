/*
 * Mutable holder for one camera frame: the raw byte buffer, width and height, rotation and angle,
 * capture time, action and step labels, score, session id, detected face rect and camera facing.
 * create allocates a buffer of the requested size and stamps the current time; the setters fill in
 * the rest.
 */
package io.welrelix.base.aliveactionai.model;

import com.otaliastudios.cameraview.Facing;

import org.opencv.core.Rect;

public class FrameInfo {

    private String stepName;
    private int width;
    private int height;
    private byte[] data;
    private int rotation;
    private int angle;
    private long timestamp;
    private String actionType;
    private String actionName;
    private int score;
    private String sessionId;
    private Rect faceRect;
    private Facing facing;

    public int getScore() {
        return score;
    }

    public Rect getFaceRect() {
        return faceRect;
    }

    public Facing getFacing() {
        return facing;
    }

    public String getActionType() {
        return actionType;
    }

    public int getHeight() {
        return height;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The buffer is zero-filled at bytesSize, independent of width and height. create does not set
     * rotation, so it stays 0 until setRotation is called.
     */
    public static FrameInfo create(int bytesSize, int width, int height, int rotate) {
        FrameInfo frameInfo = new FrameInfo();
        frameInfo.data = new byte[bytesSize];
        frameInfo.setWidth(width);
        frameInfo.setHeight(height);
        frameInfo.reset(rotate);
        // This is the creation time in epoch milliseconds; setTimestamp can overwrite it with a
        // capture time.
        frameInfo.timestamp = System.currentTimeMillis();
        return frameInfo;
    }

    public void reset(int rotate) {

    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setStepName(String stepNmae) {
        this.stepName = stepNmae;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFaceRect(Rect rect) {
        // The rect is copied, so later changes to the caller's Rect don't show here; a null rect
        // throws NullPointerException. getFaceRect returns the stored instance itself.
        this.faceRect = new Rect(rect.x, rect.y, rect.width, rect.height);
    }

    public void setData(byte[] data) {
        // Unlike setFaceRect, this keeps the caller's array reference and replaces the buffer
        // allocated in create.
        this.data = data;
    }

    public int getRotation() {
        return rotation;
    }

    public String getStepName() {
        return stepName;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public String getActionName() {
        return actionName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getAngle() {
        return angle;
    }
}
