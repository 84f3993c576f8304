package net;

import static org.junit.Assert.assertEquals;

import com.talmevan.android.base.base.compat.net.utils.NetworkConfig;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** The request signature: the params sorted by name, joined as name=value, signed into "token". */
public class RequestUtilsTest {

    @Test
    public void tokenSignsSortedParamsWhateverTheirOrder() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("c", "x");
        params.put("a", 1);
        params.put("b", null);
        Map<String, Object> signed = RequestUtils.signParams(params);
        assertEquals(NetworkConfig.sign("a=1b=c=x"), signed.get("token"));
    }
}
