package com.talmevan.android.base.base.compat.net.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** The request and response encoding that the app shares with the loan server, and the signature. */
public class NetworkConfigTest {
    private static final String JSON = "{\"mobile\":\"081234567890\",\"name\":\"Sri Rahayu\"}";

    @Test
    public void bothLevelsRoundTripAndLevelTwoHidesTheText() {
        assertEquals(JSON, NetworkConfig.decode(NetworkConfig.encrypt(JSON, true), true));
        String sealed = NetworkConfig.encrypt(JSON, false);
        assertEquals(JSON, NetworkConfig.decode(sealed, false));
        assertNotEquals(NetworkConfig.encrypt(JSON, true), sealed);
        assertNotEquals("a fresh IV each time", sealed, NetworkConfig.encrypt(JSON, false));
    }

    @Test
    public void signatureIsStableAndDependsOnEveryCharacter() {
        String signature = NetworkConfig.sign("a=1b=c=x");
        assertEquals(64, signature.length());
        assertEquals(signature, NetworkConfig.sign("a=1b=c=x"));
        assertNotEquals(signature, NetworkConfig.sign("a=1b=c=y"));
    }
}
