/*
 * Queues APK and OS upgrade tasks and feeds them into two fixed thread pools, at most one task per
 * queue every 500 ms and only while that kind's TaskCountLatch counts fewer than 5 devices.
 * Callers enqueue through the static add methods. afterPropertiesSet creates the two static
 * latches, and run starts the scheduler once the application has started. Each tick moves a task
 * into its pool, registers its device in the latch, then broadcasts a waiting status over
 * websocket for every task still queued. checkQueuePutDevice removes all queued tasks of one
 * device and reports whether any existed.
 */
package com.talberel.device.task;

import com.alibaba.fastjson.JSON;
import com.talberel.base.bo.WebSocketMsgBO;
import com.talberel.base.websoket.WebSocketMsgHandler;
import com.talberel.device.dto.UpgradeProgressDTO;
import com.talberel.device.entity.Device;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.TextMessage;

@Component
public class UpgradeQueueManage implements CommandLineRunner, InitializingBean {
    private final static Logger log = LoggerFactory.getLogger(UpgradeQueueManage.class);
    //apk升级数量
    public volatile static TaskCountLatch apkSize = null;
    //apk升级队列
    private static BlockingQueue<ApkUpgradeTask> apkTaskQueue=new LinkedBlockingQueue<ApkUpgradeTask>();
    //os 队列
    private static BlockingQueue<OsUpgradeTask> osTaskQueue=new LinkedBlockingQueue<>();
    //os升级数量
    public volatile static TaskCountLatch osSize = null;
    @Autowired
    RedisTemplate  redisTemplate;
    @Autowired
    private WebSocketMsgHandler webSocketMsgHandler;


    /**
     * Runs after autowiring, so redisTemplate is set, and before CommandLineRunner.run, so both
     * latches exist by the first tick. With expiry 3, a counted device frees its slot 3 minutes
     * after its last incrementAndGet unless it is removed sooner.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        //升级数量
        apkSize = new TaskCountLatch(redisTemplate, "apk", 3);
        osSize = new TaskCountLatch(redisTemplate, "os", 3);
    }

    /**
     * The queue is unbounded, so add never blocks, and nothing here stops a device from being
     * queued more than once.
     */
    public static void addApkTask(ApkUpgradeTask apkUpgradeTask){
        apkTaskQueue.add(apkUpgradeTask);
    }

    public static void addOsTask(OsUpgradeTask osUpgradeTask) { osTaskQueue.add(osUpgradeTask); }

    /**
     * Five threads with room for 50 waiting tasks; when both are full, execute throws
     * RejectedExecutionException, which the tick's catch block logs.
     */
    private static ThreadPoolExecutor apkThreadPool = new ThreadPoolExecutor(5, 5,
            10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(50));
    private static ThreadPoolExecutor osThreadPool = new ThreadPoolExecutor(5, 5,
            10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(50));

