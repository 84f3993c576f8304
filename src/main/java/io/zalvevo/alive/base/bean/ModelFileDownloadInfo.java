/*
 * Holds a download URL, the local path to save to and an MD5 string, set together by the
 * constructor.
 */
package io.zalvevo.alive.base.bean;

import androidx.annotation.Keep;

@Keep
public class ModelFileDownloadInfo {

    public String downloadUrl;
    public String localSavedPath;
    public String md5;

    public ModelFileDownloadInfo(String downloadUrl, String localSavedPath, String md5) {
        this.downloadUrl = downloadUrl;
        this.localSavedPath = localSavedPath;
        this.md5 = md5;
    }

}
