/*
 * Builds a localized device export: a header of eleven translated column titles and one row of
 * eleven strings per board, in the same column order. Status codes in the rows are turned into
 * translated labels through the same I18NService that supplies the titles.
 */
package com.talberel.device.helper;

import com.talberel.base.service.I18NService;
import com.talberel.device.entity.Board;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportDataHelper {
    public static Logger logger = LoggerFactory.getLogger(ExportDataHelper.class);

    public static String[] buildHeader(I18NService i18NService) {
        String deviceId = i18NService.getMessage("header.deviceId");
        String deviceName = i18NService.getMessage("header.deviceName");
        String status = i18NService.getMessage("header.status");
        String deviceIP = i18NService.getMessage("header.deviceIP");
        String port = i18NService.getMessage("header.devicePort");
        String appVersion = i18NService.getMessage("header.appVersion");
        String osVersion = i18NService.getMessage("header.osVersion");
        String supportOnOff = i18NService.getMessage("header.supportOnOff");
        String deviceModel = i18NService.getMessage("header.deviceModel");
        String sn = i18NService.getMessage("header.deviceSn");
        String firm = i18NService.getMessage("header.firm");
        // The order here must match indexes 0 to 10 filled by buildExportData, or titles will sit
        // above the wrong values.
        String[] header = {deviceId, deviceName, status, deviceIP, port, appVersion, osVersion, supportOnOff, deviceModel, sn, firm};
        return header;
    }

    public static String[][] buildExportData(List<Board> allBoard, I18NService i18NService) {
        // The fixed width of 11 equals the header length; adding a column means changing both
        // places.
        String[][] content = new String[allBoard.size()][11];

        for (int i = 0; i < allBoard.size(); i++) {
            Board board = allBoard.get(i);
            content[i][0] = board.getDeviceId();
            content[i][1] = board.getDeviceName();
            content[i][2] = buildDeviceStatus(board.getDeviceStatus(),i18NService);
            content[i][3] = board.getDeviceIP();
            // Concatenating with an empty string turns the port into text whatever its declared
            // type.
            content[i][4] = board.getDevicePort() + "";
            content[i][5] = board.getAppVersion();
            content[i][6] = board.getOsVersion();
            // Only exactly "1" exports as Yes; any other value, such as "0" or "true", exports as
            // No, and these two labels are not translated, unlike the status column.
            content[i][7] = board.getSupportOnOff().equals("1")?"Yes":"No";
            content[i][8] = board.getDeviceModel();
            content[i][9] = board.getDeviceSn();
            content[i][10] = board.getFirm();

        }
        return content;


    }

    /**
     * Maps the same codes CountHelper uses, 0 offline through 3 meeting, onto message keys; any
     * other code returns null, so that row's status cell is null.
     */
    public static String buildDeviceStatus(String deviceStatus,I18NService i18NService) {
        switch (deviceStatus) {
            case "0":

                return i18NService.getMessage("device.offline");

            case "1":

                return i18NService.getMessage("device.free.open.screen");
            case "2":

                return i18NService.getMessage("device.free.close.screen");

            case "3":

                return i18NService.getMessage("device.meeting");

        }
        return null;
    }


}
