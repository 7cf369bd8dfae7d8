/*
 * Declares data-access calls for per-app usage counts: insert a count, look one up by app id, and
 * update it.
 */
package com.talberel.device.mapper;

import com.talberel.device.entity.AppCount;

import javax.annotation.Resource;

@Resource
public interface AppReportMapper {

    void appReport(AppCount appCount);

    AppCount getAppCountByAppId(String deviceAppId);

    void updateAppCount(AppCount appInfoDb);
}
