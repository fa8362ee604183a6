/*
 * Keeps an in-memory map from topic cid to online Topic and answers topic lookups from it.
 * loadTopicCache fills the map from TopicService, and every other method reads only the map, so
 * lookups return nothing until a load has run. The map is static, so all instances share it. For
 * the personal home page, topics are filtered, sorted, copied, given screenshot picture URLs, then
 * turned into TopicWrapper and ItemCard objects.
 */
package com.jz.jar.media.proxy;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.jar.media.common.ItemCard;
import com.jz.jar.media.service.TopicService;
import com.jz.jar.media.tool.AliyunBean;
import com.jz.jar.media.wrapper.TopicWrapper;
import com.jz.jooq.media.tables.pojos.Topic;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class TopicProxy {

    /**
     * Keyed by cid and refilled by each successful load.
     */
    private static final Map<String, Topic> id2Topic = Maps.newHashMap();

    @Autowired
    private TopicService topicService;

    public void loadTopicCache() {
        List<Topic> topics = topicService.findOnline();
        // An empty result leaves the previous cache in place instead of wiping it.
        if (ArrayMapTools.isEmpty(topics)) {
            return;
        }
        // Clearing first drops topics that are no longer online. If two topics share a cid, the
        // later one wins.
        id2Topic.clear();
        for (Topic it : topics) {
            id2Topic.put(it.getCid(), it);
        }
    }

    private List<Topic> getCacheTopics() {
        // Returns a copy so callers stream over a snapshot rather than the live values view.
        return Lists.newArrayList(id2Topic.values());
    }

    public Map<String, Topic> getTopics(Collection<String> topicIds) {
        if (ArrayMapTools.isEmpty(topicIds)) {
            return Maps.newHashMap();
        }
        Map<String, Topic> tempResult = Maps.newHashMap();
        // Duplicate ids collapse, and ids not in the cache are skipped, so the map can hold fewer
        // entries than were asked for.
        Sets.newHashSet(topicIds).forEach(it -> {
            if (!id2Topic.containsKey(it)) {
                return;
            }
            tempResult.put(it, id2Topic.get(it));
        });
        return tempResult;
    }

    public Topic getTopic(String cid) {
        return id2Topic.get(cid);
    }

    public TopicWrapper getTopicWrapper(String cid) {
        Topic topic = id2Topic.get(cid);
        if (null == topic) {
            return null;
        }
        return TopicWrapper.of(topic);
    }

    public List<TopicWrapper> getTopicWrappers(Collection<String> cids) {
        // Unlike getTopics, this keeps the input order and any repeats, and it drops uncached ids.
        return cids.stream().map(id2Topic::get).filter(it -> it != null).map(TopicWrapper::of)
                .collect(Collectors.toList());
    }

    public List<Topic> getPHomeTopics() {
        // Topics are copied with Topic::new before setPic, so the cached Topic keeps its stored
        // pic.
        return getCacheTopics().stream()
                .filter(it -> it.getPhomeShow() == 1)
                .sorted(new Comparator<Topic>() {
                    // Ascending seq. Topics with equal seq stay in the map's iteration order.
                    @Override
                    public int compare(Topic o1, Topic o2) {return Integer.compare(o1.getSeq(), o2.getSeq());}
                }).map(Topic::new).map(it -> {
                    // 截图路径
                    it.setPic(AliyunBean.getScreenshotUrl(it.getPic()));
                    return it;
                }).collect(Collectors.toList());
    }

    public List<TopicWrapper> getPHomeTopicWrapper() {
        return getPHomeTopics().stream().map(TopicWrapper::of).collect(Collectors.toList());
    }

    public List<ItemCard> getPHomeTopicCard() {
        return getPHomeTopicWrapper().stream().map(it -> ItemCard.of(it)).collect(Collectors.toList());
    }

}
