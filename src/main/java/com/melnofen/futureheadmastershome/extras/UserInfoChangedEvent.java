package com.melnofen.futureheadmastershome.extras;

/**
 * 用户资料（头像、昵称等）已修改；经 RxBus 发出，"我的"页收到后重新读取当前用户。
 */
public class UserInfoChangedEvent {
}
