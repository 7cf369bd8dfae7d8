/*
 * Converts between JSON text and Java objects through one shared Jackson ObjectMapper. Each
 * conversion catches its parsing and I/O errors, logs them and returns null instead of throwing,
 * so callers must check the result for null. getObject also logs the raw input text before the
 * error message.
 */
package com.talberel.device.constants;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能说明: JSon 与 Object 的转换<br>
 */
public class JsonUtil {


    private static Logger log = LoggerFactory.getLogger(JsonUtil.class);

    /**
     * Public and static, so every caller shares this one mapper, and any configuration change made
     * through it affects every conversion here.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper();

    public static void main(String[] args) throws Exception {

    }

    /**
     * <p>
     * 功能描述:Json转数组
     * <p>
     *
     * @param json:       Json 字符串
     * @param beanClass： 数组类
     * @return T[]：返回数组
     */
    public static <T> T[] getArray(String json, Class<T[]> beanClass) {
        // Stays null if reading fails; an array class such as Foo[].class is passed so Jackson
        // knows the element type to build.
        T[] arr = null;
        try {
            arr = objectMapper.readValue(json, beanClass);
        } catch (JsonParseException e) {
            log.error("getBean fail, error message is {}.", e.getMessage(), e);
        } catch (JsonMappingException e) {
            log.error("getBean fail, error message is {}.", e.getMessage(), e);
        } catch (IOException e) {
            log.error("getBean fail, error message is {}.", e.getMessage(), e);
        }
        return arr;
    }

    /**
     * <p>
     * 功能描述:Json转Object
     * <p>
     *
     * @param json:       Json 字符串
     * @param beanClass： 对象类
     * @return T：返回对象
     */
    public static <T> T getObject(String json, Class<T> beanClass) {
        T obj = null;
        try {
            obj = objectMapper.readValue(json, beanClass);
        } catch (JsonParseException e) {
            log.error(json);
            log.error("getBean fail, error message is {}.", e.getMessage(), e);
        } catch (JsonMappingException e) {
            log.error(json);
            log.error("getBean fail, error message is {}.", e.getMessage(), e);
        } catch (IOException e) {
            log.error(json);
            log.error("getBean fail, error message is {}.", e.getMessage(), e);
        }
        return obj;
    }

    /**
     * <p>
     * 功能描述:Object 转Json
     * <p>
     *
     * @param o:    对象
     * @return String： Json 字符串
     */
    public static String getJsonString(Object o) {
        JsonGenerator jsonGenerator = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The generator writes UTF-8 bytes into the in-memory buffer baos instead of building
            // a String directly.
            jsonGenerator = objectMapper.getJsonFactory().createJsonGenerator(baos, JsonEncoding.UTF8);
            jsonGenerator.writeObject(o);
        } catch (IOException e) {
            log.error("getJsonString fail, error message is {}.", e.getMessage(), e);
            return null;
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so baos can still be read after
                // this finally block.
                baos.close();
            } catch (IOException e) {
                log.error("getJsonString fail, error message is {}.", e.getMessage(), e);
            }
        }
        try {
            // Decodes with the same UTF-8 encoding the generator used, so non-ASCII text survives
            // the round trip; every JVM must support UTF-8, so this catch is not expected to run.
            return baos.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("getJsonString fail, error message is {}.", e.getMessage(), e);
        }

        return null;
    }

}
