/*
 * Contract for sync plan relations: reselecting a master device from a JSON message and deleting
 * relations for a list of device IDs.
 */
package com.talberel.device.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface SyncPlanRelationService {
    /**
     * 重选主设备
     * @param message
     */
    void reSelectMaster(JSONObject message);

    /**
     * 删除同步节目表信息
     * @param deleteDevices
     */
    void deleteSyncPlanRelationByIds(List<String> deleteDevices);

}
