/*
 * Folds per-status rows of board counts into one result: each row's size is added to a running
 * total and also stored in the detail field that matches its status code.
 */
package com.talberel.device.helper;

import com.talberel.device.bo.BoardStatusRestultBO;
import com.talberel.device.entity.BoardStatusDetail;

import java.util.List;

public class CountHelper {

    public static BoardStatusRestultBO buildBoardStatusRestultBO(List<BoardStatusDetail> boardStatusDetails) {
        BoardStatusRestultBO boardStatusRestultBO = new BoardStatusRestultBO();
        // Null or empty input returns a freshly built result with nothing set on it.
        if (boardStatusDetails == null || boardStatusDetails.size() == 0) {
            return boardStatusRestultBO;
        }
        for (BoardStatusDetail boardStatusDetail : boardStatusDetails) {
            String status = boardStatusDetail.getDeviceStatus();
            int size = boardStatusDetail.getSize();
            int totalSize = boardStatusRestultBO.getTotalSize();
            boardStatusRestultBO.setTotalSize(totalSize + size);
            // Overwritten on every row, so the place name left at the end is the last row's.
            boardStatusRestultBO.getStatusDetail().setPlaceName(boardStatusDetail.getPlaceName());
            // Each status code sets its count rather than adding to it, so a later row with the
            // same code replaces an earlier one; codes outside 0 to 3 count only toward the total.
            // Example: rows (0, 5) and (3, 2) give total 7, offline 5 and meeting 2.
            switch (status) {
                case "0":
                    boardStatusRestultBO.getStatusDetail().setOfflineSize(size);
                    break;
                case "1":
                    boardStatusRestultBO.getStatusDetail().setFreeOpenScreenSize(size);
                    break;
                case "2":
                    boardStatusRestultBO.getStatusDetail().setFreeCloseScreenSise(size);
                    break;
                case "3":
                    boardStatusRestultBO.getStatusDetail().setMeetingSize(size);
                    break;
            }
        }

        return boardStatusRestultBO;
    }
}
