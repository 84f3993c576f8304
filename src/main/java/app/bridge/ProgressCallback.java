/*
 * Reports progress as a current amount, a total and a percentage.
 */
package app.bridge;

public interface ProgressCallback {

    void onProgress(long progress, long total, int percent);

}
