package cn.rongcloud.im.utils;

/**
 * 定义配置信息
 */
public class Constants {
    // 定义常量
    /**
     * 是否为本地测试
     */
    public static final boolean DEBUG = false;
}
