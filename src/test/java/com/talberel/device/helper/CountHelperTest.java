/*
 * Feeds CountHelper lists of status rows and checks the total and per-status counts it builds,
 * including an all-zero result for an empty list.
 */
package com.talberel.device.helper;

import com.talberel.device.bo.BoardStatusDetailBO;
import com.talberel.device.bo.BoardStatusRestultBO;
import com.talberel.device.entity.BoardStatusDetail;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CountHelperTest {

    @Test
    void foldsStatusRowsIntoTotals() {
        // The rows are status "0" with 2, "1" with 3 and "3" with 1, so the total is 2 + 3 + 1 =
        // 6; no row has status "2", hence the zero close-screen count.
        BoardStatusRestultBO result = CountHelper.buildBoardStatusRestultBO(List.of(row("0", 2), row("1", 3), row("3", 1)));

        BoardStatusDetailBO detail = result.getStatusDetail();
        assertEquals(6, result.getTotalSize());
        assertEquals(2, detail.getOfflineSize());
        assertEquals(3, detail.getFreeOpenScreenSize());
        assertEquals(0, detail.getFreeCloseScreenSise());
        assertEquals(1, detail.getMeetingSize());
        assertEquals("A", detail.getPlaceName());
    }

    @Test
    void noRowsGiveZeros() {
        BoardStatusRestultBO result = CountHelper.buildBoardStatusRestultBO(Collections.emptyList());

        assertEquals(0, result.getTotalSize());
        assertEquals(0, result.getStatusDetail().getOfflineSize());
    }

    /**
     * Every row shares place "A", so the asserted place name does not depend on which row supplies
     * it.
     */
    private BoardStatusDetail row(String status, int size) {
        BoardStatusDetail row = new BoardStatusDetail();
        row.setDeviceStatus(status);
        row.setSize(size);
        row.setPlaceName("A");
        return row;
    }
}
