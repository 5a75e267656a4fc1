package com.melnofen.futureheadmastershome.data;

/**
 * 与 EnvironmentConfig 是同一个服务器地址设置。
 */
public class ServerConfig extends EnvironmentConfig {
}
