/*
 * Enumerates the kinds of items a card can represent, each given a label.
 */
package com.jz.jar.media.common;

public enum CardType {

    video("视频"), playlist("专辑"), level("级别"), 
    topic("分类"),
    notice("消息"),
    student("学员")
    ;

    CardType(String desc) {
    }

}
