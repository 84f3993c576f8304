/*
 * Mutable holder for an upload outcome: source, URL, key, the uploaded file and its path, plus a
 * success flag. It has plain getters and setters and a toString that prints all six fields.
 */
package com.zaldato.face;

import java.io.File;

public class S3InfoResEntity {

    private String src, url, key;

    private File uploadFile;
    private String filePath;



    public String getKey() {
        return key;
    }

    public String getSrc() {
        return src;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    /**
     * The UploadFilePath accessors read and write the filePath field.
     */
    public String getUploadFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.filePath = uploadFilePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the accessors but used by isSuccess and setSuccess; it stays false until set.
     */
    private boolean isSuccess;

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null shows as 'null'; uploadFile prints
        // via File.toString.
        return "S3InfoResEntity{" +
                "src='" + src + '\'' +
                ", url='" + url + '\'' +
                ", key='" + key + '\'' +
                ", uploadFile=" + uploadFile +
                ", filePath='" + filePath + '\'' +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
