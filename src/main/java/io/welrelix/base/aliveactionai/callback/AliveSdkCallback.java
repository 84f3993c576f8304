package io.welrelix.base.aliveactionai.callback;

import app.alive.LiveBridge;
import app.alive.LiveHelper;
import app.alive.ResultCallback;

import android.widget.TextView;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.BrushRuleDataBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.installment.common.utils.XLogUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用固定模拟数据与SDK交互的实现
 */
public class AliveSdkCallback implements LiveBridge {

    /**
     * Only two endpoints are answered, matched by substring of url. For any other url
     * resultCallback is never invoked.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> void request(LifecycleTransformer lifecycleTransformer, String url, String apiTag, LiveInitParams liveInitParams, Type supperType, ResultCallback<T> resultCallback) {
        // 获取人脸识别规则
        if (url.contains("/gapi/midendrisk/public/risk/component/getFaceFlashRule")) {
            // Gson fills BrushRuleDataBean by field name, so these keys must match that bean. Keys
            // the bean lacks are ignored.
            String ruleJson = "{\n" +
                    "        \"total\": 5,\n" +
                    "        \"bginfo\": [\n" +
                    "            {\n" +
                    "                \"color\": \"#23BE23\",\n" +
                    "                \"time\": 1.9116419547081316\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"color\": \"#E62117\",\n" +
                    "                \"time\": 1.5904685458551666\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"color\": \"#1932B0\",\n" +
                    "                \"time\": 1.4978894994367018\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"blurinfo\": {\n" +
                    "            \"count\": 5,\n" +
                    "            \"threshold\": 0.1\n" +
                    "        },\n" +
                    "        \"timeout\": \"15\"\n" +
                    "    }";

            BrushRuleDataBean bean = new Gson().fromJson(ruleJson, BrushRuleDataBean.class);
            // The unchecked cast assumes the caller's T is BrushRuleDataBean for this url. A
            // mismatch surfaces only where the caller uses the value.
            resultCallback.onSuccess((T) bean);
        } else if (url.contains("/gapi/midendrisk/public/risk/component/faceRecognition")) {
            // 人脸识别结果
            String resultJson = "{\n" +
                    "        \"riskIsSuccess\": true,\n" +
                    "        \"ruleId\": 0,\n" +
                    "        \"businessId\": \"f63a03f7aa374ef28646761d81676dd4\"\n" +
                    "    }";
            // This goes through onResult, not onSuccess, and passes true together with code
            // "16704" and a failure message. How these combine is up to the callback.
            resultCallback.onResult(true, "16704", "face live detection failed", (T) new Gson().fromJson(resultJson, LiveResultDataBean.class));
        }
    }

    @Override
    public void uploadImgs(LifecycleTransformer lifecycleTransformer, String apiTag, List<String> filePaths, LiveInitParams liveInitParams, ResultCallback<JSONArray> resultCallback) {
        JSONArray resultData = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // Every upload returns this one fixed key, whatever filePaths holds, even for an empty
            // list.
            jsonObject.put("key", "face/xjfojdsioafiodsjfids.jpg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultData.put(jsonObject);
        // The callback runs synchronously, before uploadImgs returns.
        resultCallback.onSuccess(resultData);
    }

    @Override
    public void click(int i, int i1, String s) {
        XLogUtil.format("report click : status: %s, controlNum: %s,pageFrom: %s", i + "", i1 + "", s);
    }

    @Override
    public void enterLeave(String s, int i, String s1, boolean b) {
        XLogUtil.format("report enterleave : pageName: %s, status: %s,pageFrom: %s, isEnter: %s", s, i + "", s1, b + "");
    }

    /**
     * The overloads that take LiveInitParams delegate to LiveHelper with this bridge. The shorter
     * forms above only log.
     */
    @Override
    public void click(int status, int controlNum, String pageFrom, LiveInitParams liveInitParams) {
        LiveHelper.sendClickWithParams(this, status, controlNum, pageFrom, liveInitParams);
    }

    @Override
    public void enterLeave(String s, int i, String s1, boolean b, LiveInitParams liveInitParams) {
        LiveHelper.sendEnterLeaveWithParams(this, s, i, s1, b, liveInitParams);
    }

    @Override
    public String getAliveSdkVersion() {
        return LiveHelper.getAliveSdkVersion(this);
    }

    @Override
    public void setRobotMedium(TextView textView) {

    }

    @Override
    public String getUid() {
        // Fixed uid. The path getters below return null, so callers must cope with null.
        return "0";
    }

    @Override
    public String getOriginUrl(String s, boolean b) {
        return null;
    }

    @Override
    public String getAlbumCachePath(String s) {
        return null;
    }

}
