/*
 * Contract for version management, covering system upgrade packages, board models and app version
 * records. A package file is uploaded through uploadVersion, which takes the MultipartFile
 * together with a ResultMessage, while saveVersion and updateVersion record version data from
 * DTOs.
 */
package com.talberel.device.service;

import com.talberel.device.dto.AppVersionDTO;
import com.talberel.version.dto.APPVersionCreateDTO;
import com.talberel.version.dto.BoardModelCreateDTO;
import com.talberel.version.dto.BoardModelListDTO;
import com.talberel.version.dto.BoardModelUpdateAndDeleteDTO;
import com.talberel.version.dto.VersionCreateDTO;
import com.talberel.version.dto.VersionUpdateDTO;
import com.talberel.version.entity.APPVersionBean;
import com.talberel.version.entity.BoardModelBean;
import com.talberel.version.entity.VersionBean;
import com.talberel.wbs.bean.MyPageInfo;
import com.talberel.wbs.http.ResultMessage;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface VersionService {

    VersionBean getAppVersionById(Long id);

    MyPageInfo<VersionBean> getAppUpgradeList(AppVersionDTO appUpgradeDTO);

    /**
     * 获取系统版本
     * @return version
     */
    String getPlatformVersion();

    /**
     * Returns void, so any result reaches the caller only through the ResultMessage passed in.
     */
    void uploadVersion(MultipartFile file, ResultMessage rm) throws IOException;

    void saveVersion(VersionCreateDTO versionCreateDTO);

    void updateVersion(VersionUpdateDTO versionCreateDTO);

    /**
     * Takes String IDs, unlike the Long used by getVersion, and may throw URISyntaxException.
     */
    ResultMessage deleteVersion(List<String> ids) throws URISyntaxException;

    VersionBean getVersion(Long id);

    List<BoardModelBean> getBoardModelList(BoardModelListDTO boardModelListDTO);

    void createBoardModel(BoardModelCreateDTO modelCreateDTO);

    void updateBoardModel(BoardModelUpdateAndDeleteDTO modelUpdateDTO);

    void deleteBoardModel(List<String> ids);

    /**
     * Returns a raw HashMap and may throw IOException.
     */
    HashMap getFreeSpace() throws IOException;

    void saveAppVersion(APPVersionCreateDTO appCreateDTO);

    /**
     * The latest app version is looked up per Integer type.
     */
    APPVersionBean getLatestAppVersion(Integer type);

    /**
     * Takes no arguments and wraps its result in a ResultMessage.
     */
    ResultMessage loadLatestAppVersionInfo();
}
