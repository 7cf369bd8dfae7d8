/*
 * Checks the device export inside a running Spring context: an 11-column header, one text row per
 * Board in field order, and the labels for status codes. The expected English strings are those
 * the context's I18NService returns in this test run.
 */
package com.talberel.device.helper;

import com.talberel.base.service.I18NService;
import com.talberel.device.entity.Board;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExportDataHelperTest {
    @Autowired
    I18NService i18NService;

    @Test
    void buildsTheTableWithTheContextsLabels() {
        String[] header = ExportDataHelper.buildHeader(i18NService);
        assertEquals(11, header.length);
        assertEquals("Device ID", header[0]);
        assertEquals("Manufacturer", header[10]);

        // The first board has status "3" and supportOnOff "1", the second "0" and "0"; the
        // expected rows show port 8080 as the text "8080" and the flags as "Yes" and "No".
        String[][] rows = ExportDataHelper.buildExportData(List.of(board("3", "1"), board("0", "0")), i18NService);
        assertArrayEquals(new String[]{"D1", "Hall", "In a meeting", "10.0.0.1", "8080", "1.2", "9", "Yes", "M1", "SN1", "Acme"}, rows[0]);
        assertEquals("Offline", rows[1][2]);
        assertEquals("No", rows[1][7]);
    }

    @Test
    void statusCodesMapToLabels() {
        assertEquals("Free, screen on", ExportDataHelper.buildDeviceStatus("1", i18NService));
        assertEquals("Free, screen off", ExportDataHelper.buildDeviceStatus("2", i18NService));
        // An unknown code such as "9" is expected to give null rather than an empty label.
        assertNull(ExportDataHelper.buildDeviceStatus("9", i18NService));
    }

    private Board board(String status, String supportOnOff) {
        Board board = new Board();
        board.setDeviceId("D1");
        board.setDeviceName("Hall");
        board.setDeviceStatus(status);
        board.setDeviceIP("10.0.0.1");
        board.setDevicePort(8080);
        board.setAppVersion("1.2");
        board.setOsVersion("9");
        board.setSupportOnOff(supportOnOff);
        board.setDeviceModel("M1");
        board.setDeviceSn("SN1");
        board.setFirm("Acme");
        return board;
    }
}
