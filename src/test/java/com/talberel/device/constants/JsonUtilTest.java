/*
 * Checks that JsonUtil turns a Device and a Device array into JSON and back, relying on Lombok's
 * field-by-field equals, and that malformed JSON gives null instead of an exception.
 */
package com.talberel.device.constants;

import com.talberel.device.entity.Device;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class JsonUtilTest {

    @Test
    void objectsAndArraysRoundTrip() {
        Device device = new Device();
        device.setDeviceId("D1");
        device.setWhichDevice("3");

        assertEquals(device, JsonUtil.getObject(JsonUtil.getJsonString(device), Device.class));
        // The second element has every field null, yet the array must still come back with length
        // 2.
        Device[] devices = JsonUtil.getArray(JsonUtil.getJsonString(new Device[]{device, new Device()}), Device[].class);
        assertEquals(2, devices.length);
        assertEquals(device, devices[0]);
    }

    @Test
    void badJsonGivesNull() {
        assertNull(JsonUtil.getObject("{deviceId:", Device.class));
        assertNull(JsonUtil.getArray("[{]", Device[].class));
    }
}
