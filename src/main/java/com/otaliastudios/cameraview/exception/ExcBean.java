/*
 * Accumulates a per-operation diagnostic record: the four step methods append codes to separate
 * lists in the nested Ext, and each one feeds updatetime, which turns the gaps between successive
 * step calls into per-step and summed durations. end then stores the total time elapsed since
 * construction in costn. All static helpers ignore a null bean, so callers can pass a bean that
 * may not exist. The timing fields are transient, so Java serialization carries only the collected
 * lists, flags and identifiers.
 */
package com.otaliastudios.cameraview.exception;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExcBean implements Serializable {
    public static final String LogUrl = "/iki/app/device/exception/log";
    public String sign;

    public static class LogData implements Serializable{
        public static class Ext implements Serializable {
            public Object objData;//数据
            public boolean isSuccess=false;//是否成功
            public String type = "";//请求的类型
            /**
             * These initializers run for each new Ext, so device and app details are captured when
             * the bean is built.
             */
            public String androidId =DeviceUtils.getAndroidID();//设备ID

            public String appver = AppUtils.getAppVersionName();//app版本号

            public String finger = Build.FINGERPRINT;//设备指纹
            public String sdkv = "a_1.30.00_01";//SDK版本号

            public List<Long> costt = new ArrayList<>(); // 每一步消耗时间累积
            public long costs = 0; // 从第一步到结束累积耗时
            /**
             * Keeps this default until end is called.
             */
            public long costn = 10000;//总共耗时
            public List<Integer> footer = new ArrayList<>(); // 步骤累计
            public List<Integer> uuid = new ArrayList<>(); // uuid步骤累积
            public List<Integer> ap = new ArrayList<>();
            public List<Integer> ca = new ArrayList<>();
            public List<String> except = new ArrayList<>(); // 异常累积
        }

        public String userId;
        /**
         * Copied from ExceptionUtil.brand at construction, so init there must run first for a bean
         * to carry the configured environment.
         */
        public String env = ExceptionUtil.brand;
        public final String comp = "alive3";
        public final String pf = "android";
        public final Ext ext = new Ext();
    }

    private transient long lastTime = 0;

    private transient long startTime = 0;
    private transient long endTime = 0;

    public final LogData data = new LogData();

    /**
     * startTime is the baseline for end; timestamp below is also set during construction, since
     * field initializers run before this body.
     */
    public ExcBean(){
        startTime = System.currentTimeMillis();
    }

    public long timestamp = System.currentTimeMillis();

    public static void addExcept(ExcBean bean, String exceName){
        if (bean == null || exceName == null) return;
        bean.data.ext.except.add(exceName);
    }

    public static void addStep(ExcBean bean, int step) {
        if (bean == null) return;
        try {
            bean.data.ext.footer.add(step); // 记录步骤
            updatetime(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static  void addUstep(ExcBean bean, int step){
        if (bean == null) return;
        bean.data.ext.uuid.add(step);
        updatetime(bean);
    }

    public static void addAptep(ExcBean bean, int step) {
        if (bean  == null) return;
        try {
            bean.data.ext.ap.add(step);
            updatetime(bean);
        } catch (Exception e) {
        }
    }

    public static void addCastep(ExcBean bean, int step) {
        if (bean  == null ) return;
        bean.data.ext.ca.add(step);
        updatetime(bean);
    }

    /**
     * 日志打印是否需要
     */
    public static boolean sNeedSending = true;

    public static void setNeedSending(boolean needSending) {
        sNeedSending = needSending;
    }

    public static void setSucess(ExcBean bean, boolean isSuccess){
        if (bean == null) return;
        bean.data.ext.isSuccess=isSuccess;
    }
    public static void setObjData(ExcBean bean,Object objc){
        if (bean == null) return;
        bean.data.ext.objData=objc;

    }
    public static void setRequestName(ExcBean bean,String RequestName){
        if (bean == null) return;
        bean.data.ext.type=RequestName;
    }

    public static boolean isSucess(ExcBean bean){
        if (bean == null) return false;
            return bean.data.ext.isSuccess;
    }

    /**
     * costn measures from construction, not from the first step, so it can exceed costs.
     */
    public static void end(ExcBean bean) {
        if (bean == null) return;
        bean.endTime = System.currentTimeMillis();
        bean.data.ext.costn = bean.endTime - bean.startTime;
    }

    /**
     * The first call only records lastTime; later calls add the gap since the previous call.
     * Example: steps at 1000, 1300 and 1800 ms give costt [300, 500] and costs 800, so costt holds
     * one entry fewer than the step calls made.
     */
    private static void updatetime(ExcBean bean) {

        try {
            if (bean.lastTime != 0) {
                long nowTime = System.currentTimeMillis() - bean.lastTime;
                bean.data.ext.costt.add(nowTime);
                bean.data.ext.costs += nowTime;
            }
            bean.lastTime = System.currentTimeMillis();

        } catch (Exception e) {
        }

    }
}
