/*
 * Pairs a topic wrapper with its card type; the private constructor leaves the static factory as
 * the only way to build one.
 */
package com.jz.jar.media.common;

import com.jz.jar.media.wrapper.TopicWrapper;

public class ItemCard {
    private CardType type;
    private TopicWrapper topic;

    private ItemCard() {}

    public static ItemCard of(TopicWrapper topic) {
        ItemCard card = new ItemCard();
        card.type = CardType.topic;
        card.topic = topic;
        return card;
    }

    public CardType getType() {
        return type;
    }

    public TopicWrapper getTopic() {
        return topic;
    }

}
