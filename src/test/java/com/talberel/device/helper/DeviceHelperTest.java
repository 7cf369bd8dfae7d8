/*
 * Drives DeviceHelper with JSON reports, each naming a keyWord, and checks which field of a Device
 * or DeviceExtInfo each report fills. Reports within one test accumulate on the same pair of
 * objects, so a later assertion can see state an earlier report left. It also expects a report
 * without keyWord to be rejected and building from a registration to reuse the registration's
 * three objects.
 */
package com.talberel.device.helper;

import com.alibaba.fastjson.JSONObject;
import com.talberel.device.dto.DeviceRegistDTO;
import com.talberel.device.entity.Device;
import com.talberel.device.entity.DeviceExtInfo;
import com.talberel.device.entity.OnoffDeviceStrategyInfo;
import com.talberel.device.entity.OnoffScreenStrategyInfo;
import com.talberel.device.entity.RomInfo;
import com.talberel.wbs.exception.ValidatorException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DeviceHelperTest {
    /**
     * JUnit 5 creates a new test instance for each test method, so every test starts from an empty
     * DeviceExtInfo and Device.
     */
    DeviceExtInfo extInfo = new DeviceExtInfo();
    Device device = new Device();

    @Test
    void rotationIsZeroForLandscapeOnlyAndOnOffSupportIsStored() {
        report("{\"keyWord\":\"deviceRoration\",\"deviceRoraitionStatus\":\"Landscape\"}");
        assertEquals("0", device.getDeviceRoration());
        report("{\"keyWord\":\"deviceRoration\",\"deviceRoraitionStatus\":\"portrait\"}");
        assertEquals("1", device.getDeviceRoration());

        report("{\"keyWord\":\"supportOnoff\",\"supportOnoff\":\"1\"}");
        assertEquals("1", device.getSupportOnoff());
    }

    @Test
    void romAndStrategiesAreStoredOnTheExtInfo() {
        report("{\"keyWord\":\"romRemain\",\"romRemain\":\"2G\"}");
        report("{\"keyWord\":\"onOffScreenAppDate\",\"openTime\":\"08:00\",\"closeTime\":\"20:00\"}");
        // A restartAppDate report carrying only "time", without openTime and closeTime, is
        // expected to leave the device strategy unset; the next report with both times then sets
        // it.
        report("{\"keyWord\":\"restartAppDate\",\"time\":\"03:00\"}");
        assertNull(extInfo.getOnOffDevicestrategy());
        report("{\"keyWord\":\"restartAppDate\",\"openTime\":\"07:00\",\"closeTime\":\"23:00\"}");

        assertEquals("2G", extInfo.getRomInfo().getRomRemain());
        assertEquals("20:00", extInfo.getOnOffScreenstrategy().getCloseTime());
        assertEquals("07:00", extInfo.getOnOffDevicestrategy().getOpenTime());
    }

    @Test
    void aPayloadWithoutKeywordIsRejected() {
        ValidatorException e = assertThrows(ValidatorException.class, () -> report("{\"romRemain\":\"2G\"}"));
        assertEquals(10002, e.getCode());
    }

    @Test
    void registrationCarriesItsExtInfoOver() {
        DeviceRegistDTO regist = new DeviceRegistDTO();
        regist.setRomInfo(new RomInfo());
        regist.setOnOffScreenstrategy(new OnoffScreenStrategyInfo());
        regist.setOnOffDevicestrategy(new OnoffDeviceStrategyInfo());

        DeviceExtInfo copy = DeviceHelper.buildDeviceExtInfo(regist);

        // assertSame demands the very same objects, not equal copies, so changes made through the
        // registration's objects also show in the built DeviceExtInfo.
        assertSame(regist.getRomInfo(), copy.getRomInfo());
        assertSame(regist.getOnOffScreenstrategy(), copy.getOnOffScreenstrategy());
        assertSame(regist.getOnOffDevicestrategy(), copy.getOnOffDevicestrategy());
    }

    private void report(String json) {
        DeviceHelper.buildDeviceExtInfo(extInfo, device, JSONObject.parseObject(json));
    }
}
