/*
 * Holds one frame's image buffer together with its width, height, capture time, a face Rect and
 * free-form text fields. create allocates an empty byte buffer and stamps the frame with the
 * current time. The buffer has no setter, so it can only be filled through the array that getBytes
 * returns.
 */
package io.zalvevo.base.aliveaction.detect;

import org.opencv.core.Rect;

/**
 * 本地抠图数据
 **/
public class FrameData {

    private long timestamp;
    private int width;
    private int height;
    private String label;
    private byte[] bytes;
    private String note;
    private Rect rect;
    private String tag;
    private String extra;

    /**
     * The buffer starts zero-filled, and its length comes from imgSize alone, independent of width
     * and height.
     */
    public static FrameData create(int imgSize, int imgWidth, int imgHeight, int imgChannel) {
        FrameData frameData = new FrameData();
        frameData.bytes = new byte[imgSize];
        frameData.setWidth(imgWidth);
        frameData.setHeight(imgHeight);
        frameData.setChannels(imgChannel);
        frameData.setTimestamp(System.currentTimeMillis());
        return frameData;
    }

    public String getLabel() {
        return label;
    }

    public String getExtra() {
        return extra;
    }

    public void setChannels(int imgChannels) {
    }

    public FrameData(){
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExtra(String extra){
        this.extra = extra;
    }
    public void setRect(Rect rect){
        // Copies the four fields into a new Rect so that later changes to the caller's Rect do not
        // alter this frame. A null rect throws NullPointerException.
        this.rect = new Rect(rect.x,rect.y,rect.width,rect.height);

    }

    public Rect getRect(){
        return rect;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTag() {
        return tag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

    public String getNote() {
        return note;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
