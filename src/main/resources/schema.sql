CREATE TABLE IF NOT EXISTS device_up_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    device_id VARCHAR(64),
    version_id BIGINT,
    create_time DATETIME
);