    final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5);

    @Override
    public void run(String... args) throws Exception {
        log.info("start to add upgrade task to ThreadPool ***********************");

        // Starts immediately and repeats every 500 ms; ticks of this single scheduled task never
        // overlap, and a slow tick delays the next one.
        scheduler.scheduleAtFixedRate(()->{
            try {
                // get prunes expired devices on each call: with 5 devices counted and one key
                // expired it returns 4, so one task is admitted.
                if(!apkTaskQueue.isEmpty()&&apkSize.get()<5){
                    if(apkSize.get()<0){
                        apkSize.set();
                    }
                    // poll can still return null if another thread emptied the queue after the
                    // isEmpty check, for example through checkQueuePutDevice.
                    ApkUpgradeTask task = apkTaskQueue.poll();
                    if(null != task) {
                        // The "deviceName" entry of params is read only for this log line.
                        log.info(" add apk upgrade task to apkThreadPool :{} ", task.getParams().get("deviceName"));
                        apkThreadPool.execute(task);
                        // The device is counted only after the pool has accepted the task.
                        apkSize.incrementAndGet(task.getDevice().getDeviceId());
                    }

                }

                if(!osTaskQueue.isEmpty()&&osSize.get()<5){
                    if(osSize.get()<0){
                        osSize.set();
                    }
                    OsUpgradeTask task = osTaskQueue.poll();
                    if(null != task) {
                        log.info(" add os upgrade task to osThreadPool :{} ", task.getParams().get("deviceName"));
                        osThreadPool.execute(task);
                        osSize.incrementAndGet(task.getDevice().getDeviceId());
                    }

                }

                // Each queued task yields one broadcast per tick, so a device with two queued
                // tasks is announced twice; iterating a LinkedBlockingQueue while other threads
                // add or remove does not throw.
                Iterator<ApkUpgradeTask> apkTask = apkTaskQueue.iterator();
                Iterator<OsUpgradeTask> osTask = osTaskQueue.iterator();

                while (apkTask.hasNext()){
                    ApkUpgradeTask next = apkTask.next();
                    pushWaitingDevice(next.getDevice());
                }
                while (osTask.hasNext()){
                    OsUpgradeTask next = osTask.next();
                    pushWaitingDevice(next.getDevice());
                }
            } catch (Exception e) {
                // An exception that left run would stop all later ticks, so it is logged here.
                log.error("upgrade task tick failed", e);
            }
        },0,500,TimeUnit.MILLISECONDS);

    }

    /**
     * @param device
     * @description 检查设备是否存在队列中, 并删除队列中的设备任务
     * @return
     */
    public static boolean checkQueuePutDevice(Device device) throws InterruptedException {

        // Walks both queues and removes every task whose device id equals the given device's id,
        // returning true when at least one was removed; removing while iterating a
        // LinkedBlockingQueue is allowed.
        boolean isWaiting = false;
        Iterator<ApkUpgradeTask> apkTask = apkTaskQueue.iterator();
        Iterator<OsUpgradeTask> osTask = osTaskQueue.iterator();

        while (apkTask.hasNext()){
            ApkUpgradeTask next = apkTask.next();

            List<ApkUpgradeTask> apkUpgradeTaskList = new ArrayList<>();

            Device deviceQueue = next.getDevice();
            // The queued device's id must be non-null, since equals is called on it.
            if(deviceQueue.getDeviceId().equals(device.getDeviceId())){

                apkUpgradeTaskList.add(next);
                isWaiting = true;
            }
            // The list holds at most the current task; remove uses the Lombok-generated equals
            // over all task fields, so it removes the first queued task equal to it.
            if(CollectionUtils.isNotEmpty(apkUpgradeTaskList)){
                apkUpgradeTaskList.stream().forEach(apkUpgradeTask -> {
                    apkTaskQueue.remove(apkUpgradeTask);
                });
            }
        }
        while (osTask.hasNext()){
            OsUpgradeTask next = osTask.next();

            List<OsUpgradeTask> osUpgradeTaskList = new ArrayList<>();
            Device deviceQueue = next.getDevice();
            if(deviceQueue.getDeviceId().equals(device.getDeviceId())){
                osUpgradeTaskList.add(next);
                isWaiting = true;
            }
            if(CollectionUtils.isNotEmpty(osUpgradeTaskList)){
                osUpgradeTaskList.stream().forEach(osUpgradeTask -> {
                    osTaskQueue.remove(osUpgradeTask);
                });
            }
        }



        return isWaiting;
    }

    /**
     * Builds a progress message with status "8", the device id and progress 0, wraps it as a
     * websocket message of type "2", serializes it with fastjson and sends it to all connected
     * users.
     */
    private void pushWaitingDevice(Device device) {
        UpgradeProgressDTO upgradeProgressDTO = new UpgradeProgressDTO();
        upgradeProgressDTO.setStatus("8");
        upgradeProgressDTO.setDeviceId(device.getDeviceId());
        upgradeProgressDTO.setProgress(0d);
        //封装成 websocket 消息对象
        WebSocketMsgBO msgBO = new WebSocketMsgBO("2", "", upgradeProgressDTO);
        TextMessage msg = new TextMessage(JSON.toJSONString(msgBO));
        webSocketMsgHandler.sendMessageToAllUsers(msg);
    }
}
