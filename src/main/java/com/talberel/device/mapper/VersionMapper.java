/*
 * Declares data-access calls for version records and board models: lookup by id, filtered lists,
 * counts by parameters, save, update and bulk delete, plus reading the latest app version for an
 * app type.
 */
package com.talberel.device.mapper;

import com.talberel.device.dto.AppVersionDTO;
import com.talberel.version.dto.APPVersionCreateDTO;
import com.talberel.version.dto.BoardModelListDTO;
import com.talberel.version.entity.APPVersionBean;
import com.talberel.version.entity.BoardModelBean;
import com.talberel.version.entity.VersionBean;

import java.util.List;

import javax.annotation.Resource;

@Resource
public interface VersionMapper {


    VersionBean getAppVersionById(Long id);

    List<VersionBean> getAppUpgradeList(AppVersionDTO appVersionDTO);

    Integer getcountByParam(VersionBean versionBean);

    void saveVersion(VersionBean versionBean);

    void updateVersion(VersionBean versionBean);

    VersionBean getVersionById(Long id);

    void deleteAllVersion(List<Long> ids);

    List<BoardModelBean> getBoardModelList(BoardModelListDTO boardModelListDTO);

    Integer getBoardCountByParam(BoardModelBean boardModelListDTO);

    void creatBoardModel(BoardModelBean boardModelBean);

    void updateBoardModel(BoardModelBean boardModelBean);

    void deleteBoardModel(List<Long> ids);

    /**
     * Takes one Long and returns one Long value, not a list.
     */
    Long getModelNameList(Long modelName);

    APPVersionBean getLatestAppVersion(Integer appType);

    /**
     * Saves straight from the create DTO rather than from a version bean.
     */
    void saveAppVersion(APPVersionCreateDTO appVersionCreateDTO);
}
