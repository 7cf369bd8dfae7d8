/*
 * Copies a device's registration data into a new extended-info record, and applies one device
 * report to the device or its extended info. The report is a fastjson object whose KEY_WORD entry
 * picks what gets updated. Rom, restart and screen reports are bound whole onto typed beans stored
 * in the extended info. Rotation and on/off support reports set single string fields on Device.
 */
package com.talberel.device.helper;

import com.alibaba.fastjson.JSONObject;
import com.talberel.device.constants.DeviceOldConstants;
import com.talberel.device.dto.DeviceRegistDTO;
import com.talberel.device.entity.Device;
import com.talberel.device.entity.DeviceExtInfo;
import com.talberel.device.entity.OnoffDeviceStrategyInfo;
import com.talberel.device.entity.OnoffScreenStrategyInfo;
import com.talberel.device.entity.RomInfo;
import com.talberel.wbs.exception.ValidatorException;
import com.talberel.wbs.utils.BaseConvert;

import org.apache.commons.lang3.StringUtils;

public class DeviceHelper {

    /**
     * Values the report's KEY_WORD entry is matched against; a constant's name does not always
     * equal its value, for example romInfo matches "romRemain".
     */
    private static final String romInfo = "romRemain";
    private static final String deviceRoration = "deviceRoration";
    private static final String currentVolume = "volumeInfo";
    private static final String supportOnoff = "supportOnoff";
    private static final String restartAppDate = "restartAppDate";
    private static final String onOffScreenAppDate = "onOffScreenAppDate";

    public static DeviceExtInfo buildDeviceExtInfo(DeviceRegistDTO deviceRegistDTO) {
        DeviceExtInfo extInfo = new DeviceExtInfo();
        BaseConvert.convertDTOToPO(deviceRegistDTO, extInfo);
        return extInfo;
    }

    public static void buildDeviceExtInfo(DeviceExtInfo extInfo,Device device,JSONObject deviceInfoData) {

        // A report without KEY_WORD is rejected with error code 10002; a keyword that matches no
        // case leaves both objects unchanged.
        if (deviceInfoData.containsKey(DeviceOldConstants.KEY_WORD)) {
            String keyword = deviceInfoData.getString(DeviceOldConstants.KEY_WORD);
            switch (keyword) {
                case romInfo:
                    buildRomInfo(extInfo,deviceInfoData);
                    break;
                // Volume reports are accepted but change nothing.
                case currentVolume:
                    break;
                case deviceRoration:
                    buildDeviceRoration(device, deviceInfoData);
                    break;
                case supportOnoff:
                    buildSupportOnoff(device, deviceInfoData);
                    break;
                case restartAppDate:
                    buildRestartAppDate(extInfo, deviceInfoData);
                    break;
                case onOffScreenAppDate:
                    buildOnOffScreenAppDate(extInfo, deviceInfoData);
                    break;
            }
        } else {
            throw new ValidatorException(10002, "the keyword is not contain");
        }

    }

    private static void buildOnOffScreenAppDate(DeviceExtInfo extInfo, JSONObject deviceInfoData) {
        // The whole report object is bound onto the bean, so strategy fields must sit at the top
        // level of the JSON, beside the keyword.
        OnoffScreenStrategyInfo onoffScreenStrategyInfo = JSONObject.toJavaObject(deviceInfoData, OnoffScreenStrategyInfo.class);
        extInfo.setOnOffScreenstrategy(onoffScreenStrategyInfo);
    }

    private static void buildRestartAppDate(DeviceExtInfo extInfo, JSONObject deviceInfoData) {
        // Reports that carry a "time" entry are skipped, which leaves any earlier device on/off
        // strategy in place.
        if (!deviceInfoData.containsKey("time")) {
            OnoffDeviceStrategyInfo onoffDeviceStrategyInfo = JSONObject.toJavaObject(deviceInfoData, OnoffDeviceStrategyInfo.class);
            extInfo.setOnOffDevicestrategy(onoffDeviceStrategyInfo);
        }
    }

    private static void buildSupportOnoff(Device device, JSONObject deviceInfoData) {
        // Stored as the raw string the device sent; a missing entry gives null from fastjson's
        // getString.
        String supportOnoff = deviceInfoData.getString(DeviceHelper.supportOnoff);
        device.setSupportOnoff(supportOnoff);
    }

    private static void buildDeviceRoration(Device device, JSONObject deviceInfoData) {
        // Read from the "deviceRoraitionStatus" entry, not the keyword value, and compared
        // ignoring case, so "Landscape" also yields "0".
        String deviceRoraitionStatus = deviceInfoData.getString("deviceRoraitionStatus");
        // landscape -> "0", anything else -> "1"
        if (StringUtils.isNotEmpty(deviceRoraitionStatus) && "landscape".equalsIgnoreCase(deviceRoraitionStatus)) {
            device.setDeviceRoration("0");
        } else {
            device.setDeviceRoration("1");
        }
    }

    private static void buildRomInfo(DeviceExtInfo extInfo, JSONObject deviceInfoData) {
        RomInfo romInfo = JSONObject.toJavaObject(deviceInfoData, RomInfo.class);
        extInfo.setRomInfo(romInfo);
    }


}
