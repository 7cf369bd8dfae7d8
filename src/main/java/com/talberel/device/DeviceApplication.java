/*
 * Boots the device service as a Spring Boot application, registers the MyBatis mappers under
 * com.talberel.device.mapper and swaps the default Redis template for a string-based one.
 */
package com.talberel.device;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Scanning from com.talberel rather than com.talberel.device also registers beans from sibling
 * packages, such as the WebSocket handler and terminal command classes that the tests autowire.
 */
@SpringBootApplication(scanBasePackages = "com.talberel")
@MapperScan("com.talberel.device.mapper")
public class DeviceApplication {

    public static void main(String[] args) {
        SpringApplication.run(DeviceApplication.class, args);
    }

    /**
     * String keys, so the key TaskCountLatch writes through opsForValue is the one it checks as raw bytes.
     */
    @Bean
    public RedisTemplate<String, String> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        return new StringRedisTemplate(redisConnectionFactory);
    }
}
