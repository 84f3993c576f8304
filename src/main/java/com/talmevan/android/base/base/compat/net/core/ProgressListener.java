/*
 * Receives upload progress: file name, bytes sent so far, total bytes.
 */
package com.talmevan.android.base.base.compat.net.core;

public interface ProgressListener {
	public void onProgress(String fileName, long currSize, long totalSize);
}
