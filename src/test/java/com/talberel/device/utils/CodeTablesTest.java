/*
 * Checks the lookup tables DeviceBatchType, DeviceLogType and EVersion on known codes and on the
 * fallback for unknown ones: DEFAULT or an empty string for the first two, null for EVersion.
 */
package com.talberel.device.utils;

import com.talberel.device.constants.EVersion;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class CodeTablesTest {

    @Test
    void knownCodesAnswerAndUnknownOnesFallBack() {
        assertEquals(DeviceBatchType.ONOFF_DEVICE, DeviceBatchType.getDevcieBatch(2));
        assertEquals("45", DeviceBatchType.getBatchNewConstants(1));
        assertEquals("29", DeviceBatchType.getBatchOldConstants(3));
        // Code 99 is treated as unknown, so getDevcieBatch is expected to give DEFAULT and
        // getBatchNewConstants an empty string.
        assertEquals(DeviceBatchType.DEFAULT, DeviceBatchType.getDevcieBatch(99));
        assertEquals("", DeviceBatchType.getBatchNewConstants(99));

        assertEquals("systemlog", DeviceLogType.getLogType("2"));
        assertEquals("Sonia", DeviceLogType.getWebType("sonialog"));
        assertEquals("", DeviceLogType.getLogType("9"));

        assertEquals(EVersion.sys, EVersion.valueOf(2));
        assertNull(EVersion.valueOf(9));
    }
}
