/*
 * Counts the devices that hold an upgrade slot, backing each device id in a list with a Redis key
 * "prefix:deviceId" that expires exp minutes after it was last written. incrementAndGet adds the
 * id and rewrites its key. get and incrementAndGet first drop every id whose key no longer exists,
 * so a device that is never removed frees its slot once its key expires. decrementAndGet removes
 * the id and deletes its key. These three methods hold one ReentrantLock so that pruning, changing
 * and sizing the list happen together; the plain getters and setters and set() do not take it.
 */
package com.talberel.device.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;

public class TaskCountLatch   {
    /**
     * Public and mutable; removeExp replaces it with a new list, so a reference taken earlier from
     * getCountList can go stale.
     */
    public   List<String> countList = new ArrayList();
    Logger logger = LoggerFactory.getLogger(TaskCountLatch.class);
    private RedisTemplate redisTemplate ;
    private String prefix;
    /**
     * Time-to-live of each device key, in minutes, applied by setExp(String).
     */
    private long exp;
    private Lock lock = new ReentrantLock();

    public TaskCountLatch(RedisTemplate redisTemplate, String prefix, long exp) {
        this.redisTemplate = redisTemplate;
        this.prefix = prefix;
        this.exp = exp;
    }

    public List<String> getCountList() {
        return countList;
    }

    public void setCountList(List<String> countList) {
        this.countList = countList;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    /**
     * Overload separate from setExp(long): writes "1" under the device key with a fresh exp-minute
     * expiry, so a repeat call for the same id restarts the countdown.
     */
    public void setExp(String deviceId) {
        //刷新过期时间
        redisTemplate.opsForValue().set(getKey(deviceId),"1",exp, TimeUnit.MINUTES);

    }

    /**
     * Clears the list without taking the lock and without deleting Redis keys, which are left to
     * expire on their own.
     */
    public void set() {
        countList = new ArrayList<>();

    }

    /** 获取升级设备数量(先移除已过期的设备) **/
    public int get() {
        logger.info("获取升级设备数量");
        try {
            // 先尝试获取锁
            lock.lock();
            // Pruning before counting makes the size include only devices whose key still exists:
            // with exp 3, a device last added more than 3 minutes ago is dropped here.
            removeExp();

            // Reached only after setCountList(null); a fresh empty list replaces it and the count
            // is 0.
            if (countList == null) {
                countList = new ArrayList<>();
                return 0;
            }

            return countList.size();
        } catch (Exception e) {
            logger.error("获取升级设备数量发生异常，{}", e);
            throw e;
        } finally {
            // 锁被持有, 异常直接抛出也没关系, 直接把锁同步给下一位
            lock.unlock();
        }
    }

    /** 加入设备并刷新其过期时间, 返回升级设备数量 **/
    public int incrementAndGet(String deviceId) {

        logger.info("增加升级设备数量");
        try {
            // 先尝试获取锁
            lock.lock();
            removeExp();
            // Adding after pruning keeps the new id, since add writes its key. Example: list [a,
            // b] with b's key expired, incrementAndGet("c") prunes to [a], adds c and returns 2.
            add(deviceId);

            if (countList == null) {
                countList = new ArrayList<>();
                return 0;
            }
            return countList.size();
        } catch (Exception e) {
            logger.error("增加升级设备数量发生异常，{}", e);
            throw e;
        } finally {
            // 锁被持有, 异常直接抛出也没关系, 直接把锁同步给下一位
            lock.unlock();
        }
    }

    /**
     * Does not prune first, so the returned size can still include ids whose key has expired; an
     * id that is not in the list changes nothing and leaves its key alone.
     */
    public int decrementAndGet(String deviceId) {

        logger.info("增加升级设备数量");
        try {
            // 先尝试获取锁
            lock.lock();

            if (countList == null) {
                countList = new ArrayList<>();
                return 0;
            }

            if(countList.contains(deviceId)){
                countList.remove(deviceId);
                removeKey(deviceId);
            }
            return countList.size();
        } catch (Exception e) {
            logger.error("增加升级设备数量发生异常，{}", e);
            throw e;
        } finally {
            // 锁被持有, 异常直接抛出也没关系, 直接把锁同步给下一位
            lock.unlock();
        }
    }

    private void add(String deviceId) {
        if(countList==null){
            countList = new ArrayList<>();
        }
        // Keeps ids unique, so adding a device twice only refreshes its expiry, and
        // decrementAndGet needs a single removal.
        if(!countList.contains(deviceId)){
            countList.add(deviceId);
        }

        setExp(deviceId);
    }

    private void removeExp(){

        if(countList!=null&&countList.size()!=0){
            // Runs one Redis EXISTS check per id and collects the survivors into a new list.
            countList = countList.stream().filter(x-> isValid(x)).collect(Collectors.toList());
        }
    }


    /**
     * Not locked; checks the raw bytes of the key string through a connection callback.
     */
    public boolean isValid(String deviceId){
        final String key = getKey(deviceId);
        return (boolean)redisTemplate.execute((RedisCallback<Boolean>) connection -> connection.exists(key.getBytes()));
    }

    /**
     * For prefix "apk" and device id "D1" the key is "apk:D1".
     */
    private String getKey(String deviceId) {
        return prefix+":"+deviceId;
    }

    private void removeKey(String deviceId){
        redisTemplate.delete(getKey(deviceId));
    }
}
