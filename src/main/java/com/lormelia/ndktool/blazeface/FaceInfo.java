/*
 * One detected face: two box corners, a score and point data; area ignores corner order.
 */
package com.lormelia.ndktool.blazeface;

public class FaceInfo {
	public float x1;
	public float y1;
	public float x2;
	public float y2;
	public float score;
	public float[] landmarks;
	public float[][] keypoints;

	public float area() {
		return Math.abs((x2 - x1) * (y2 - y1));
	}
}
