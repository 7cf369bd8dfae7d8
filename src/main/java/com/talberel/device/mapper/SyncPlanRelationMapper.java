/*
 * Declares data-access calls for sync-plan relations: create, update one, update by plan id or for
 * a list of master ids, delete by a list of string ids bound as "list", and fetch one by plan id.
 */
package com.talberel.device.mapper;

import com.talberel.device.entity.SyncPlanRelation;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SyncPlanRelationMapper {

    Integer createSyncPlanRelation(SyncPlanRelation syncPlanRelation);

    Integer updateSyncPlanRelation(SyncPlanRelation syncPlanRelation);

    Integer updateSyncPlanRelationByPlanId(SyncPlanRelation syncPlanRelation);

    Integer updateSyncPlanRelationMasterIdByMasterIds(List<Long> masterIds);

    void deleteSyncPlanRelationByIds(@Param("list") List<String> ids);

    SyncPlanRelation getSyncPlanRelation(String planId);
}
