/*
 * Hot-update model data: two string fields, each with a matching MD5 string, plus an integer model
 * version; getTnnModel and getTnnProto return null when this object is absent.
 */
package io.zalvevo.alive.base.bean;

import androidx.annotation.Keep;

@Keep
public class AliveHotUpdate {

    public String tnnModel;
    public String tnnProto;
    public int modelVersion;
    public String tnnModelMd5;
    public String tnnProtoMd5;


    @Override
    public String toString() {
        return "AliveHotUpdate{" +
                "tnnModel='" + tnnModel + '\'' +
                ", tnnProto='" + tnnProto + '\'' +
                ", modelVersion=" + modelVersion +
                ", tnnModelMd5='" + tnnModelMd5 + '\'' +
                ", tnnProtoMd5='" + tnnProtoMd5 + '\'' +
                '}';
    }
}
