/*
 * Carries a topic's cid, name and pic under the names id, name and pic. Instances come only from
 * of(), because the constructor is private. The setters return this so of() can fill every field
 * in one chained expression.
 */
package com.jz.jar.media.wrapper;

import com.jz.jooq.media.tables.pojos.Topic;

public class TopicWrapper {
    private String id;
    private String name;
    private String pic;

    private TopicWrapper() {}

    public static TopicWrapper of(Topic topic) {
        // Copies pic as the Topic holds it. For home topics, that value is already the screenshot
        // URL.
        return new TopicWrapper().setId(topic.getCid()).setName(topic.getName()).setPic(topic.getPic());
    }

    public String getId() {
        return id;
    }

    public TopicWrapper setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public TopicWrapper setName(String name) {
        this.name = name;
        return this;
    }

    public String getPic() {
        return pic;
    }

    public TopicWrapper setPic(String pic) {
        this.pic = pic;
        return this;
    }

}
