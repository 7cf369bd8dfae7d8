/*
 * Declares the aggregate queries behind device statistics; countBoardStatus returns the per-status
 * rows that CountHelper folds into one result.
 */
package com.talberel.device.mapper;

import com.talberel.device.entity.AppUsingCountResult;
import com.talberel.device.entity.BoardStatusDetail;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

@Resource
public interface CountMapper {

    List<BoardStatusDetail> countBoardStatus(Map<String, String> map);

    List<AppUsingCountResult> countAppUsing(Map<String, String> map);
}
