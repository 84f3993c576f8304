package com.talmevan.android.base.base.compat.net.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talmevan.android.base.base.compat.exception.ServerException;
import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;
import com.talmevan.android.http.ApiRequest;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the app reads the server's answer: the code decides success, sec_level how data is encoded. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private final ApiRequest<String> request = new ApiRequest<>("product", "conftype", String.class);

    private static Response response(int status, String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("https://localhost:19001/app/product/conftype").build())
                .protocol(Protocol.HTTP_1_1).code(status).message(status == 200 ? "OK" : "Server Error")
                .body(ResponseBody.create(body, MediaType.get("application/json")))
                .build();
    }

    private int failureCode(Response response) {
        try {
            request.parseResponse(response);
            fail("expected a ServerException");
            return 0;
        } catch (ServerException e) {
            return e.getCode();
        }
    }

    @Test
    public void successDecodesTheDataOfItsSecurityLevel() throws ServerException {
        String sealed = NetworkConfig.encrypt("{\"host_cnf\":\"localhost\"}", false);
        String body = "{\"code\":0,\"message\":\"\",\"sec_level\":2,\"data\":\"" + sealed + "\"}";
        assertEquals("{\"host_cnf\":\"localhost\"}", request.parseResponse(response(200, body)));
    }

    @Test
    public void errorCodeEmptyBodyAndHttpErrorsFail() {
        assertEquals(20001, failureCode(response(200, "{\"code\":20001,\"message\":\"wrong code\"}")));
        assertEquals(ResultCodes.NULL_RESPONSE, failureCode(response(200, "")));
        assertEquals(500, failureCode(response(500, "oops")));
    }

    @Test
    public void aBlockingCallKeepsTheServersCode() {
        try {
            HttpDispatcher.execute2(new ApiRequest<>("user", "status", String.class));
            fail("expected a ServerException");
        } catch (ServerException e) {
            assertEquals(ResultCodes.LOGIN_REQUIRED, e.getCode());
        }
    }
}
