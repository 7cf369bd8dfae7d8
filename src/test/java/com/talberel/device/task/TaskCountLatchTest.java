/*
 * Checks TaskCountLatch against the Redis behind the Spring context: each device id counts once
 * however often it is added, and the count follows the Redis keys, dropping when a key is deleted
 * from outside or the device is released.
 */
package com.talberel.device.task;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TaskCountLatchTest {
    @Autowired
    RedisTemplate redisTemplate;

    @Test
    void countsEachLiveDeviceOnceUntilItsKeyGoesOrItIsFreed() {
        TaskCountLatch latch = new TaskCountLatch(redisTemplate, "latch-test", 3);
        // Random ids keep keys left by earlier runs under the same "latch-test" prefix from
        // changing the counts.
        String first = UUID.randomUUID().toString();
        String second = UUID.randomUUID().toString();

        assertEquals(1, latch.incrementAndGet(first));
        assertEquals(1, latch.incrementAndGet(first));
        assertEquals(2, latch.incrementAndGet(second));

        redisTemplate.delete("latch-test:" + second);
        assertEquals(1, latch.get());

        assertEquals(0, latch.decrementAndGet(first));
        assertFalse(redisTemplate.hasKey("latch-test:" + first));
    }
}
