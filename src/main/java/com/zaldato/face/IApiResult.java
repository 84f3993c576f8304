/*
 * Contract for an API response reporting success, data, message, code, time and whether it came
 * from cache.
 */
package com.zaldato.face;

public interface IApiResult<T>{



    boolean isResultSuccess();

    T getResultData();

    String getResultMessage();

    void isFromCache(boolean isFromCache);

    String getReultCode();

    long getResultTime();



}
