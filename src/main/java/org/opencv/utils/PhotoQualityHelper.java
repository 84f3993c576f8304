package org.opencv.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.opencv.core.Mat;

public class PhotoQualityHelper {
    public static PhotoQualityBean detect(Mat m){
        // Null input yields null rather than a bean.
        if(m==null){
            return null;
        }

        // Fields stay at their defaults, so brightness is 0 and judgeUsable marks the bean
        // unusable.
        PhotoQualityBean b = new PhotoQualityBean();
        long mAddr = m.getNativeObjAddr();

        b.judgeUsable();
        return b;


    }


    /**
     * 在多个图片中选出 sharpRate 最小的那张
     * @param list 待选的图片
     * @return 按 sharpRate 升序排序后的第一张图片
     */
    public  static  PhotoQualityBean getBest(List<PhotoQualityBean> list){
        // Sorts a copy, so the caller's list keeps its order.
        List<PhotoQualityBean> slist = new ArrayList<>(list);

        Collections.sort(slist, new Comparator<PhotoQualityBean>() {
            @Override
            public int compare(PhotoQualityBean a, PhotoQualityBean b) {
                return (int)(a.brightness - b.brightness);
            }
        });

        slist = new ArrayList<>(list);
        Collections.sort(slist, new Comparator<PhotoQualityBean>() {
            @Override
            public int compare(PhotoQualityBean a, PhotoQualityBean b) {
                // sharpRates are compared as doubles, so 0.3 sorts before 0.8. The
                // stable sort keeps equal items in input order.
                return Double.compare(a.sharpRate, b.sharpRate);
            }
        });

        // An empty list throws IndexOutOfBoundsException.
        return slist.get(0);
    }
}
