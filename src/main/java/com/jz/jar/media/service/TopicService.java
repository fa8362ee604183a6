/*
 * Spring service that queries the topic table through the injected jOOQ context.
 */
package com.jz.jar.media.service;

import static com.jz.jooq.media.Tables.TOPIC;

import com.jz.jooq.media.tables.pojos.Topic;

import java.util.List;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TopicService {

    @Autowired
    private DSLContext dslContext;

    /**
     * Fetches rows whose ONLINE byte is 1 as Topic pojos, in no set order; rows with any other
     * value are left out.
     */
    public List<Topic> findOnline() {
        return dslContext.selectFrom(TOPIC).where(TOPIC.ONLINE.eq((byte) 1)).fetchInto(Topic.class);
    }

}
